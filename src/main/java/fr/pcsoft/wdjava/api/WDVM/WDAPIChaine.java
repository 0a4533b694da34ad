package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

/** String functions. */
public final class WDAPIChaine
{
	private WDAPIChaine()
	{
	}

	/** The n-th (1-based) part of the text cut at the tab character; empty past the last part. */
	public static WDObjet extraitChaine(WDObjet texte, int rang)
	{
		return extraitChaine(texte, rang, new WDChaine("\t"));
	}

	/** The n-th (1-based) part of the text cut at the separator; empty past the last part. */
	public static WDObjet extraitChaine(WDObjet texte, int rang, WDObjet separateur)
	{
		String s = texte.getString(), sep = separateur.getString();
		int debut = 0;
		// This skips rang-1 separators. With rang 1 or less, the first part is returned.
		for (int i = 1; i < rang; i++)
		{
			int p = s.indexOf(sep, debut);
			// An empty separator never cuts the text, so every rang past 1 gives empty text.
			if (p < 0 || sep.isEmpty())
			{
				return new WDChaine("");
			}
			debut = p + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		// For example, "a;b;c" with ";" gives "b" for rang 2, "c" for rang 3 and empty text for
		// rang 4.
		return new WDChaine(fin < 0 || sep.isEmpty() ? s.substring(debut) : s.substring(debut, fin));
	}
}
