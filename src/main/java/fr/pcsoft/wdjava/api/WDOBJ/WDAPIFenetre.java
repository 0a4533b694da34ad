package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Window functions. */
public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{
	}

	/** Opens a window over the open ones. */
	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir(null);
	}

	/** Opens a window over the open ones, with parameters for its declarerGlobale. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(parametres);
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreEnCours();
		// When no window's code is running, there is nothing to close and the call does nothing.
		if (fenetre != null)
		{
			fenetre.ferme();
		}
	}

	/** Closes that window. */
	public static void ferme(WDFenetre fenetre)
	{
		fenetre.ferme();
	}

	/** Closes every open window and opens this one, which becomes the project's first window. */
	public static void utilise(WDFenetre fenetre)
	{
		WDProjet projet = WDProjet.getInstance();
		// Every open window is closed first, so the new first window does not open over old ones.
		for (WDFenetre f : projet.getFenetres())
		{
			if (f.estOuverte())
			{
				f.fermer();
			}
		}
		// The project is relaunched from the window's name, not from the object passed in.
		projet.lancerProjet(fenetre.getNom());
	}
}
