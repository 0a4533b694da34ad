package fr.pcsoft.wdjava.framework.utils;

import android.os.Build;

/**
 * Facts about the system the application runs on.
 */
public final class SystemUtils
{
	private SystemUtils()
	{
	}

	/** The API level of the running Android. */
	public static int getSdkVersion()
	{
		// Fixed for the life of the process, so callers may read it as often as they like.
		return Build.VERSION.SDK_INT;
	}
}
