package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.ihm.WDCombo;

/** List and combo functions. */
public final class WDAPIListe
{
	private WDAPIListe()
	{
	}

	/** Adds a line at the end. */
	public static void listeAjoute(WDCombo combo, String element)
	{
		combo.ajouterElement(element);
	}

	/** Removes every line. */
	public static void listeSupprimeTout(WDCombo combo)
	{
		combo.supprimerTout();
	}

	/** Selects the line at that position (1-based), without running the selection code. */
	public static void listePosition(WDCombo combo, int position)
	{
		// The position is passed on unchanged and 1-based; this method does no bounds check.
		combo.selectionner(position);
	}
}
