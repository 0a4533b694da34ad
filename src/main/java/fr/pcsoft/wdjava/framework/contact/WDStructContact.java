/*
 * Holds one phone contact as shared static fields that callers read and write; the private
 * constructor means no instance is ever made. reset empties every field listed in CHAMPS and the
 * Email array, but leaves EnDehors alone, so the position in the list survives while the contact's
 * data is cleared before new data is filled in.
 */
package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableau;

/**
 * The contact structure: the phone contact the contact functions have reached (or the one to
 * write). EnDehors is true when the last move left the list of contacts.
 */
public final class WDStructContact
{
	public static final WDObjet ID = new WDEntier();
	public static final WDObjet Nom = new WDChaine();
	public static final WDObjet Prenom = new WDChaine();
	public static final WDObjet Notes = new WDChaine();
	public static final WDObjet Societe = new WDChaine();
	public static final WDObjet Service = new WDChaine();
	public static final WDObjet TelephoneDomicile = new WDChaine();
	public static final WDObjet TelephoneBureau = new WDChaine();
	public static final WDObjet TelephoneMobile = new WDChaine();
	public static final WDObjet TelephoneMobileBureau = new WDChaine();
	public static final WDObjet TelephonePager = new WDChaine();
	public static final WDObjet FaxDomicile = new WDChaine();
	public static final WDObjet FaxBureau = new WDChaine();
	public static final WDObjet AdresseDomicile = new WDChaine();
	public static final WDObjet EtatDomicile = new WDChaine();
	public static final WDObjet VilleDomicile = new WDChaine();
	public static final WDObjet PaysDomicile = new WDChaine();
	public static final WDObjet AdresseBureau = new WDChaine();
	public static final WDObjet EtatBureau = new WDChaine();
	public static final WDObjet VilleBureau = new WDChaine();
	public static final WDObjet PaysBureau = new WDChaine();
	public static final WDObjet NbEmail = new WDEntier();
	/**
	 * Starts true, so until something sets it the structure reads as outside the list of contacts.
	 */
	public static final WDObjet EnDehors = new WDBooleen(true);
	/**
	 * A one-dimension text array of initial size 0; it is not in CHAMPS, so reset empties it
	 * through release instead of setValeur.
	 */
	public static WDTableau Email = new WDTableau(1, new int[] {0}, 0, WDChaine.getTypeChaineAnsiOuUnicode());

	/**
	 * The fields reset clears, in declaration order; EnDehors and Email are deliberately absent,
	 * and a new plain field must be added here to be cleared.
	 */
	private static final WDObjet[] CHAMPS = {ID, Nom, Prenom, Notes, Societe, Service, TelephoneDomicile, TelephoneBureau,
			TelephoneMobile, TelephoneMobileBureau, TelephonePager, FaxDomicile, FaxBureau, AdresseDomicile, EtatDomicile,
			VilleDomicile, PaysDomicile, AdresseBureau, EtatBureau, VilleBureau, PaysBureau, NbEmail};

	private WDStructContact()
	{
	}

	/** Clears the contact's information (EnDehors, the position in the list, is left as it is). */
	public static void reset()
	{
		for (WDObjet champ : CHAMPS)
		{
			// The cast picks the overload taking an Object; a bare null would match the WDObjet
			// overload instead.
			champ.setValeur((Object) null);
		}
		Email.release();
	}
}
