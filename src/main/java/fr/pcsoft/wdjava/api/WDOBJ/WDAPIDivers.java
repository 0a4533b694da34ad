/*
 * Keeps the hourglass, an indeterminate ProgressDialog over the activity of the window whose code
 * runs, in one static field, and each call dismisses that dialog before it may show a new one.
 */
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.app.ProgressDialog;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;

/** Miscellaneous functions. */
public final class WDAPIDivers
{
	private static ProgressDialog sablier = null;

	private WDAPIDivers()
	{
	}

	/** Shows (true) or hides (false) the hourglass over the window whose code runs. */
	@SuppressWarnings("deprecation")
	public static void sablier(boolean affiche)
	{
		if (sablier != null)
		{
			sablier.dismiss();
			sablier = null;
		}
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();
		Activity activite = fenetre == null ? null : fenetre.getActivite();
		// With no current window, or a window without an activity, nothing is shown even when
		// affiche is true.
		if (affiche && activite != null)
		{
			sablier = ProgressDialog.show(activite, null, null, true);
		}
	}
}
