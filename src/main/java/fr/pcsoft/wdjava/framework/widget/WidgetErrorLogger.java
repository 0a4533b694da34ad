/*
 * Error display for widget mode: it writes the title and message to the Android log instead of
 * opening a dialog. The detail text goes to the current window only when that window is a widget
 * window.
 */
package fr.pcsoft.wdjava.framework.widget;

import android.util.Log;

import fr.pcsoft.wdjava.framework.dialogue.DialogueErreur;
import fr.pcsoft.wdjava.framework.ihm.Fenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.widget.ihm.WDFenetreWidget;

public class WidgetErrorLogger extends DialogueErreur
{
	@SuppressWarnings("rawtypes")
	@Override
	protected void afficherErreur(String titre, String message, String detail, String callstack)
	{
		Log.e(titre, message);
		Fenetre fenetreEnCours = WDAppelContexte.getContexte().getFenetreEnCours();

		if(fenetreEnCours!=null && fenetreEnCours instanceof WDFenetreWidget)
		{
			((WDFenetreWidget)fenetreEnCours).afficherErreur(detail);
		}
	}
}
