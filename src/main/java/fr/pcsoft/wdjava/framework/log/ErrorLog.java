package fr.pcsoft.wdjava.framework.log;

import android.util.Log;

/**
 * The framework's error log.
 */
public final class ErrorLog
{
	/**
	 * Every framework error goes under this one logcat tag.
	 */
	private static final String TAG = "WD";

	private ErrorLog()
	{
	}

	/** Logs an exception the framework caught and went on from. */
	public static void logException(String message, Throwable e)
	{
		Log.e(TAG, message, e);
	}
}
