package fr.pcsoft.wdjava.framework.widget.ihm;

import android.view.View;
import android.widget.RemoteViews;

import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.ModeOuverture;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.widget.WidgetIntents;

/**
 * A window shown as a home-screen widget: it has no activity; its fields fill the widget's layout
 * (getRemoteViews), and a field that listens to clicks gets an intent to the widget's provider.
 */
public abstract class WDFenetreWidget extends WDFenetre
{
	/**
	 * Text for the widget's error label; null hides the label.
	 */
	private String erreur = null;

	protected abstract int getWidgetLayoutId();

	protected abstract int getFenetreLayoutId();

	protected abstract int getLibErreurId();

	protected abstract int getJaugeId();

	public abstract int getViewId();

	public abstract Class getClasseWidgetProvider();

	/** Opens the window in the widget: its fields are built and its init code runs. */
	public void ouvre(ModeOuverture mode)
	{
		// Cleared on each opening, so an error from an earlier opening is not shown again.
		erreur = null;
		construire();
		ouverte = true;
		executerInit();
	}

	/** Closes the widget's window. */
	public void ferme(boolean fermerApplication, boolean rafraichir, Object parametre)
	{
		fermer();
	}

	/** Shows an error in the widget's error label. */
	public void afficherErreur(String detail)
	{
		erreur = detail;
	}

	/** The widget's views, filled from the fields. */
	public RemoteViews getRemoteViews()
	{
		RemoteViews vues = new RemoteViews(WDAppManager.getCtxAndroid().getPackageName(), getWidgetLayoutId());
		for (Champ champ : getChamps())
		{
			// Only widget labels and widget images have a view id; any other field gets 0 and is
			// skipped.
			int id = champ instanceof WDLibelleWidget ? ((WDLibelleWidget) champ).getViewId() : champ instanceof WDChampImageWidget ? ((WDChampImageWidget) champ).getViewId() : 0;
			if (id == 0)
			{
				continue;
			}
			// Visibility is set on every pass, so a field hidden by code also disappears from the
			// widget.
			vues.setViewVisibility(id, champ.isVisible() ? View.VISIBLE : View.GONE);
			if (champ instanceof WDChampImageWidget)
			{
				WDChampImageWidget image = (WDChampImageWidget) champ;
				vues.setImageViewResource(id, image.getIdImageAffichee());
				if (image.isEcouteClic())
				{
					// The intent carries "window.field", so each clicking image has its own name
					// for the provider.
					vues.setOnClickPendingIntent(id, WidgetIntents.creerIntentMiseAJour(getNom() + "." + champ.getNom(), getClasseWidgetProvider()));
				}
			}
			else
			{
				vues.setTextViewText(id, champ.getString());
			}
		}
		// An empty text is set as well when there is no error, so an earlier message does not
		// linger in the label.
		vues.setTextViewText(getLibErreurId(), erreur == null ? "" : erreur);
		vues.setViewVisibility(getLibErreurId(), erreur == null ? View.GONE : View.VISIBLE);
		// The gauge is hidden whenever the views are built from the fields.
		vues.setViewVisibility(getJaugeId(), View.GONE);
		return vues;
	}
}
