package fr.pcsoft.wdjava.framework.poo.cursor;

import android.database.Cursor;

import java.util.ArrayList;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.WDCollectionBase;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.list.ListParcours;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * The list of the values a provider holds for an owner (e.g. a contact's phone numbers): one
 * element per row of the owner's cursor, read when the list is made. Elements can be inserted.
 * @param <P> the owner
 * @param <T> the type of the elements
 */
public abstract class CursorDataList<P, T extends WDObjet>
		extends WDCollectionBase
{
	private ArrayList<T> elements = new ArrayList<>();

	public CursorDataList(P parent)
	{
		Cursor cursor = queryCursor(parent);
		try
		{
			// A null cursor gives an empty list.
			while (cursor != null && cursor.moveToNext())
			{
				elements.add(createItem(cursor));
			}
		}
		finally
		{
			// Closed even when createItem throws, so a partly read cursor is not left open.
			CursorHelper.close(cursor);
		}
	}

	/** The owner's rows, or null when the provider has none to give. */
	protected abstract Cursor queryCursor(P parent);

	/** The element of the cursor's current row. */
	protected abstract T createItem(Cursor cursor);

	@Override
	public abstract Class<T> getClasseType();

	@Override
	public IWDParcours creerParcours(WDObjet indiceDebut, WDObjet indiceFin, WDObjet pasParcours,
			WDObjet genereException, boolean indexAuto, boolean synchroniser)
	{
		return new ListParcours(this, indiceDebut, indiceFin, pasParcours, indexAuto, synchroniser);
	}

	@Override
	public WDObjet getElementByIndice(long indice)
	{
		// The index here counts from 0. An index out of range, or any index after release(), gives
		// null.
		return elements != null && indice >= 0 && indice < elements.size() ? elements.get((int) indice) : null;
	}

	@Override
	public long getNbElementTotal()
	{
		return elements != null ? elements.size() : 0;
	}

	/**
	 * Inserts an element before the given position (from 1), at the end without one. A value that
	 * is not of the elements' type becomes a new element holding that value.
	 */
	@Override
	public void insererElement(WDObjet element, WDObjet position)
	{
		// checkType gives null when element is not of the elements' type, and such a value is
		// wrapped in a new element.
		T nouveau = element.checkType(getClasseType());
		if (nouveau == null)
		{
			nouveau = getClasseType().cast(creerVariableParcours());
			nouveau.setValeur(element);
		}
		int nb = elements.size();
		// The position counts from 1 and is clamped: 0 or less inserts first, past size+1 appends.
		// For example, with 3 elements, position 2 gives index 1.
		int indice = position != null ? position.getInt() - 1 : nb;
		elements.add(Math.max(0, Math.min(indice, nb)), nouveau);
	}

	@Override
	public void razVariable()
	{
		elements.clear();
	}

	@Override
	public boolean isAlloue()
	{
		return elements != null;
	}

	@Override
	public void release()
	{
		// After this, isAlloue() is false and the list reads as empty.
		elements = null;
	}
}
