/*
 * Writes framework trace messages to the Android debug log under one tag.
 */
package fr.pcsoft.wdjava.framework.debug;

import android.util.Log;

/** The framework's trace. */
public final class WDLog
{
	private static final String TAG = "WD";

	private WDLog()
	{
	}

	public static void trace(String message)
	{
		Log.d(TAG, message);
	}
}
