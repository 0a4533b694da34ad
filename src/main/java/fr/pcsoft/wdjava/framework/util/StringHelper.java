package fr.pcsoft.wdjava.framework.util;

/**
 * String conversions of the framework.
 */
public final class StringHelper
{
	private StringHelper()
	{
	}

	/** The integer the text reads as, 0 when it reads as none. */
	public static int toInt(String texte)
	{
		try
		{
			// Surrounding spaces are ignored. Null, overflow and non-digits all give 0.
			return Integer.parseInt(texte.trim());
		}
		catch (NumberFormatException | NullPointerException e)
		{
			return 0;
		}
	}
}
