package fr.pcsoft.wdjava.framework.projet;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

/** The application's Android context, and whether it runs as a widget. */
public final class WDAppManager
{
	/**
	 * Set once; nothing here resets it.
	 */
	private static boolean modeWidget = false;

	private WDAppManager()
	{
	}

	/** The running application (the process's Application object). */
	public static Context getCtxAndroid()
	{
		try
		{
			// Reads the hidden ActivityThread.currentApplication() by reflection on every call.
			// Any failure to reach it becomes an IllegalStateException.
			return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static ContentResolver getResolver()
	{
		return getCtxAndroid().getContentResolver();
	}

	/** The project was started by a widget rather than by the launcher. */
	public static void setModeWidget()
	{
		modeWidget = true;
	}

	public static boolean isModeWidget()
	{
		return modeWidget;
	}
}
