package fr.pcsoft.wdjava.framework.utils;

/** String helpers of the framework. */
public final class StringUtils
{
	private StringUtils()
	{
	}

	/** Replaces every occurrence of a search string; an empty search string leaves the text as it is. */
	public static String replace(String texte, String recherche, String remplacement)
	{
		// A null text or an empty search string comes back unchanged; with an empty search,
		// String.replace would insert the replacement between every character.
		if (texte == null || recherche == null || recherche.isEmpty())
		{
			return texte;
		}
		return texte.replace(recherche, remplacement);
	}

	/** Joins the items with the separator. */
	public static String join(String[] elements, String separateur)
	{
		return String.join(separateur, elements);
	}
}
