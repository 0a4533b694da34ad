/*
 * Gives the current date and time as WDChaine text in fixed digit layouts, and Locale.ROOT keeps
 * those digits independent of the device language.
 */
package fr.pcsoft.wdjava.api.WDSTD;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;

/** Date and time functions. */
public final class WDAPIDate
{
	private WDAPIDate()
	{
	}

	/** Today as YYYYMMDD. */
	public static WDObjet dateSys()
	{
		return new WDChaine(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()));
	}

	/** Now as HHMMSSCC (hundredths last). */
	public static WDObjet heureSys()
	{
		Date maintenant = new Date();
		// The hundredths come from the milliseconds within the second: a time ending in 567 ms
		// gives 567 / 10 = 56, printed "56".
		String centiemes = String.format(Locale.ROOT, "%02d", (maintenant.getTime() % 1000) / 10);
		return new WDChaine(new SimpleDateFormat("HHmmss", Locale.ROOT).format(maintenant) + centiemes);
	}
}
