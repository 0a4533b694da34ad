package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** A text given in each of the project's languages. */
public final class WDChaineMultilangue
{
	private WDChaineMultilangue()
	{
	}

	/**
	 * The entry at the position of the current nation in the project's language list; the first
	 * entry when the nation is not in the list.
	 */
	public static String getString(String... entrees)
	{
		WDProjet projet = WDProjet.getInstance();
		// Stays 0, the first entry, when there is no project or the nation is not in the list.
		int position = 0;
		if (projet != null)
		{
			int[] langues = projet.getLangues();
			for (int i = 0; i < langues.length; i++)
			{
				if (langues[i] == projet.getNation())
				{
					position = i;
					break;
				}
			}
		}
		// A position past the given entries also falls back to the first one. The entrees must not
		// be empty.
		return position < entrees.length ? entrees[position] : entrees[0];
	}
}
