package fr.pcsoft.wdjava.framework.ihm;

import android.graphics.Typeface;

/** Fonts for the fields and menus of the generated code. */
public final class FontHelper
{
	private FontHelper()
	{
	}

	/** A font by name and style (1 bold, 2 italic); the size is looks. An unknown name gives the default family. */
	public static Typeface creerPolice(String nom, double taille, int style)
	{
		// A leading "@" is dropped from the name, and the style is masked to its bold and italic
		// bits.
		return Typeface.create(nom.startsWith("@") ? nom.substring(1) : nom, style & 3);
	}
}
