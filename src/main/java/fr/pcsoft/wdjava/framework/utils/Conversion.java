package fr.pcsoft.wdjava.framework.utils;

/**
 * Number conversions of the framework.
 */
public final class Conversion
{
	private Conversion()
	{
	}

	/** The long integer the text reads as, 0 when it reads as none. */
	public static long parseLong(String texte)
	{
		try
		{
			// Surrounding spaces are ignored. Null, overflow and non-digits all give 0.
			return Long.parseLong(texte.trim());
		}
		catch (NumberFormatException | NullPointerException e)
		{
			return 0;
		}
	}
}
