package fr.pcsoft.wdjava.framework.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Shows an error to the user: a dialog over the window whose code runs (or any open window). */
public class DialogueErreur
{
	public final void afficher(String message, String detail)
	{
		WDProjet projet = WDProjet.getInstance();
		// Without a detail the message stands in for it; the title is the project's name, or empty
		// when no project is running.
		afficherErreur(projet == null ? "" : projet.getNomProjet(), message, detail == null ? message : detail, "");
	}

	protected void afficherErreur(String titre, String message, String detail, String callstack)
	{
		Activity activite = getActiviteCourante();
		if (activite == null)
		{
			// With no window open there is nothing to show a dialog over, so the error is only
			// logged, under the title as tag.
			Log.e(titre, message);
			return;
		}
		// Only the title and message are displayed here; detail and callstack are left to
		// overrides.
		new AlertDialog.Builder(activite).setTitle(titre).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	/** The activity of the window whose code runs, else of an open window. */
	private static Activity getActiviteCourante()
	{
		// The window whose code runs comes first, so the dialog appears over it rather than over
		// another open window.
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();
		if (fenetre != null && fenetre.getActivite() != null)
		{
			return fenetre.getActivite();
		}
		WDProjet projet = WDProjet.getInstance();
		if (projet != null)
		{
			for (WDFenetre f : projet.getFenetres())
			{
				if (f.getActivite() != null)
				{
					return f.getActivite();
				}
			}
		}
		return null;
	}
}
