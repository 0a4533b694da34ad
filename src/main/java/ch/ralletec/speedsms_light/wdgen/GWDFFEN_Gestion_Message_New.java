/*
 * Edits one stored SMS entry on an Android screen. declarerGlobale takes the entry key as the
 * window's single parameter, and init loads the matching speedsms record into the mobile and
 * message fields, then looks up a saved name for that number in speedsms_contacts. The user can
 * load the phone's address book into a hidden combo, copy a chosen row's number and name back into
 * the form, send the message, blank the entry, or save it. Saving writes the fields back to the
 * speedsms record, adds or updates the speedsms_contacts record keyed by the mobile number,
 * redraws the list on the SMS window and closes. The name label holds last name, first name and
 * number joined by tabs, and every step that reads or writes contacts builds or splits that same
 * layout.
 */
package ch.ralletec.speedsms_light.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIContact;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIListe;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.contact.WDStructContact;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampPub;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * The controls are inner classes, so each handler reads and writes the sibling fields below
 * directly. creerChamps must run before initialiserObjet, because initialiserObjet calls into
 * every one of these fields, and they stay null until creerChamps creates them.
 */
public class GWDFFEN_Gestion_Message_New extends WDFenetre
{
	/**
	 * Activity wrapper that gives the platform the project's shared instance of this window
	 * instead of a new one, so the activity and the project object work on the same controls.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			// Returns the window held by the project object, so this activity never builds a
			// second copy of the controls.
			return GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New;
		}
	}
	/**
	 * Hidden label that receives the record key in init. The save and blank handlers search by
	 * gNomBouton, not by this label's value.
	 */
	public GWDLIB_IdSMS mWD_LIB_IdSMS;
	public GWDSAI_Mobile mWD_SAI_Mobile;
	public GWDSAI_Message mWD_SAI_Message;
	public GWDBTN_SansNom1 mWD_BTN_SansNom1;
	public GWDBTN_SansNom2 mWD_BTN_SansNom2;
	public GWDBTN_Supprimer mWD_BTN_Supprimer;
	public GWDBTN_Envoyer mWD_BTN_Envoyer;
	/**
	 * Combo stays hidden until BTN_Affiche_Contact fills it. Each row is last name, first name and
	 * number separated by tabs.
	 */
	public GWDCOMBO_Contact mWD_COMBO_Contact;
	/**
	 * Name label in the same tab layout as the combo rows. When it is empty, the Valider handler
	 * leaves speedsms_contacts untouched.
	 */
	public GWDLIB_Nom mWD_LIB_Nom;
	public GWDBTN_Maj_Contact mWD_BTN_Maj_Contact;
	public GWDBTN_Affiche_Contact mWD_BTN_Affiche_Contact;
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDLIB_Maj_Contact mWD_LIB_Maj_Contact;
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	/**
	 * Key of the speedsms record being edited, taken from the window parameter. It stays
	 * WDVarNonAllouee.ref until declarerGlobale replaces it.
	 */
	public WDObjet vWD_gNomBouton = WDVarNonAllouee.ref;

	public GWDFFEN_Gestion_Message_New()
	{
	}

	@Override()
	public void declarerGlobale(final WDObjet[] param)
	{
		super.declarerGlobale( param );
		// A null array counts as zero parameters, so it ends in the error branch just as an empty
		// array does.
		int nSize = param != null ? param.length : 0;
		if(nSize > 0)
		{
			// Only the first parameter is read; any extra ones are ignored.
			vWD_gNomBouton = param[0];
		}
		else
		{
			// With no parameter the key becomes null, and erreurPassageParametreFenetre is told
			// that nSize parameters came in where 1 was expected. The registration below still
			// runs, with null.
			vWD_gNomBouton = null;
			erreurPassageParametreFenetre(nSize,1);
		}
		// Registers the key as a window global named gNomBouton, alongside the Java field that the
		// handlers below use.
		ajouterVariableGlobale("gNomBouton", vWD_gNomBouton);
	}

	@Override()
	public void init()
	{
		// The superclass setup runs before any record is read, so the controls exist when the
		// lookups below write into them.
		super.init();
		// Writes an open entry to the log: a fixed tag, the window name and the action, then the
		// system date and time, separated by semicolons. BTN_SansNom1 writes the matching close
		// entry.
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(new WDChaineA("V2;FEN_Gestion_Message_New;ouvre;").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
		// Looks up the first speedsms record whose idspeedsms equals the key. The three fields are
		// filled only when hTrouve reports a match, so an unknown key leaves them at their empty
		// initial values.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"), vWD_gNomBouton);
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean())
		{
			mWD_LIB_IdSMS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("idspeedsms"));
			mWD_SAI_Mobile.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile"));
			mWD_SAI_Message.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message"));
		}
		// This lookup has to follow the record load, because it searches on the number just placed
		// in SAI_Mobile. When no record was found, it searches on the empty initial value instead.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"), WDAPIHF.getRubriqueSansCasseNiAccent("mobile"), mWD_SAI_Mobile);
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts")).getBoolean())
		{
			// Builds last name, tab, first name, tab, mobile. For a contact Doe, Jane with
			// 0790000000 the label reads Doe\tJane\t0790000000, and the save handler splits fields
			// 1 and 2 back out of it.
			mWD_LIB_Nom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("prenom")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("mobile")));
		}
	}

	/**
	 * Nothing is listened to at window level; each button enables its own events in its own
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	@Override()
	protected void creerChamps()
	{
		// Each control is created exactly once here. A new control needs a field, a line here, and
		// an initialise-then-add pair in initialiserObjet.
		mWD_LIB_IdSMS = new GWDLIB_IdSMS();
		mWD_SAI_Mobile = new GWDSAI_Mobile();
		mWD_SAI_Message = new GWDSAI_Message();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
		mWD_BTN_SansNom2 = new GWDBTN_SansNom2();
		mWD_BTN_Supprimer = new GWDBTN_Supprimer();
		mWD_BTN_Envoyer = new GWDBTN_Envoyer();
		mWD_COMBO_Contact = new GWDCOMBO_Contact();
		mWD_LIB_Nom = new GWDLIB_Nom();
		mWD_BTN_Maj_Contact = new GWDBTN_Maj_Contact();
		mWD_BTN_Affiche_Contact = new GWDBTN_Affiche_Contact();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_LIB_Maj_Contact = new GWDLIB_Maj_Contact();
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
	}

	@Override()
	public void initialiserObjet()
	{
		// Window properties are set first, then each control is initialised and added, and
		// terminerInitialisation closes the sequence after the last ajouter.
		setQuid(3260233026432598722l);
		setChecksum("789595301");
		setNom("FEN_Gestion_Message_New");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("","","","","","","",""));
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0,0);
		// Design size is 320 wide by 483 high. The control positions below use the same coordinate
		// space; the combo at y 419 with height 44 reaches 463 within this height.
		setTailleInitiale(320,483);
		setTitre(WDChaineMultilangue.getString("","","","","","","",""));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("","","","","","","",""), 4, 0, 1);
		activerEcoute();
		// Each control configures itself, then it is registered under the same name that its own
		// setNom call sets.
		mWD_LIB_IdSMS.initialiserObjet();
		ajouter("LIB_IdSMS",mWD_LIB_IdSMS);
		mWD_SAI_Mobile.initialiserObjet();
		ajouter("SAI_Mobile",mWD_SAI_Mobile);
		mWD_SAI_Message.initialiserObjet();
		ajouter("SAI_Message",mWD_SAI_Message);
		mWD_BTN_SansNom1.initialiserObjet();
		ajouter("BTN_SansNom1",mWD_BTN_SansNom1);
		mWD_BTN_SansNom2.initialiserObjet();
		ajouter("BTN_SansNom2",mWD_BTN_SansNom2);
		mWD_BTN_Supprimer.initialiserObjet();
		ajouter("BTN_Supprimer",mWD_BTN_Supprimer);
		mWD_BTN_Envoyer.initialiserObjet();
		ajouter("BTN_Envoyer",mWD_BTN_Envoyer);
		mWD_COMBO_Contact.initialiserObjet();
		ajouter("COMBO_Contact",mWD_COMBO_Contact);
		mWD_LIB_Nom.initialiserObjet();
		ajouter("LIB_Nom",mWD_LIB_Nom);
		mWD_BTN_Maj_Contact.initialiserObjet();
		ajouter("BTN_Maj_Contact",mWD_BTN_Maj_Contact);
		mWD_BTN_Affiche_Contact.initialiserObjet();
		ajouter("BTN_Affiche_Contact",mWD_BTN_Affiche_Contact);
		mWD_LIB_SansNom2.initialiserObjet();
		ajouter("LIB_SansNom2",mWD_LIB_SansNom2);
		mWD_LIB_Maj_Contact.initialiserObjet();
		ajouter("LIB_Maj_Contact",mWD_LIB_Maj_Contact);
		mWD_PUB_SansNom1.initialiserObjet();
		ajouter("PUB_SansNom1",mWD_PUB_SansNom1);
		terminerInitialisation();
	}

	@Override()
	public boolean isMaximisee()
	{
		// The window opens maximised, with a title bar and a system bar but no automatic
		// scrollbars and no action bar, as these five overrides return.
		return true;
	}

	@Override()
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override()
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	@Override()
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override()
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override()
	public String getNomGabarit()
	{
		// Returns the name of the visual template applied to this window.
		return "150 ActivAndroid 2";
	}
	/**
	 * Label hidden from the start, whose only role is to hold the record id written by init.
	 */
	class GWDLIB_IdSMS extends WDLibelle
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance. Every control class does this
			// right after the superclass setup, before its own properties are set.
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260233026432664258l);
			setChecksum("784512196");
			setNom("LIB_IdSMS");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0","0","0","0","0","0")));
			setLibelle(WDChaineMultilangue.getString("lib","Libellé","Libellé","Libellé","Libellé","Libellé","Libellé","Libellé"));
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(2,193);
			setTailleInitiale(62,21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			// Kept invisible, so the id is stored in the form but not shown.
			setVisibleInitial(false);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);
			setCadreExterieur(1,-1,1644825,0,4,4);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Labels react to no events, so their listening setup is empty.
		 */
		public void activerEcoute()
		{
		}
	}
	/**
	 * Single-line entry for the recipient number. Its value is the key for the contact lookups in
	 * init and in the save handler, and it is compared with address-book numbers.
	 */
	class GWDSAI_Mobile extends WDChampSaisieSimple
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			// The caption takes x 0 to 90 and the input starts at x 90 with width 226, so 90 plus
			// 226 gives the control's 316-unit width.
			setRectLibelle(0,2,90,48);
			setRectCompPrincipal(90,2,226,48);
			setQuid(3260233026432729794l);
			setChecksum("784577276");
			setNom("SAI_Mobile");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Téléphone","Phone","Telefon","Phone","Phone","Teléfono","Telefono","Telefone"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,52);
			setTailleInitiale(316,52);
			setValeurInitiale(WDChaineMultilangue.getString("","","","","","","",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setAncrage(0);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9","9","9","9","9","9","9","9")));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("","","","","","","",""));
			setNumTab(1);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","","","","","","")));
			setParamBtnActionClavier(0,WDChaineMultilangue.getString("","","","","","","",""));
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),-2);
			setCadreExterieur(1,-1,1644825,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Edt.png?E5_3NP_12_8_6_6",new int[]{1,4,1,4,2,4,1,4,1},new int[]{6,6,8,12},5,5);
			setStyleSaisie(0,-1,creerPolice("Trebuchet MS",-11.0,0));
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		@Override()
		public void init()
		{
			super.init();
			// getMoiMeme returns the control running this code, so the hint becomes the control's
			// own caption text. This replaces the empty indication set during initialiserObjet.
			WDContexte.getMoiMeme().setIndication(WDContexte.getMoiMeme().getLibelle().getString());
		}
	}
	/**
	 * Multi-line entry for the SMS text. Valider saves it to the message field; Supprimer blanks
	 * that field in the file, not this control.
	 */
	class GWDSAI_Message extends WDChampSaisieMultiLigne
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setRectLibelle(0,0,316,23);
			// The caption fills a 23-high strip at the top and the input the next 95. Together
			// that is 118 of the control's 120-unit height.
			setRectCompPrincipal(0,23,316,95);
			setQuid(3260233026432795330l);
			setChecksum("784650670");
			setNom("SAI_Message");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Message","Message","Nachricht","Message","Message","Mensaje","Messaggio","Mensagem"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,96);
			setTailleInitiale(316,120);
			setValeurInitiale(WDChaineMultilangue.getString("","","","","","","",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setAncrage(0);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0","0","0","0","0","0")));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			// This hint only lasts until init, which replaces it with the caption text, as it does
			// for SAI_Mobile.
			setIndication(WDChaineMultilangue.getString("Votre message","","","","","","",""));
			setNumTab(2);
			setModeAscenseur(2,0);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","","","","","","")));
			setParamBtnActionClavier(0,WDChaineMultilangue.getString("","","","","","","",""));
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),3);
			setCadreExterieur(1,-1,1644825,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Edt.png?E5_3NP_10_10_10_10",new int[]{1,4,1,4,2,4,1,4,1},new int[]{10,10,10,10},5,5);
			setStyleSaisie(0,-1,creerPolice("Droid Sans",-9.0,0));
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		@Override()
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setIndication(WDContexte.getMoiMeme().getLibelle().getString());
		}
	}
	/**
	 * Valider button: saves the form to both files, redraws the SMS list, logs the close and
	 * closes the window.
	 */
	class GWDBTN_SansNom1 extends WDBouton
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260233026432860866l);
			setChecksum("784709260");
			setNom("BTN_SansNom1");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Valider","Valider","Valider","Valider","Valider","Valider","Valider","Valider"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(89,233);
			setTailleInitiale(50,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01611_32_5.gif?E5"),0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Runs on a tap of this button, in a fixed order: speedsms record first, contact record
		 * second, log and list refresh next, closing last.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Re-reads the record by gNomBouton right before writing, so the file buffer holds
			// that record when hModifie runs. If the key is no longer found, speedsms is not
			// written.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"), vWD_gNomBouton);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean())
			{
				// The stored mobile and message take the current contents of the two entries,
				// including any edits the user made.
				WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile").setValeur(mWD_SAI_Mobile);
				WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message").setValeur(mWD_SAI_Message);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("speedsms"));
			}
			// Looks up the contact by the number now in SAI_Mobile. This may differ from the
			// number loaded in init if the user typed a new one or applied a combo row.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"), WDAPIHF.getRubriqueSansCasseNiAccent("mobile"), mWD_SAI_Mobile);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts")).getBoolean())
			{
				// An empty name label means no name is known for this number, so the found contact
				// is left as it is.
				if(mWD_LIB_Nom.opDiff(""))
				{
					// Field 1 of the tab-separated label is the last name and field 2 the first
					// name, so Doe\tJane\t0790000000 stores Doe and Jane. The mobile is not
					// rewritten, because the record was found by it.
					WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.extraitChaine(mWD_LIB_Nom,1,new WDChaineA("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.extraitChaine(mWD_LIB_Nom,2,new WDChaineA("\t")));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
				}
			}
			else
			{
				// No contact exists for this number, so one is added, but only when there is a
				// name to store.
				if(mWD_LIB_Nom.opDiff(""))
				{
					// hRaz clears the buffer first, so no field values are carried from the failed
					// search into the new record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
					WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("mobile").setValeur(mWD_SAI_Mobile);
					WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.extraitChaine(mWD_LIB_Nom,1,new WDChaineA("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIChaine.extraitChaine(mWD_LIB_Nom,2,new WDChaineA("\t")));
					// The new contact gets the number from SAI_Mobile and the two name fields from
					// LIB_Nom; field 3 of the label is not used here.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
				}
			}
			// Close entry for the log, in the same semicolon layout as the open entry written in
			// init.
			GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(new WDChaineA("V2;FEN_Gestion_Message_New;ferme;").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
			// The SMS window's repeated list is redrawn before this window closes, so it shows the
			// values just saved.
			WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPSpeedSMS_Light.ms_Project.getFEN_SMS().mWD_ZR_ListeSMS);
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Annuler button: closes the window without writing either file and without redrawing the SMS
	 * list.
	 */
	class GWDBTN_SansNom2 extends WDBouton
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260233026432926402l);
			setChecksum("784774796");
			setNom("BTN_SansNom2");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Annuler","Cancel","Aufheben","Cancel","Annuler","Anular","Annullare","Cancelamento"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(262,233);
			setTailleInitiale(48,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15336b_32_5.gif?E5"),0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"),4,0,2,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Unsaved edits in the entries are dropped, because nothing was written before the
			// close.
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Supprimer button: blanks the entry's message and mobile, redraws the SMS list and closes.
	 */
	class GWDBTN_Supprimer extends WDBouton
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260233026432991938l);
			setChecksum("784840332");
			setNom("BTN_Supprimer");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Supprimer","Supprimer","Supprimer","Supprimer","Supprimer","Supprimer","Supprimer","Supprimer"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(180,234);
			setTailleInitiale(50,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST12205_32_5.gif?E5"),0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Looks up the record by the window key, as the save handler does. When the key is
			// missing, nothing changes, but the list is still redrawn and the window still closes.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"), vWD_gNomBouton);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean())
			{
				// The record stays in the file under the same key; only its message and mobile
				// become empty strings through hModifie.
				WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile").setValeur("");
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("speedsms"));
			}
			WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPSpeedSMS_Light.ms_Project.getFEN_SMS().mWD_ZR_ListeSMS);
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Send button: passes the current number and text to fWD_envoi_Message.
	 */
	class GWDBTN_Envoyer extends WDBouton
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260233026433057474l);
			setChecksum("784905868");
			setNom("BTN_Envoyer");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Message","Message","Message","Message","Message","Message","Message","Message"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(9,234);
			setTailleInitiale(50,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST05060c_32_5.gif?E5"),0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The two entry controls are passed as they stand. Nothing is written to the files and
			// the window stays open after the call.
			GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(mWD_SAI_Mobile,mWD_SAI_Message);
		}

		public void activerEcoute()
		{
			// Buttons turn on click listening here, which the labels and entries leave out.
			activerEcouteurClic();
		}
	}
	/**
	 * Combo for address-book rows, hidden until the search button fills and shows it.
	 */
	class GWDCOMBO_Contact extends WDCombo
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			// The caption area is only 2 units wide and carries an empty caption, which leaves 309
			// of the 311 units to the list part.
			setRectLibelle(0,2,2,40);
			setRectCompPrincipal(2,2,309,40);
			setNom("COMBO_Contact");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("","","","","","","",""));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,419);
			setTailleInitiale(311,44);
			setValeurInitiale(WDChaineMultilangue.getString("","","","","","","",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			setContenuInitial(WDChaineMultilangue.getString("","","","","","","",""));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(false);
			setAltitude(8);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(7);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("@Arial Unicode MS",-8.0,0),4);
			setCadreExterieur(1,-1,1644825,0,4,4);
			setCadreInterne9Images("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Combo.png?E5_3NP_4_4_16_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,16,4,4},1,5);
			setStyleElement(-167772160,16185078,creerPolice("MS Shell Dlg",-8.0,0),42);
			setStyleSelection(-176160768,-184549376,creerPolice("MS Shell Dlg",-8.0,0));
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Runs when a row is chosen. It shows the update button and its label only when the row's
		 * third field differs from SAI_Mobile. For example, with 0790000000 in the entry and
		 * Doe\tJane\t0791111111 selected, both appear; selecting a row with the same number shows
		 * nothing new.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			// Field 3 is taken here without an explicit separator, whereas BTN_Maj_Contact passes
			// a tab when it reads the same field.
			if(mWD_SAI_Mobile.opDiff(WDAPIChaine.extraitChaine(getValeurAffichee(),3)))
			{
				mWD_BTN_Maj_Contact.setVisible(true);
				mWD_LIB_Maj_Contact.setVisible(true);
			}
		}

		public void activerEcoute()
		{
			// The combo listens for row selection, not for clicks, which is what triggers
			// selectionLigne.
			activerEcouteurSelection();
		}
	}
	/**
	 * Label that shows the known name for the number and carries it to the save handler.
	 */
	class GWDLIB_Nom extends WDLibelle
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260246422547765575l);
			setChecksum("896620408");
			setNom("LIB_Nom");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0","0","0","0","0","0")));
			setLibelle(WDChaineMultilangue.getString("","","","","","","",""));
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(2,237);
			setTailleInitiale(312,46);
			setPlan(0);
			// Centred horizontally and vertically inside its 312 by 46 area.
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(9);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);
			setCadreExterieur(1,-1,1644825,0,4,4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	/**
	 * Update button: hidden until a row with a different number is selected, then copies that row
	 * into the form.
	 */
	class GWDBTN_Maj_Contact extends WDBouton
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260256481468175826l);
			setChecksum("1003626225");
			setNom("BTN_Maj_Contact");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Message","Message","Message","Message","Message","Message","Message","Message"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(257,340);
			setTailleInitiale(50,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			// Starts hidden; selectionLigne is the only code here that makes it visible.
			setVisibleInitial(false);
			setAltitude(10);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01350b_32_5.gif?E5"),0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Field 3 of the tab-separated row becomes the new number. The whole row is copied
			// into LIB_Nom unchanged, so the save handler can take the name from fields 1 and 2.
			mWD_SAI_Mobile.setValeur(WDAPIChaine.extraitChaine(mWD_COMBO_Contact.getValeurAffichee(),3,new WDChaineA("\t")));
			mWD_LIB_Nom.setValeur(mWD_COMBO_Contact.getValeurAffichee());
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Search button: fills the combo from the phone's address book and selects the row that
	 * matches SAI_Mobile.
	 */
	class GWDBTN_Affiche_Contact extends WDBouton
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260257263159877089l);
			setChecksum("1011279798");
			setNom("BTN_Affiche_Contact");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Message","Message","Message","Message","Message","Message","Message","Message"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15,340);
			setTailleInitiale(50,48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(11);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(9);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST15120_32_5.gif?E5"),0,2);
			setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,0));
			setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,0));
			setStyleCadreRepos(2,13553358,1644825,0,4,4);
			setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Row index of the last match. If it stays 0, no address-book number equals SAI_Mobile
			// and no row is selected.
			WDObjet vWD_lPosition = new WDEntier();
			// Shows the busy cursor during the scan; it is turned off at the end of this handler.
			WDAPIDivers.sablier(true);
			// Cleared before the scan so that, when no number matches, the label ends empty and a
			// later save leaves speedsms_contacts unchanged.
			mWD_LIB_Nom.setValeur("");
			// The combo is emptied too, so that a second press does not list every contact again.
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Contact);
			// Moves to the first contact. The loop runs while EnDehors is false, and
			// contactSuivant advances at the end of each pass, so an empty address book adds no
			// rows.
			WDAPIContact.contactPremier(1);
			while (WDStructContact.EnDehors.opEgal(false))
			{
				// Each contact gives one row per non-empty number, mobile first and office mobile
				// second, so a contact with both gives two rows.
				if(WDStructContact.TelephoneMobile.opDiff(""))
				{
					WDAPIListe.listeAjoute(mWD_COMBO_Contact,WDStructContact.Nom.opPlus("\t").opPlus(WDStructContact.Prenom).opPlus("\t").opPlus(WDStructContact.TelephoneMobile).getString());
					// The number in the entry is compared with each address-book number; a match
					// fills the name label in the same layout as the row.
					if(mWD_SAI_Mobile.opEgal(WDStructContact.TelephoneMobile))
					{
						mWD_LIB_Nom.setValeur(WDStructContact.Nom.opPlus("\t").opPlus(WDStructContact.Prenom).opPlus("\t").opPlus(WDStructContact.TelephoneMobile));
						// Right after an add, getOccurrence is the row count, which is the 1-based
						// index of the row just added. If the matching number went in as the third
						// row, the position is 3. A later match overwrites it, so the last match
						// wins.
						vWD_lPosition.setValeur(mWD_COMBO_Contact.getOccurrence());
					}
				}
				if(WDStructContact.TelephoneMobileBureau.opDiff(""))
				{
					WDAPIListe.listeAjoute(mWD_COMBO_Contact,WDStructContact.Nom.opPlus("\t").opPlus(WDStructContact.Prenom).opPlus("\t").opPlus(WDStructContact.TelephoneMobileBureau).getString());
					if(mWD_SAI_Mobile.opEgal(WDStructContact.TelephoneMobileBureau))
					{
						mWD_LIB_Nom.setValeur(WDStructContact.Nom.opPlus("\t").opPlus(WDStructContact.Prenom).opPlus("\t").opPlus(WDStructContact.TelephoneMobileBureau));
						vWD_lPosition.setValeur(mWD_COMBO_Contact.getOccurrence());
					}
				}
				WDAPIContact.contactSuivant(1);
			}
			// The combo is shown after the scan even if it received no rows.
			mWD_COMBO_Contact.setVisible(true);
			if(vWD_lPosition.opSup(0))
			{
				// Moves the combo to the matching row; this is skipped when the position stayed 0.
				WDAPIListe.listePosition(mWD_COMBO_Contact,vWD_lPosition.getInt());
			}
			WDAPIDivers.sablier(false);
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	/**
	 * Caption for the update button. It is hidden with the button until selectionLigne shows both.
	 */
	class GWDLIB_Maj_Contact extends WDLibelle
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260281963913076246l);
			setChecksum("1407564954");
			setNom("LIB_Maj_Contact");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0","0","0","0","0","0")));
			setLibelle(WDChaineMultilangue.getString("mise à jour","Update","Aktualisierung","Update","Update","Actualización","Aggiornare","Atualização"));
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(184,380);
			setTailleInitiale(134,31);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(1);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(false);
			setAltitude(13);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);
			setCadreExterieur(1,-1,1644825,0,4,4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	/**
	 * Caption placed beside the search button at the same height; it has no behaviour of its own.
	 */
	class GWDLIB_SansNom2 extends WDLibelle
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(3260273489766760724l);
			setChecksum("1231722467");
			setNom("LIB_SansNom2");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0","0","0","0","0","0")));
			setLibelle(WDChaineMultilangue.getString("Recherche dans contact","Search in Contact","Suche in Kontakt","Search in Contact","Search in Contact","Búsqueda en contacto","Ricerca in contatto","Procure em contato"));
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(7,380);
			setTailleInitiale(208,35);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(12);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);
			setCadreExterieur(1,-1,1644825,0,4,4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	/**
	 * Banner area 50 units high at the top of the window, above SAI_Mobile, which starts at y 52.
	 */
	class GWDPUB_SansNom1 extends WDChampPub
	{
		@Override()
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Message_New.this.getWDFenetreThis());
			setQuid(2437627230425090615l);
			setChecksum("774070508");
			setNom("PUB_SansNom1");
			setType(93);
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(2,2);
			setTailleInitiale(320,50);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setAncrage(0);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(14);
			setTauxAncrage(1000,1000,1000,1000);
			setCadreExterieur(1,13684944,-251658240,-218103808,4,4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		@Override()
		public int getTailleBanniere()
		{
			// Asks for a 320 by 50 banner, the same size as setTailleInitiale, and returns what
			// calculerTailleBanniere gives for it.
			return calculerTailleBanniere(320,50);
		}
	}
}
