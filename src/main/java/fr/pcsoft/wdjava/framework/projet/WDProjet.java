package fr.pcsoft.wdjava.framework.projet;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * The running project: its windows, global variables, associated files and languages. A run of
 * the application is one Android Application object: initProjet() runs once for each.
 */
public abstract class WDProjet
{
	private static WDProjet instance = null;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();
	private final List<EcouteurProjet> ecouteurs = new ArrayList<>();
	private int[] langues = new int[] {1};
	private int nation = 1;
	private int nationDefaut = 1;
	private String nomProjet = "";
	private String nomAnalyse = "";
	private boolean creationAutomatiqueFichierDonnees = false;
	private Object applicationChargee = null;
	private WDFenetre premiereFenetre = null;

	protected WDProjet()
	{
		// The last project built becomes the instance and replaces any earlier one.
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public static boolean isCree()
	{
		return instance != null;
	}

	/** The project's code run when the application starts. */
	public abstract void initProjet();

	/** Declares the associated files (images) with ajouterFichierAssocie. */
	protected abstract void declarerRessources();

	public void initialiserProjet(String nom, String nomAPK, String[] parametres)
	{
		nomProjet = nom;
		declarerRessources();
	}

	public String getNomProjet()
	{
		return nomProjet;
	}

	/** Runs initProjet() once for this run of the application. */
	public void demarrer()
	{
		// applicationChargee is compared by identity with the current Application, so initProjet
		// runs again only after fermerProjet or under a new Application.
		if (isApplicationChargee())
		{
			return;
		}
		for (WDFenetre fenetre : fenetres.values())
		{
			// The windows are reset before initProjet, so the project's code starts from fresh
			// windows.
			fenetre.reinitialiser();
		}
		applicationChargee = WDAppManager.getCtxAndroid();
		// The nation goes back to the default before the project's code runs.
		nation = nationDefaut;
		initProjet();
	}

	public boolean isApplicationChargee()
	{
		return applicationChargee != null && applicationChargee == WDAppManager.getCtxAndroid();
	}

	/** Starts the project (once for this run) and opens its first window. */
	public void lancerProjet(String nomPremiereFenetre)
	{
		demarrer();
		// The name must be a declared window; getFenetre gives null otherwise, and the next line
		// then throws.
		premiereFenetre = getFenetre(nomPremiereFenetre);
		premiereFenetre.ouvrir(null);
	}

	public WDFenetre getPremiereFenetre()
	{
		return premiereFenetre;
	}

	/** Ends the application: the listeners are told, the windows close. */
	public void fermerProjet()
	{
		// The listeners are walked over a copy, so one can unregister itself while it is being
		// told.
		for (EcouteurProjet ecouteur : new ArrayList<>(ecouteurs))
		{
			ecouteur.onFermetureProjet();
		}
		ecouteurs.clear();
		for (WDFenetre fenetre : fenetres.values())
		{
			if (fenetre.estOuverte())
			{
				fenetre.fermer();
			}
		}
		applicationChargee = null;
		premiereFenetre = null;
		// Clears the static instance only if no newer project has replaced it.
		if (instance == this)
		{
			instance = null;
		}
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur)
	{
		// A listener added twice is still told only once.
		if (!ecouteurs.contains(ecouteur))
		{
			ecouteurs.add(ecouteur);
		}
	}

	public void supprimerEcouteurProjet(EcouteurProjet ecouteur)
	{
		ecouteurs.remove(ecouteur);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom.toUpperCase(Locale.ROOT), fenetre);
	}

	/** The window of that name (case-insensitive), or null. */
	public WDFenetre getFenetre(String nom)
	{
		return fenetres.get(nom.toUpperCase(Locale.ROOT));
	}

	public Iterable<WDFenetre> getFenetres()
	{
		return fenetres.values();
	}

	/** The project's globals are fields of the generated class: nothing is stored. */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	/** Declares the drawable that stands for a file of the project (its path as the editor knew it). */
	public void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		fichiersAssocies.put(cleFichier(chemin), idRessource);
	}

	/** The drawable of an associated file, case-insensitive; 0 when the path is not one of them. */
	public int getIdFichierAssocie(String chemin)
	{
		Integer id = fichiersAssocies.get(cleFichier(chemin));
		// 0 is never a valid Android resource id, so it stands for "not associated".
		return id == null ? 0 : id;
	}

	private static String cleFichier(String chemin)
	{
		// The ##SYSTEM## prefix is dropped, so a path finds the same drawable with or without it.
		if (chemin.startsWith("##SYSTEM##"))
		{
			chemin = chemin.substring("##SYSTEM##".length());
		}
		return chemin.toUpperCase(Locale.ROOT);
	}

	/** The project's languages (nation codes); the default nation comes last. */
	public void setLangueProjet(int[] langues, int[] alphabets, int nationDefaut)
	{
		this.langues = langues;
		this.nationDefaut = nationDefaut;
		// Setting the languages also resets the current nation to the default.
		this.nation = nationDefaut;
	}

	public int[] getLangues()
	{
		return langues;
	}

	public int getNation()
	{
		return nation;
	}

	public void setNation(int nation)
	{
		this.nation = nation;
	}

	public void setNomAnalyseProjet(String nom)
	{
		nomAnalyse = nom;
	}

	public String getNomAnalyseProjet()
	{
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
		creationAutomatiqueFichierDonnees = creation;
	}

	public boolean isCreationAutomatiqueFichierDonnees()
	{
		return creationAutomatiqueFichierDonnees;
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	/** True on an emulator image. */
	public boolean isExecDansEmulateur()
	{
		// A check on the build fingerprint; it gives false when the fingerprint is null.
		return Build.FINGERPRINT != null && (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator"));
	}

	/** True when the running Android is at least the given API level. */
	public boolean isVersionCompatible(int version)
	{
		return Build.VERSION.SDK_INT >= version;
	}
}
