package fr.pcsoft.wdjava.framework.collection;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.util.StringHelper;

/**
 * Base of the framework's collections: elements read by index (from 1) or by name. A collection
 * is read-only unless it says otherwise: adding, searching, inserting, deleting and sorting raise
 * an error.
 */
public abstract class WDCollectionBase
{
	/** A traversal of the collection for a FOR EACH loop. */
	public abstract IWDParcours creerParcours(WDObjet reference, WDObjet debut, WDObjet fin, WDObjet option,
			boolean indices, boolean lectureSeule);

	/** A new empty element of the collection's type. */
	public abstract WDObjet creerVariableParcours();

	public abstract void razVariable();

	public abstract int getTypeElement();

	public abstract Class<?> getClasseType();

	/** The element at that index (from 0), null outside the collection. */
	public abstract WDObjet getElementByIndice(long indice);

	public abstract long getNbElementTotal();

	public abstract boolean isAlloue();

	public abstract void release();

	/** The element at that position (from 1); a position outside the collection raises an error. */
	public WDObjet get(int position)
	{
		// get takes positions from 1 and getElementByIndice takes indices from 0, so position 1
		// reads index 0.
		long nb = getNbElementTotal();
		if (position < 1 || position > nb)
		{
			WDErreurManager.raiseError("Index " + position + " is outside the collection (1 to " + nb + ")");
		}
		return getElementByIndice(position - 1);
	}

	/** The element named by its position. */
	public WDObjet getElementByName(String cle)
	{
		// The name is read as a position, so "2" gives the second element.
		return get(StringHelper.toInt(cle));
	}

	public int ajouterElement(WDObjet element)
	{
		// Read-only by default. A writable collection must override each of these operations, or
		// the call raises the error.
		refuser();
		return 0;
	}

	public int chercher(int mode, WDObjet[] parametres)
	{
		refuser();
		return 0;
	}

	public void insererElement(WDObjet element, WDObjet position)
	{
		refuser();
	}

	public void supprimerElement(WDObjet position)
	{
		refuser();
	}

	public void supprimerTout()
	{
		refuser();
	}

	public void trier(int sens, WDObjet element)
	{
		refuser();
	}

	/** The name of the collection's type, for messages. */
	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	/**
	 * One message serves every refused operation and names the concrete type.
	 */
	private void refuser()
	{
		WDErreurManager.raiseError("This operation is not allowed on " + getNomType());
	}
}
