package fr.pcsoft.wdjava.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes a Java date as a WLanguage date-time string (YYYYMMDDHHMMSSCC). */
public final class DateFormatter
{
	private DateFormatter()
	{
	}

	public static String format(Date date)
	{
		// Hundredths are taken from the milliseconds: 1234567 ms gives 567 ms, which gives 56.
		String centiemes = String.format(Locale.ROOT, "%02d", (date.getTime() % 1000) / 10);
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(date) + centiemes;
	}
}
