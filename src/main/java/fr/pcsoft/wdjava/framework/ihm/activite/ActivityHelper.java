package fr.pcsoft.wdjava.framework.ihm.activite;

import android.content.Context;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;

/**
 * Access to the Android context the framework's calls run in.
 */
public final class ActivityHelper
{
	private ActivityHelper()
	{
	}

	/** The application's context. */
	public static Context getContext()
	{
		// Goes through WDAppManager, so callers get the process's Application rather than an
		// activity.
		return WDAppManager.getCtxAndroid();
	}
}
