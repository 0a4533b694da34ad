/*
 * Shows a screen of eight image buttons, a cancel button, a hidden label and two banner fields,
 * and saves the value tied to the tapped button into the parameter file before moving on to the
 * SMS window. creerChamps only instantiates the controls and initialiserObjet then configures the
 * window and each control and registers it by name, so the second depends on the first having run.
 * Each image button's click passes a fixed integer (1, 2, 3, 4, 5, 7, 11 or 14) to
 * fWD_valide_langue, which stores it in the langue column of the parameter record with identifier
 * 1, applies it through WDAPIVM.nation and opens mWD_FEN_SMS. This window and the SMS window are
 * both reached through the shared project object GWDPSpeedSMS_Light.ms_Project, which the cancel
 * button also uses to close this window.
 */
package ch.ralletec.speedsms_light.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampPub;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

/**
 * Window whose controls are inner classes bound to this instance through
 * GWDFFEN_Gestion_Langue.this.getWDFenetreThis(); the overrides at the end of the class fix the
 * window to a maximised layout with title and system bars, and without automatic scroll bar or
 * action bar.
 */
public class GWDFFEN_Gestion_Langue extends WDFenetre {
	/**
	 * Activity wrapper whose getFenetre hands back the window instance held by the project object,
	 * so the activity works on that shared instance instead of building a window of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite {
 
		@Override
		protected WDFenetre getFenetre() {
			// Reads the project field on each call, so the activity always follows whatever window
			// instance ms_Project holds at that moment.
			return GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Langue;
		}
	}
	

	
	/**
	 * Control fields stay null until creerChamps assigns them; being public, they can be reached
	 * by any code holding this window, for example through ms_Project.
	 */
	public GWDBTN_Allemand mWD_BTN_Allemand;
	public GWDBTN_Americain mWD_BTN_Americain;
	public GWDBTN_Anglais mWD_BTN_Anglais;
	public GWDBTN_Australien mWD_BTN_Australien;
	public GWDBTN_Espagnol mWD_BTN_Espagnol;
	public GWDBTN_Francais mWD_BTN_Francais;
	public GWDBTN_Italien mWD_BTN_Italien;
	public GWDBTN_Portugal mWD_BTN_Portugal;
	/**
	 * Cancel button: its click closes this window and writes nothing to the parameter file.
	 */
	public GWDBTN_SansNom2 mWD_BTN_SansNom2;
	/**
	 * Label configured to start hidden and given no event listener.
	 */
	public GWDLIB_langue mWD_LIB_langue;
	/**
	 * Two banner fields, one near the top and one at the bottom of the window, each sized 320 by
	 * 50.
	 */
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	public GWDPUB_SansNom2 mWD_PUB_SansNom2;
	
	
	/**
	 * Only instantiates the twelve controls without configuring any of them; initialiserObjet
	 * calls methods on every field, so this has to run before it or those calls would hit null.
	 */
	@Override
	protected void creerChamps() {
		// The cancel button and the label are created first, matching their first and second
		// places in the registration order and in the altitude values 1 and 2.
		mWD_BTN_SansNom2 = new GWDBTN_SansNom2();
		mWD_LIB_langue = new GWDLIB_langue();
		mWD_BTN_Allemand = new GWDBTN_Allemand();
		mWD_BTN_Americain = new GWDBTN_Americain();
		mWD_BTN_Anglais = new GWDBTN_Anglais();
		mWD_BTN_Australien = new GWDBTN_Australien();
		// BTN_Francais is created before BTN_Espagnol here, the same order used for registration,
		// altitude (7 then 8) and tab numbers (6 then 7).
		mWD_BTN_Francais = new GWDBTN_Francais();
		mWD_BTN_Espagnol = new GWDBTN_Espagnol();
		mWD_BTN_Italien = new GWDBTN_Italien();
		mWD_BTN_Portugal = new GWDBTN_Portugal();
		// The banners come last, taking altitudes 11 and 12, so altitudes run from 1 to 12 in
		// creation order across all controls.
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
		mWD_PUB_SansNom2 = new GWDPUB_SansNom2();
		
	}

	/**
	 * Sets the window's own properties first, then for each control calls its initialiserObjet and
	 * registers it with ajouter under the name that matches its setNom; terminerInitialisation
	 * ends the sequence once all twelve controls are registered.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(3257978336272901629L);
		setChecksum("956048703");
		setNom("FEN_Gestion_Langue");
		setType(1);
		setMenuContextuelSysteme();
		// Every WDChaineMultilangue.getString call takes eight entries, one per project language,
		// as the eight translations of the cancel caption show; the title below uses the same text
		// in all eight.
		setNote(WDChaineMultilangue.getString("","","","","","","",""));
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		// The 320 by 483 size frames the layout: the lower banner starts at y 431 and is 50 high,
		// so it ends at 481, inside the 483-pixel height.
		setTailleInitiale(320, 483);
		setTitre(WDChaineMultilangue.getString("SpeedSMS","SpeedSMS","SpeedSMS","SpeedSMS","SpeedSMS","SpeedSMS","SpeedSMS","SpeedSMS"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("","","","","","","",""), 4, 0, 1);
		// activerEcoute is empty at window level, so this call registers no window events; only
		// the buttons override it with a click listener.
		activerEcoute();
		// Each control is fully configured by its own initialiserObjet before ajouter registers
		// it, so no control is added half set up.
		mWD_BTN_SansNom2.initialiserObjet();
		ajouter("BTN_SansNom2", mWD_BTN_SansNom2);
		mWD_LIB_langue.initialiserObjet();
		ajouter("LIB_langue", mWD_LIB_langue);
		mWD_BTN_Allemand.initialiserObjet();
		ajouter("BTN_Allemand", mWD_BTN_Allemand);
		mWD_BTN_Americain.initialiserObjet();
		ajouter("BTN_Americain", mWD_BTN_Americain);
		mWD_BTN_Anglais.initialiserObjet();
		ajouter("BTN_Anglais", mWD_BTN_Anglais);
		mWD_BTN_Australien.initialiserObjet();
		ajouter("BTN_Australien", mWD_BTN_Australien);
		mWD_BTN_Francais.initialiserObjet();
		ajouter("BTN_Francais", mWD_BTN_Francais);
		mWD_BTN_Espagnol.initialiserObjet();
		ajouter("BTN_Espagnol", mWD_BTN_Espagnol);
		mWD_BTN_Italien.initialiserObjet();
		ajouter("BTN_Italien", mWD_BTN_Italien);
		mWD_BTN_Portugal.initialiserObjet();
		ajouter("BTN_Portugal", mWD_BTN_Portugal);
		mWD_PUB_SansNom1.initialiserObjet();
		ajouter("PUB_SansNom1", mWD_PUB_SansNom1);
		mWD_PUB_SansNom2.initialiserObjet();
		ajouter("PUB_SansNom2", mWD_PUB_SansNom2);
		// Kept last, after the registration of the twelfth control, so initialisation is only
		// closed once every control is in place.
		terminerInitialisation();
	}

	/**
	 * Empty on purpose of the window itself: no events are listened for at this level, only on the
	 * buttons.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Stores and applies the value sent by a button. It reads the first speedsms_param record
	 * whose idspeedsms_param equals the string "1"; if hTrouve reports a match, the parameter goes
	 * into the langue column and hModifie writes the record back. langue is then read back as an
	 * int for WDAPIVM.nation, and mWD_FEN_SMS is opened. Example: BTN_Italien passes 11, the
	 * record is found, langue becomes 11, hModifie saves it, nation(11) runs and the SMS window
	 * follows.
	 */
	public void fWD_valide_langue(final WDObjet pWDP_language)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when a file or window call throws.
		initExecProcLocale("Valide_langue");
		try {
			//Lit l'enregistrement de paramètres d'identifiant 1
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"),WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms_param"), new WDChaineA("1"));
			// When no record has identifier 1, nothing is written, and the read-back below takes
			// langue from the file's current buffer instead of from the parameter, so on that path
			// the parameter has no effect.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param")).getBoolean()) {
				//Enregistre la langue choisie
				WDAPIHF.getFichierSansCasseNiAccent("speedsms_param").getRubriqueSansCasseNiAccent("langue").setValeur(pWDP_language);
				// hModifie writes the record back to the file; without it the new value would live
				// only in the record buffer and would not be stored in the file.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"));
			}
			//Applique la langue enregistrée puis ouvre FEN_SMS
			WDAPIVM.nation(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param").getRubriqueSansCasseNiAccent("langue").getInt());
			// Runs only after nation has been called, so the stored value is already applied when
			// the SMS window is opened.
			WDAPIFenetre.utilise(GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SMS);
		}
		finally {
			// Runs on every exit path, normal or exceptional, to balance initExecProcLocale.
			finExecProcLocale();
		}
	}
	/**
	 * Cancel button placed at 239,309, below the grid of image buttons, first in tab order, with
	 * an eight-language caption.
	 */
	class GWDBTN_SansNom2 extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			// Only delegates to the base class; no sub-objects are added, and every control in
			// this window does the same.
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the control to the enclosing window instance right after the base
			// initialisation, before any other property is set; every control follows this order.
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257978336273229325L);
			setChecksum("951228214");
			setNom("BTN_SansNom2");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Annuler","Cancel","Aufheben","Cancel","Annuler","Anular","Annullare","Cancelamento"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(239, 309);
			setTailleInitiale(48, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			// 0x7fffffff is Integer.MAX_VALUE, so the maximum size puts no practical limit on the
			// control; every control in this window uses the same cap.
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\VST01769_32_5.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			// The rest, hover and pressed frame styles differ only in their second argument; the
			// image buttons repeat exactly these three calls.
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			// Calls this class's override, which turns on the click listener that lets
			// clicSurBoutonGauche receive taps.
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first; then the window is closed through the project's
			// shared instance, the same object the activity's getFenetre returns, and no value is
			// saved.
			super.clicSurBoutonGauche();
			
			//Ferme(FEN_Gestion_Langue)
			WDAPIFenetre.ferme(GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Langue);
		}

	}

	/**
	 * Label at 2,2 sized 285 by 21, configured to start hidden and with no listener.
	 */
	class GWDLIB_langue extends WDLibelle {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			// Same order as the buttons: base initialisation, then window binding, then the
			// remaining properties.
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257979517397375231L);
			setChecksum("959367539");
			setNom("LIB_langue");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0","0","0","0","0","0")));
			setLibelle(WDChaineMultilangue.getString("lib","Libellé","Libellé","Libellé","Libellé","Libellé","Libellé","Libellé"));
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(285, 21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			// The label starts hidden, so it takes up no visible space above the top banner at y
			// 25.
			setVisibleInitial(false);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9.000000, 0), 3);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Empty override: the label registers no listeners, so taps on it trigger nothing.
		 */
		@Override
		public void activerEcoute() {	
		}

	}

	/**
	 * Image button in the first row and first column (53,79), tab position 2; its click passes 1
	 * to fWD_valide_langue.
	 */
	class GWDBTN_Allemand extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257979783691569338L);
			setChecksum("965589812");
			setNom("BTN_Allemand");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			// The image buttons sit on a three-column grid at x 53, 127 and 201 and rows at y 79,
			// 150 and 220, each 47 by 48; 53 plus 47 is 100, leaving a 27-pixel gap to the next
			// column at 127.
			setPositionInitiale(53, 79);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(2);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			// Only this image file differs between the image buttons; the background image, fonts
			// and frame styles are identical on all of them.
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\allem.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			// Turns on the click listener; without this override the base handler and
			// fWD_valide_langue would not be reached from this button.
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 1; storing and applying it is done in fWD_valide_langue.
			fWD_valide_langue(new WDEntier(1));
		}

	}

	/**
	 * First row, second column (127,79), tab position 3; its click passes 2.
	 */
	class GWDBTN_Americain extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257980316274716169L);
			setChecksum("972792063");
			setNom("BTN_Americain");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(127, 79);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(3);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\amer.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 2 after the base click handling.
			fWD_valide_langue(new WDEntier(2));
		}

	}

	/**
	 * First row, third column (201,79), tab position 4; its click passes 3.
	 */
	class GWDBTN_Anglais extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257980526728490727L);
			setChecksum("973169166");
			setNom("BTN_Anglais");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(201, 79);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(4);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\anglais.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 3 after the base click handling.
			fWD_valide_langue(new WDEntier(3));
		}

	}

	/**
	 * Second row, first column (53,150), tab position 5; its click passes 4.
	 */
	class GWDBTN_Australien extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257980964823251946L);
			setChecksum("981266295");
			setNom("BTN_Australien");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(53, 150);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(5);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\austra.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 4 after the base click handling.
			fWD_valide_langue(new WDEntier(4));
		}

	}

	/**
	 * Second row, second column (127,150), tab position 6; its click passes 5.
	 */
	class GWDBTN_Francais extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257981201055486399L);
			setChecksum("990299523");
			setNom("BTN_Francais");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(127, 150);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(6);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\francais.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 5 after the base click handling.
			fWD_valide_langue(new WDEntier(5));
		}

	}

	/**
	 * Second row, third column (201,150), tab position 7; its click passes 7, not 6, so the values
	 * sent by the buttons do not form a contiguous range.
	 */
	class GWDBTN_Espagnol extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257981858190944280L);
			setChecksum("995761269");
			setNom("BTN_Espagnol");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(201, 150);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(8);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(7);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\espa.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 7; the stored langue value is whatever integer a button sends, with no range
			// check in fWD_valide_langue.
			fWD_valide_langue(new WDEntier(7));
		}

	}

	/**
	 * Third row, first column (53,220), tab position 8; its click passes 11.
	 */
	class GWDBTN_Italien extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257982390774877559L);
			setChecksum("1003749968");
			setNom("BTN_Italien");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(53, 220);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(9);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(8);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ital.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 11, the value traced in the example on fWD_valide_langue.
			fWD_valide_langue(new WDEntier(11));
		}

	}

	/**
	 * Third row, second column (127,220), tab position 9; its click passes 14. The third column of
	 * that row holds no button, and the cancel button sits lower at 239,309.
	 */
	class GWDBTN_Portugal extends WDBouton {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(3257982824577816227L);
			setChecksum("1014991841");
			setNom("BTN_Portugal");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Bouton","Button","","Button","Bouton","","","Botão"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(127, 220);
			setTailleInitiale(47, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(10);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(9);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5","C:\\Mes Projets Mobile\\SpeedSMS_Light\\portugal.gif?E5"), 0, 2);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.000000, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10","C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid_Btn_Brw.png?E5_3NP_9_6_10_10"), 4, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Passes 14 after the base click handling.
			fWD_valide_langue(new WDEntier(14));
		}

	}

	/**
	 * Top banner at 2,25, just under the hidden label, which spans y 2 to 23.
	 */
	class GWDPUB_SansNom1 extends WDChampPub {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(2437627324921470497L);
			setChecksum("781169900");
			setNom("PUB_SansNom1");
			setType(93);
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(2, 25);
			setTailleInitiale(320, 50);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setAncrage(0);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(11);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setCadreExterieur(1, 13684944, -251658240, -218103808, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Empty override: the banner registers no listeners of its own.
		 */
		@Override
		public void activerEcoute() {	
		}
		@Override
		public int getTailleBanniere(){
			// Reports the banner size from 320 by 50, the same dimensions given to
			// setTailleInitiale above, so both have to be changed together to resize the banner.
			return calculerTailleBanniere(320,50);
		}

	}

	/**
	 * Bottom banner at 2,431; 50 pixels high, it ends at 481, inside the window's 483-pixel
	 * height.
	 */
	class GWDPUB_SansNom2 extends WDChampPub {
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Gestion_Langue.this.getWDFenetreThis());
			setQuid(2437627354986380425L);
			setChecksum("781308763");
			setNom("PUB_SansNom2");
			setType(93);
			setNote(WDChaineMultilangue.getString("","","","","","","",""));
			setEtatInitial(0);
			setPositionInitiale(2, 431);
			setTailleInitiale(320, 50);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setAncrage(0);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(12);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setCadreExterieur(1, 13684944, -251658240, -218103808, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute() {	
		}
		@Override
		public int getTailleBanniere(){
			// Same 320 by 50 size as the top banner and as this field's setTailleInitiale.
			return calculerTailleBanniere(320,50);
		}

	}

	/**
	 * Template name handed to the framework; the button background files use the same ActivAndroid
	 * prefix.
	 */
	@Override
	public String getNomGabarit() {
		return "150 ActivAndroid 2";
	}
	
	/**
	 * Window-level flags read by the framework: maximised, with title bar and system bar, and
	 * without automatic scroll bar or action bar.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	
	@Override
	public boolean isAvecBarreSysteme() {
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	
	@Override
	public boolean isAvecActionBar() {
		return false;
	}
}
