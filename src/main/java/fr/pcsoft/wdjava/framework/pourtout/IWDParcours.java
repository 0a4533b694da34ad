package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * A traversal of a collection (a FOR EACH loop): one element after the other.
 */
public interface IWDParcours
{
	/** Moves to the next element; false when the traversal is over. */
	boolean suivant();

	/** The element the traversal is on. */
	WDObjet getElementCourant();
}
