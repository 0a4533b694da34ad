package fr.pcsoft.wdjava.api.WDOBJ;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;

/** Toast functions. */
public final class WDAPIToast
{
	private WDAPIToast()
	{
	}

	/** Shows a short toast; from another thread it is shown through the main thread. */
	public static void toastAffiche(String message)
	{
		// The application context is used, so the toast does not depend on an open window.
		Runnable affichage = () -> Toast.makeText(WDAppManager.getCtxAndroid(), message, Toast.LENGTH_SHORT).show();
		// A toast needs a looper thread. Calls from other threads are posted to the main looper
		// and run later.
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			affichage.run();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(affichage);
		}
	}
}
