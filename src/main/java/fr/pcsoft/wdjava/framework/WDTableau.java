package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.exception.WDErreurManager;

/**
 * An array of one dimension, indexed from 1. Its elements are made by the element type when the
 * array is created.
 */
public class WDTableau
{
	/** Makes the elements of an array of objects. */
	public interface TypeElement
	{
		WDObjet creerElement();
	}

	private WDObjet[] elements;

	/**
	 * An array of simple values.
	 * @param typeElement the type of the values (the string type is the one arrays of values take)
	 */
	public WDTableau(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		this(nbDimensions, dimensions, options, typeSimple(typeElement));
	}

	/** An array of objects made by the element type. */
	public WDTableau(int nbDimensions, int[] dimensions, int options, TypeElement type)
	{
		// The length is dimensions[0], and every slot gets its own element at once, so a new array
		// holds no null.
		elements = new WDObjet[dimensions[0]];
		for (int i = 0; i < elements.length; i++)
		{
			elements[i] = type.creerElement();
		}
	}

	private static TypeElement typeSimple(int typeElement)
	{
		// Only the string type is accepted; any other value throws IllegalArgumentException.
		if (typeElement != WDChaine.getTypeChaineAnsiOuUnicode())
		{
			throw new IllegalArgumentException("Unsupported array element type " + typeElement);
		}
		return WDChaine::new;
	}

	public int getNbElement()
	{
		return elements.length;
	}

	/** The element at that index (from 1); an index outside the array raises an error. */
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > elements.length)
		{
			WDErreurManager.raiseError("Index " + indice + " is outside the array (1 to " + elements.length + ")");
		}
		// Indices run from 1, so index 1 reads elements[0].
		return elements[indice - 1];
	}

	/** Puts the element at that index (from 1) in place of the one there. */
	public void setXiemeElement(int indice, WDObjet element)
	{
		get(indice);
		// The get call above checks the index and raises the array's out-of-range error.
		elements[indice - 1] = element;
	}

	/** Frees the elements: the array is empty afterwards. */
	public void release()
	{
		// The array becomes empty rather than null, so getNbElement gives 0 afterwards.
		elements = new WDObjet[0];
	}
}
