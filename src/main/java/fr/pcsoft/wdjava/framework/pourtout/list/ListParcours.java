package fr.pcsoft.wdjava.framework.pourtout.list;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.WDCollectionBase;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

/**
 * A traversal of a collection by index, from a first to a last index (from 1), with a step; a
 * negative step goes from the end. Missing bounds are the collection's own.
 */
public class ListParcours implements IWDParcours
{
	private final WDCollectionBase collection;
	private final int fin;
	private final int pas;
	private int indice;

	public ListParcours(WDCollectionBase collection, WDObjet indiceDebut, WDObjet indiceFin, WDObjet pasParcours,
			boolean indexAuto, boolean synchroniser)
	{
		this.collection = collection;
		int nb = (int) collection.getNbElementTotal();
		// A missing or zero step becomes 1, so the index always moves.
		pas = pasParcours != null && pasParcours.getInt() != 0 ? pasParcours.getInt() : 1;
		int debut = indiceDebut != null ? indiceDebut.getInt() : (pas > 0 ? 1 : nb);
		fin = indiceFin != null ? indiceFin.getInt() : (pas > 0 ? nb : 1);
		// Starts one step before debut, because suivant() adds the step first. For example, debut
		// 1 and pas 2 give -1, then 1, 3, 5.
		indice = debut - pas;
	}

	@Override
	public boolean suivant()
	{
		indice += pas;
		// The size is read again on each step, so removing elements during the loop ends it early.
		return (pas > 0 ? indice <= fin : indice >= fin) && indice >= 1 && indice <= collection.getNbElementTotal();
	}

	@Override
	public WDObjet getElementCourant()
	{
		return collection.getElementByIndice(indice - 1);
	}
}
