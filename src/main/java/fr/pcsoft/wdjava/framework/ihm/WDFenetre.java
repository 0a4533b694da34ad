package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * A window. Opening it starts its activity (the nested WDActiviteFenetre of the generated class),
 * which builds the fields, one Android view each at its place, then runs the window's and the
 * fields' init().
 */
public abstract class WDFenetre extends Champ implements Fenetre
{
	/**
	 * Adding order is kept: views are laid out and init runs in that order, and a later view is
	 * drawn above an earlier one. Reusing a name replaces that field.
	 */
	private final Map<String, Champ> champs = new LinkedHashMap<>();
	private WDMenuPrincipal menu = null;
	private WDActivite activite = null;
	protected boolean ouverte = false;
	private WDObjet[] parametres = null;
	private String titre = "";
	private int couleurFond = Color.BLACK;

	protected abstract void creerChamps();

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return this;
	}

	@Override
	public String getNomFenetre()
	{
		return nom;
	}

	public void ajouter(String nom, Champ champ)
	{
		// Locale.ROOT makes the case folding independent of the device's language.
		champs.put(nom.toUpperCase(Locale.ROOT), champ);
	}

	/** The field of that name (case-insensitive), or null. */
	public Champ getChamp(String nom)
	{
		return champs.get(nom.toUpperCase(Locale.ROOT));
	}

	public List<Champ> getChamps()
	{
		// This returns a copy, so the caller cannot change the window's fields.
		return new ArrayList<>(champs.values());
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		this.menu = menu;
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return menu;
	}

	/** Takes the parameters of the opening; windows with parameters override it. */
	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** Reports an opening with fewer parameters than the window expects. */
	protected void erreurPassageParametreFenetre(int recus, int attendus)
	{
		WDErreurManager.signalerErreur(new String[] {"Window " + nom + " expects " + attendus + " parameter(s), " + recus + " received."});
	}

	/** The window's globals are fields of the generated class: nothing is stored. */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	/** A local procedure of the window starts: its code runs in the window's context. */
	protected void initExecProcLocale(String nomProcedure)
	{
		// Each call must be paired with finExecProcLocale, or the context stack stays one level
		// too deep.
		WDAppelContexte.getContexte().empiler(this);
	}

	protected void finExecProcLocale()
	{
		WDAppelContexte.getContexte().depiler();
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	public void setCouleurFond(int couleur)
	{
		// A negative colour keeps the current background.
		couleurFond = couleurAndroid(couleur, couleurFond);
	}

	// looks only

	public void setCouleur(int couleur)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setImageFond(String image, int mode, int a, int b)
	{
	}

	// window options the generated code overrides

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}

	// opening and closing

	public boolean estOuverte()
	{
		return ouverte;
	}

	/** Raises an error when the window is not open (the generated getters call it). */
	public void verifierOuverte()
	{
		if (!ouverte)
		{
			WDErreurManager.raiseError("Window " + nom + " is not open.");
		}
	}

	/** Opens the window: its activity starts and builds it with these parameters. */
	public void ouvrir(WDObjet[] parametres)
	{
		// The parameters are kept for construire, which runs later in the activity.
		this.parametres = parametres;
		// The window counts as open before its activity starts; this is undone if the activity
		// class is missing.
		ouverte = true;
		Context ctx = WDAppManager.getCtxAndroid();
		try
		{
			// The activity is the generated class's nested WDActiviteFenetre, found by the runtime
			// class's name.
			Intent intent = new Intent(ctx, Class.forName(getClass().getName() + "$WDActiviteFenetre"));
			// The context may not be an activity, and Android then requires a new task to start
			// one.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
			ouverte = false;
			WDErreurManager.raiseError("Window " + nom + " has no activity.");
		}
	}

	/** Builds the window in its activity: fields, views, then the init code. */
	public View attacher(WDActivite activite)
	{
		this.activite = activite;
		// Fields are built before the views so every field has its view at its place.
		construire();
		FrameLayout racine = new FrameLayout(activite);
		racine.setBackgroundColor(couleurFond);
		for (Champ champ : champs.values())
		{
			racine.addView(champ.creerVue(activite), champ.getPlacement());
		}
		activite.setTitle(titre);
		// Init code runs last, so it can set values that reach the views already shown.
		executerInit();
		return racine;
	}

	/** Creates and initialises the fields, then takes the opening's parameters. */
	protected void construire()
	{
		// Clearing first lets a recreated activity rebuild the window without keeping old fields
		// or menu.
		champs.clear();
		menu = null;
		creerChamps();
		initialiserObjet();
		// The parameters are taken after the window's own initialisation.
		declarerGlobale(parametres);
	}

	/** Runs the window's init code, then each field's. */
	protected void executerInit()
	{
		// Window init runs first, then each field's in adding order. An error is reported, and the
		// next init still runs.
		executer(this, this::init);
		for (Champ champ : champs.values())
		{
			executer(champ, champ::init);
		}
	}

	public WDActivite getActivite()
	{
		return activite;
	}

	/** Closes the window; closing the project's first window ends the application. */
	public void ferme()
	{
		// The window is closed before the project, which is null-checked here.
		fermer();
		WDProjet projet = WDProjet.getInstance();
		if (projet != null && projet.getPremiereFenetre() == this)
		{
			projet.fermerProjet();
		}
	}

	/** Closes the window alone. */
	public void fermer()
	{
		ouverte = false;
		if (activite != null)
		{
			activite.finish();
			// Clearing the activity makes a second fermer only reset ouverte.
			activite = null;
		}
	}

	/** Forgets the state of an earlier run of the application. */
	public void reinitialiser()
	{
		// The earlier activity is dropped without calling finish().
		ouverte = false;
		activite = null;
	}
}
