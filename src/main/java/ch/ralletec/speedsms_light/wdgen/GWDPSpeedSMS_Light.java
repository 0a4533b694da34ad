/*
 * Defines the project object of an Android app built on the pcsoft WDJava framework. It registers
 * six windows, declares languages, analysis and resources, and runs the startup and shutdown
 * logic. Loading the class creates the single ms_Project instance, whose constructor registers the
 * windows, and the static block then configures it. WDLanceur.init passes the project name to
 * initialiserProjet, and run starts on the FEN_SMS window. initProjet allocates the globals,
 * prepares the data directory and files, seeds default records and applies a saved language, while
 * fermerProjet runs term and then clears ms_Project.
 */
package ch.ralletec.speedsms_light.wdgen;

import ch.ralletec.speedsms_light.R;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.projet.EWDInfoPlateforme;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class GWDPSpeedSMS_Light extends WDProjet
{
	/**
	 * Each global holds the unallocated marker WDVarNonAllouee.ref until initProjet replaces it
	 * with a typed value and registers it by name. vWD_x is replaced only when the speedsms file
	 * holds fewer than three records.
	 */
	public static WDObjet vWD_gsRepertoireDB = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIdFichier = WDVarNonAllouee.ref;
	public static WDObjet vWD_ResEcriture = WDVarNonAllouee.ref;
	public static WDObjet vWD_varInfoPhone = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMaxEnreg = WDVarNonAllouee.ref;
	public static WDObjet vWD_x = WDVarNonAllouee.ref;
	/**
	 * Created before the static block runs, because static field initializers execute in textual
	 * order ahead of it, so the block can configure this instance.
	 * GWDPSpeedSMS_Light_TermineProjet sets it to null.
	 */
	public static GWDPSpeedSMS_Light ms_Project = new GWDPSpeedSMS_Light();
	/**
	 * Java initializes these window fields before the constructor body runs, so every
	 * ajouterFenetre call receives an existing object.
	 */
	public GWDFFEN_Gestion_Langue mWD_FEN_Gestion_Langue = new GWDFFEN_Gestion_Langue();
	public GWDFFEN_Gestion_Message_New mWD_FEN_Gestion_Message_New = new GWDFFEN_Gestion_Message_New();
	public GWDFFEN_SMS mWD_FEN_SMS = new GWDFFEN_SMS();
	public GWDFFEN_SpeedSMS_Widget mWD_FEN_SpeedSMS_Widget = new GWDFFEN_SpeedSMS_Widget();
	public GWDFFEN_SpeedSMS_Widget_2 mWD_FEN_SpeedSMS_Widget_2 = new GWDFFEN_SpeedSMS_Widget_2();
	public GWDFFEN_SpeedSMS_Widget_3 mWD_FEN_SpeedSMS_Widget_3 = new GWDFFEN_SpeedSMS_Widget_3();
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{
		}
		public void init()
		{
			GWDPSpeedSMS_Light_InitProjet(null);
		}
		public void run()
		{
			// The name must match one of the names passed to ajouterFenetre in the constructor.
			ms_Project.lancerProjet("FEN_SMS");
		}
	}
	static
	{
		// Runs once per class load and sets the language list, the analysis name, file-management
		// mode with automatic data file creation, and the procedure collection whose fWD_ecrit_Log
		// and fWD_send_Log_ftp this class calls.
		ms_Project.setLangueProjet(new int[] {1, 2, 3, 4, 5, 8, 11, 14}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, 1);
		ms_Project.setNomAnalyseProjet("speedsms_light");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_ProceduresGlobales"});
	}
	public GWDPSpeedSMS_Light()
	{
		ajouterFenetre("FEN_Gestion_Langue", mWD_FEN_Gestion_Langue);
		ajouterFenetre("FEN_Gestion_Message_New", mWD_FEN_Gestion_Message_New);
		ajouterFenetre("FEN_SMS", mWD_FEN_SMS);
		ajouterFenetre("FEN_SpeedSMS_Widget", mWD_FEN_SpeedSMS_Widget);
		ajouterFenetre("FEN_SpeedSMS_Widget_2", mWD_FEN_SpeedSMS_Widget_2);
		ajouterFenetre("FEN_SpeedSMS_Widget_3", mWD_FEN_SpeedSMS_Widget_3);
	}
	public GWDFFEN_Gestion_Langue getFEN_Gestion_Langue()
	{
		// Calls verifierOuverte before returning the instance built with the project; the other
		// five getters follow the same pattern.
		mWD_FEN_Gestion_Langue.verifierOuverte();
		return mWD_FEN_Gestion_Langue;
	}
	public GWDFFEN_Gestion_Message_New getFEN_Gestion_Message_New()
	{
		mWD_FEN_Gestion_Message_New.verifierOuverte();
		return mWD_FEN_Gestion_Message_New;
	}
	public GWDFFEN_SMS getFEN_SMS()
	{
		mWD_FEN_SMS.verifierOuverte();
		return mWD_FEN_SMS;
	}
	public GWDFFEN_SpeedSMS_Widget getFEN_SpeedSMS_Widget()
	{
		mWD_FEN_SpeedSMS_Widget.verifierOuverte();
		return mWD_FEN_SpeedSMS_Widget;
	}
	public GWDFFEN_SpeedSMS_Widget_2 getFEN_SpeedSMS_Widget_2()
	{
		mWD_FEN_SpeedSMS_Widget_2.verifierOuverte();
		return mWD_FEN_SpeedSMS_Widget_2;
	}
	public GWDFFEN_SpeedSMS_Widget_3 getFEN_SpeedSMS_Widget_3()
	{
		mWD_FEN_SpeedSMS_Widget_3.verifierOuverte();
		return mWD_FEN_SpeedSMS_Widget_3;
	}
	/**
	 * Steps run in a fixed order: globals, data directory, startup log, database connection, file
	 * creation, seed records, contact cleanup, then saved language. Later steps depend on earlier
	 * ones; for example, hNbEnr is only called after hCreationSiInexistant has ensured the files
	 * exist.
	 */
	public void initProjet()
	{
		vWD_gsRepertoireDB = new WDChaineA();
		ajouterVariableGlobale("gsRepertoireDB", vWD_gsRepertoireDB);
		vWD_gnIdFichier = new WDEntier();
		ajouterVariableGlobale("gnIdFichier", vWD_gnIdFichier);
		vWD_ResEcriture = new WDBooleen();
		ajouterVariableGlobale("ResEcriture", vWD_ResEcriture);
		vWD_varInfoPhone = new WDChaineA();
		ajouterVariableGlobale("varInfoPhone", vWD_varInfoPhone);
		// On a device the phone identifier is "IMEI_" followed by the IMEI and data lives under
		// /sdcard/bdd/. In test mode the identifier is empty and the directory is the executable's
		// folder plus a backslash, so each later path concatenation lands inside that directory.
		if(( WDAPIVM.enModeTest().opEgal(false)))
		{
			vWD_varInfoPhone.setValeur(((new WDChaineA("IMEI_")).opPlus(fr.pcsoft.wdjava.api.WDSTD.WDAPISys.sysIMEI(new WDChaineA( "Cellular Line").getString()))));
			vWD_gsRepertoireDB.setValeur("/sdcard/bdd/");
		}
		else
		{
			vWD_varInfoPhone.setValeur("");
			vWD_gsRepertoireDB.setValeur(( WDAPIFichier.fRepExe()).opPlus("\\"));
		}
		// Creates the directory before any logging or database access, so the SQLite file path
		// built below has an existing parent.
		WDAPIFichier.fRepCree(vWD_gsRepertoireDB.getString());
		// Log lines are semicolon separated: tag V2, event, phone identifier, system date and
		// system time. The same layout is used for the other events below and in term.
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log((new WDChaineA("V2;Ouvre;")).opPlus(vWD_varInfoPhone).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(fr.pcsoft.wdjava.api.WDSTD.WDAPIDate.heureSys()));
		if(( WDAPIVM.enModeTest().opEgal(false)))
		{
			// Only on a device does the code describe and open an SQLite connection to
			// gsRepertoireDB plus "SpeedSMS_Light.db", and the three data files are switched to it
			// only after it is opened. Test mode skips this block entirely.
			WDAPIHF.hDecritConnexion(new WDChaineA( "SQLite"), new WDChaineA("").getString(), new WDChaineA("").getString(), (vWD_gsRepertoireDB).opPlus("SpeedSMS_Light.db").getString(), new WDChaineA("").getString(), new WDChaineA( "WinDevSQLite").getString(), 1);
			WDAPIHF.hOuvreConnexion(new WDChaineA( "SQLite"));
			WDAPIHF.hChangeConnexion(new WDChaineA( "SpeedSms"), new WDChaineA( "SQLite"));
			WDAPIHF.hChangeConnexion(new WDChaineA( "SpeedSMS_Param"), new WDChaineA( "SQLite"));
			WDAPIHF.hChangeConnexion(new WDChaineA( "SpeedSMS_Contacts"), new WDChaineA( "SQLite"));
		}
		// Creates each file if it is missing, so the counts and reads below also work on a first
		// launch with an empty database.
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("speedsms"));
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"));
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
		// Guarantees one parameter record: on an empty file, a record with id 1 is added.
		// hLitPremier then loads the first record, whose langue field is read at the end of this
		// method.
		if(( WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"))).opEgal(0))
		{
			(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param").getRubriqueSansCasseNiAccent("idspeedsms_param")).setValeur(1);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"));
		}
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"));
		vWD_gnMaxEnreg = new WDEntier();
		vWD_gnMaxEnreg.setValeur(3);
		ajouterVariableGlobale("gnMaxEnreg", vWD_gnMaxEnreg);
		// Tops the speedsms file up to gnMaxEnreg records. Example: with one existing record, x =
		// 3 - 1 = 2, the loop adds two records with idspeedsms set from x, and the log reports 2.
		// With three or more records nothing is added. The condition uses the literal 3 while the
		// subtraction uses gnMaxEnreg, so both must change together.
		if(( WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("speedsms"))).opInf(3))
		{
			vWD_x = new WDEntier();
			vWD_x.setValeur((vWD_gnMaxEnreg).opMoins(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("speedsms"))));
			ajouterVariableGlobale("x", vWD_x);
			for(int boucle_x = 0; boucle_x < vWD_x.getInt(); boucle_x++)
			{
				(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("idspeedsms")).setValeur(vWD_x);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("speedsms"));
			}
			GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log((new WDChaineA("V2;Lignes créées;")).opPlus(vWD_x).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(fr.pcsoft.wdjava.api.WDSTD.WDAPIDate.heureSys()));
		}
		// Walks the contact records and deletes those whose nom begins with "Etiqueta" or
		// "Static". The loop ends when hEnDehors reports that the position has left the file.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts")).getBoolean())
		{
			if(( WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom")).opCommencePar("Etiqueta"))
			{
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
			}
			if(( WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom")).opCommencePar("Static"))
			{
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
			}
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"));
		}
		// A langue value of zero reads as false and leaves the current nation unchanged. Any
		// nonzero value, for example 3, is passed to nation, and the resulting nation is logged.
		if(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param").getRubriqueSansCasseNiAccent("langue").getBoolean())
		{
			fr.pcsoft.wdjava.api.WDVM.WDAPIVM.nation(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param").getRubriqueSansCasseNiAccent("langue").getInt());
			GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log((new WDChaineA("V2;Nation;")).opPlus(WDAPIVM.nation()).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
		}
	}
	public void term()
	{
		// Writes the close entry, in the same layout as the open entry, before requesting the FTP
		// log upload.
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log((new WDChaineA("V2;Ferme;")).opPlus(vWD_varInfoPhone).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
		GWDCPCOL_ProceduresGlobales.fWD_send_Log_ftp();
	}
	public String getVersionApplication()
	{
		return "18.0.66.0";
	}
	public String getNomAPK()
	{
		return "SpeedSMS_Light";
	}
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}
	public boolean isModeAnsi()
	{
		// ANSI mode matches the WDChaineA strings used for every text global in this class.
		return true;
	}
	public boolean isAffectationTableauParCopie()
	{
		return false;
	}
	public String getPackageRacine()
	{
		return "ch.ralletec.speedsms_light";
	}
	public int getIdIconeApplication()
	{
		return R.drawable.speedsms_512x512_1;
	}
	public String getIdentifiantAdMob()
	{
		return "ADMOB_PUBLISHER_ID";
	}
	/**
	 * Returns fixed screen metrics: width 320, height 533, DPI 240 and action bar 56. The system
	 * bar falls through to the title bar case and shares its value of 25, the bottom bar is 0, and
	 * any other value reaches the final return of 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme pInfo)
	{
		switch(pInfo)
		{
			case LARGEUR_ECRAN : return 320;
			case HAUTEUR_ACTION_BAR : return 56;
			case HAUTEUR_ECRAN : return 533;
			case DPI_ECRAN : return 240;
			case HAUTEUR_BARRE_SYSTEME : 
			case HAUTEUR_BARRE_TITRE : return 25;
			case HAUTEUR_BARRE_BAS : return 0;
		}
		return 0;
	}
	protected void declarerRessources()
	{
		// Maps each source image path, including its suffix, to a generated drawable resource id;
		// the third argument is empty for every entry.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID_BTN_BRW.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_btn_brw_2_np3_9_6_10_10_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ALLEM.GIF?E5", R.drawable.allem_3_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\AMER.GIF?E5", R.drawable.amer_4_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ANGLAIS.GIF?E5", R.drawable.anglais_5_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\AUSTRA.GIF?E5", R.drawable.austra_6_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ESPA.GIF?E5", R.drawable.espa_7_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\FRANCAIS.GIF?E5", R.drawable.francais_8_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ITAL.GIF?E5", R.drawable.ital_9_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\PORTUGAL.GIF?E5", R.drawable.portugal_10_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST01769_32_5.GIF?E5", R.drawable.vst01769_32_5_11_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10", R.drawable.activandroid_2_edt_12_np3_10_10_10_10_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID_COMBO.PNG?E5_3NP_4_4_16_8", R.drawable.activandroid_combo_13_np3_4_4_16_8_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID_EDT.PNG?E5_3NP_12_8_6_6", R.drawable.activandroid_edt_14_np3_12_8_6_6_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST01350B_32_5.GIF?E5", R.drawable.vst01350b_32_5_15_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST01611_32_5.GIF?E5", R.drawable.vst01611_32_5_16_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST05060C_32_5.GIF?E5", R.drawable.vst05060c_32_5_17_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST12205_32_5.GIF?E5", R.drawable.vst12205_32_5_18_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST15120_32_5.GIF?E5", R.drawable.vst15120_32_5_19_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\VST15336B_32_5.GIF?E5", R.drawable.vst15336b_32_5_20_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID 2_BREAK.GIF", R.drawable.activandroid_2_break_21, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID 2_RADIO.PNG?E12_A6_Radio", R.drawable.activandroid_2_radio_22_selector_anim, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID 2_ROLLOVER.GIF", R.drawable.activandroid_2_rollover_23, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ACTIVANDROID 2_SELECT.GIF?E5_3NP_4_4_4_4", R.drawable.activandroid_2_select_24_np3_4_4_4_4_selector, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\SAUVEGARDE_VERSION17_20130108_095803\\LANGUE.GIF", R.drawable.langue_25, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\SAUVEGARDE_VERSION17_20130108_095803\\SXP01621_32_1.GIF", R.drawable.sxp01621_32_1_26, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\SAUVEGARDE_VERSION17_20130108_095803\\VST01510_32_1.GIF", R.drawable.vst01510_32_1_27, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\SAUVEGARDE_VERSION17_20130108_095803\\VST01769_32_1.GIF", R.drawable.vst01769_32_1_28, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\SAUVEGARDE_VERSION17_20130108_095803\\VST05060B_32_1.GIF", R.drawable.vst05060b_32_1_29, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\ENVOI.GIF", R.drawable.envoi_30, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\FEN_SPEEDSMS_WIDGET_PREVIEW.PNG", R.drawable.fen_speedsms_widget_preview_31, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\FEN_SPEEDSMS_WIDGET_2_PREVIEW.PNG", R.drawable.fen_speedsms_widget_2_preview_34, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SPEEDSMS_LIGHT\\FEN_SPEEDSMS_WIDGET_3_PREVIEW.PNG", R.drawable.fen_speedsms_widget_3_preview_37, "");
	}
	static void GWDPSpeedSMS_Light_InitProjet(String[] pParam)
	{
		// The project name is passed twice along with the launch parameters, which are null when
		// this is called from WDLanceur.init.
		ms_Project.initialiserProjet("SpeedSMS_Light", "SpeedSMS_Light", pParam);
	}
	/**
	 * Runs term and clears ms_Project before delegating to the superclass close. Any later access
	 * through ms_Project, including WDLanceur.run, meets null.
	 */
	public void fermerProjet()
	{
		GWDPSpeedSMS_Light_TermineProjet();
		super.fermerProjet();
	}
	protected static void GWDPSpeedSMS_Light_TermineProjet()
	{
		ms_Project.term();
		ms_Project = null;
	}
}
