package fr.pcsoft.wdjava.api.WDHF;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.hf.WDContexteHF;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.hf.WDRubrique;

/**
 * Data functions: the analysis' files over Android SQLite, with their record buffers, current
 * records and connections. A file is named by its object or by its name, without case or accents.
 */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	/**
	 * A file passed as an object is resolved by its string value, through the same lookup as a
	 * name.
	 */
	private static WDFichierHF fichier(WDObjet fichier)
	{
		return getFichierSansCasseNiAccent(fichier.getString());
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDContexteHF.getInstance().getFichier(nom);
	}

	/** A rubrique named for a search key. */
	public static WDRubrique getRubriqueSansCasseNiAccent(String nom)
	{
		// A new object on each call; it carries only the name.
		return new WDRubrique(nom);
	}

	/** Describes a connection; for SQLite only the source, the database file's path, counts. */
	public static void hDecritConnexion(WDObjet connexion, String utilisateur, String motDePasse, String source, String baseDeDonnees, String fournisseur, int acces)
	{
		WDContexteHF.getInstance().decrireConnexion(connexion.getString(), source);
	}

	public static void hOuvreConnexion(WDObjet connexion)
	{
		WDContexteHF.getInstance().getBase(connexion.getString());
	}

	/** Puts the file in the connection's database. */
	public static void hChangeConnexion(WDObjet fichier, WDObjet connexion)
	{
		fichier(fichier).setConnexion(connexion.getString());
	}

	public static void hCreationSiInexistant(WDObjet fichier)
	{
		// Unlike hCreation, this passes false, so an existing file is not recreated empty.
		fichier(fichier).creer(false);
	}

	/** Recreates the file empty. */
	public static void hCreation(WDObjet fichier)
	{
		fichier(fichier).creer(true);
	}

	public static WDObjet hNbEnr(WDObjet fichier)
	{
		return new WDEntier(fichier(fichier).getNbEnr());
	}

	public static void hAjoute(WDObjet fichier)
	{
		fichier(fichier).ajouter();
	}

	public static void hModifie(WDObjet fichier)
	{
		fichier(fichier).modifier();
	}

	public static void hSupprime(WDObjet fichier)
	{
		fichier(fichier).supprimer();
	}

	public static void hLitPremier(WDObjet fichier)
	{
		fichier(fichier).lirePremier();
	}

	public static void hLitSuivant(WDObjet fichier)
	{
		fichier(fichier).lireSuivant();
	}

	public static void hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		// A WDRubrique key is searched by its name; any other object is read as a string, so a
		// plain field name works too. The value is passed through getValeur.
		fichier(fichier).rechercher(rubrique instanceof WDRubrique ? ((WDRubrique) rubrique).getNom() : rubrique.getString(), valeur.getValeur());
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		// The result is a snapshot taken now; later reads do not change the returned object.
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static WDObjet hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isEnDehors());
	}

	public static void hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
	}

	public static void hFerme(WDObjet fichier)
	{
		fichier(fichier).fermer();
	}
}
