/*
 * Defines the main SMS list window: a repeated zone fed from the speedsms data file, a two-option
 * selector that switches the list between sending and editing, two banner fields, two captions and
 * a three-option main menu. Construction runs in two stages: creerChamps creates every field, then
 * initialiserObjet configures each one and registers it under a string name that row code later
 * uses to look fields up. Each time a row is drawn, affichageLigne re-reads the speedsms record
 * whose idspeedsms matches the hidden LIB_IdSMS label, shows the icon for the current selector
 * value and builds a description, swapping the number for a contact name from speedsms_contacts
 * when one matches. Selecting a row either sends the stored message, opens the message window on
 * that id, or reports a missing record, and changing the selector redraws the list so the icons
 * follow. The menu offers exit, the language window and a reset that recreates the speedsms and
 * speedsms_param files before closing.
 */
package ch.ralletec.speedsms_light.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBoutonRadio;
import fr.pcsoft.wdjava.framework.ihm.WDChampImage;
import fr.pcsoft.wdjava.framework.ihm.WDChampPub;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDSelecteur;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierAccesDirect;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.FontHelper;

@SuppressWarnings("all")
public class GWDFFEN_SMS extends WDFenetre
{
	/**
	 * Repeated list of stored messages; its row handlers reach the selector through the outer
	 * window, so this field and the selector below work as a pair.
	 */
	public GWDZR_ListeSMS mWD_ZR_ListeSMS;
	/**
	 * Two-option selector whose value is compared as a string, "Envoyer" or "Supprimer", in
	 * affichageLigne and selectionLigne; any other value leaves every row with no icon and makes a
	 * tap do nothing, so the option values and those comparisons must change together.
	 */
	public GWDSEL_TypeTraitement mWD_SEL_TypeTraitement;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDLIB_Widget_disponible mWD_LIB_Widget_disponible;
	/**
	 * Lower banner, placed at y = 431; see getTailleBanniere for its size.
	 */
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	/**
	 * Upper banner, placed at y = 0 above the other fields.
	 */
	public GWDPUB_SansNom2 mWD_PUB_SansNom2;
	/**
	 * Main menu; unlike the other fields it is not registered with ajouter but attached through
	 * ajouterMenuPrincipal in initialiserObjet.
	 */
	public GWDM_Menu mWD__Menu;
	
	
	
	public GWDFFEN_SMS()
	{
		super();
	}
	/**
	 * Activity wrapper for this window: instead of building a window it returns the instance held
	 * by the project object, so the activity and the rest of the project work on that same window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SMS;
		}
	}
	
	@Override
	public void init()
	{
		// The base initialisation runs before the language test, so the window is set up when the
		// child window may be opened over it.
		super.init();
		
		
		// langue non encore choisie : ouverture de la fenetre de choix
		if (WDAPIHF.getFichierSansCasseNiAccent("speedsms_param").getRubriqueSansCasseNiAccent("langue").opEgal(0))
		{
			
			// The test reads the langue item from the speedsms_param record buffer; a stored value
			// of 0 counts as no language chosen. ouvreFille opens the language window as a child
			// of this one.
			WDAPIFenetre.ouvreFille(GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Langue);
		}
	}
	
	
	/**
	 * No listener is needed at window level; each field enables its own in its activerEcoute, and
	 * the menu also calls this empty method while it initialises.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	
	/**
	 * First stage of construction: only creates the field objects, which stay unconfigured until
	 * initialiserObjet runs. Every field that initialiserObjet uses is created here; one left out
	 * would still be null when initialiserObjet calls it and would fail with a
	 * NullPointerException.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_ListeSMS = new GWDZR_ListeSMS();
		mWD_SEL_TypeTraitement = new GWDSEL_TypeTraitement();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_LIB_Widget_disponible = new GWDLIB_Widget_disponible();
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
		mWD_PUB_SansNom2 = new GWDPUB_SansNom2();
		mWD__Menu = new GWDM_Menu();
	}
	
	
	/**
	 * Second stage: sets the window's own properties, then initialises each field and registers it
	 * by name. The name passed to ajouter matches the field's setNom, and code finds fields by
	 * such names, so a rename must change both. terminerInitialisation runs last, after every
	 * field and the menu are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid( 2403764492790718200L );
		setChecksum( "774330179" );
		setNom( "FEN_SMS" );
		setType( 1 );
		setMenuContextuelSysteme();
		setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
		setCouleur( 0 );
		setCouleurFond( 1644825 );
		setPositionInitiale( 0, 0 );
		// The window is 320 by 483; the two 50-high banners sit at y = 0 and y = 431, so the lower
		// one ends at 481, inside that height.
		setTailleInitiale( 320, 483 );
		setTitre( WDChaineMultilangue.getString( "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS" ) );
		setTailleMin( -1, -1 );
		setTailleMax( 20000, 20000 );
		setVisibleInitial( true );
		setPersistant( true );
		setGFI( true );
		setAnimationFenetre( 0 );
		setImageFond( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) , 4 , 0 , 1 );
		activerEcoute();
		
		// initialisation des objets-fils
		mWD_ZR_ListeSMS.initialiserObjet();
		// Each child is initialised before it is added, so it is fully configured when the window
		// registers it.
		ajouter("ZR_ListeSMS", mWD_ZR_ListeSMS);
		mWD_SEL_TypeTraitement.initialiserObjet();
		ajouter("SEL_TypeTraitement", mWD_SEL_TypeTraitement);
		mWD_LIB_SansNom1.initialiserObjet();
		ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_LIB_Widget_disponible.initialiserObjet();
		ajouter("LIB_Widget_disponible", mWD_LIB_Widget_disponible);
		mWD_PUB_SansNom1.initialiserObjet();
		ajouter("PUB_SansNom1", mWD_PUB_SansNom1);
		mWD_PUB_SansNom2.initialiserObjet();
		ajouter("PUB_SansNom2", mWD_PUB_SansNom2);
		mWD__Menu.initialiserObjet();
		// The menu is attached on its own path, after the fields and before terminerInitialisation
		// closes the window setup.
		ajouterMenuPrincipal(mWD__Menu);
		terminerInitialisation();
	}
	
	/**
	 * These overrides fix the window frame: maximised, with title and system bars, no automatic
	 * scrollbars and no action bar; the menu options likewise stay out of the action bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	} 
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	
	/**
	 * Name of the style template applied to the window; the same name appears in the image
	 * references used for row selection and for the radio buttons.
	 */
	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}
	
	// deuxieme partie : declaration des sous objets
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDM_Menu()
		{
			super();
		}
		
		// declaration des attributs
		public GWDMMenu mWD_Menu	=	new GWDMMenu(true);
		/**
		 * The three options are created as fields when the menu object is built, so they already
		 * exist when initialiserSousObjets initialises and adds them in the order exit, language,
		 * reset, numbered 1, 2 and 3.
		 */
		public GWDMOPT_SansNom mWD_OPT_SansNom	=	new GWDMOPT_SansNom(true);
		public GWDMOPT_RAZ mWD_OPT_RAZ	=	new GWDMOPT_RAZ(true);
		
		@Override
		public void initialiserSousObjets()
		{
			mWD_Menu.initialiserObjet();
			ajouterMenu(mWD_Menu);
			mWD_OPT_SansNom.initialiserObjet();
			ajouterMenu(mWD_OPT_SansNom);
			mWD_OPT_RAZ.initialiserObjet();
			ajouterMenu(mWD_OPT_RAZ);
		}
		
		/**
		 * Ties the menu to the enclosing window through GWDFFEN_SMS.this, applies one style to
		 * options at rest and under the pointer, then initialises the options. The window's
		 * activerEcoute called here is empty, so no listener is set up at menu level.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setQuid(2403764492791766776L);
			setNom( "_Menu" );
			setType( 40001 );
			setStyleOptionRepos( -150994944, -16777215, FontHelper.creerPolice( "Tahoma", -11.0, 0 ) );
			setStyleOptionSurvol( -150994944, -16777215, FontHelper.creerPolice( "Tahoma", -11.0, 0 ) );
			GWDFFEN_SMS.this.activerEcoute();
			
			// initialisation des sous-objets
			initialiserSousObjets();
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDMOPT_SansNom extends WDOptionMenu
		{
			public GWDMOPT_SansNom(boolean estCree)
			{
				super( estCree , true );
			}
			
			
			
			/**
			 * Configures the language option as number 2; it ends with activerEcoute, which
			 * enables the selection listener that leads to selectionOptionMenu.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2403764492791897848L);
				setNom( "OPT_SansNom" );
				setType( 40001 );
				setLibelle( WDChaineMultilangue.getString( "Langue", "Language", "Spache", "Language", "Language", "Idioma", "Lingua", "Idioma" ) );
				setEtat( 0 );
				setImage( WDChaineMultilangue.getString( "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\langue.gif" ) );
				setVisible( true );
				setCochee( false );
				setNumero( 2 );
				setAffichageDansActionBar( false);
				activerEcoute();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			
			/**
			 * Opens the same language window that init opens when no language is stored, but here
			 * on demand, whatever value is stored.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				WDAPIFenetre.ouvreFille(GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Langue);
			}
			
			
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDMOPT_RAZ extends WDOptionMenu
		{
			public GWDMOPT_RAZ(boolean estCree)
			{
				super( estCree , true );
			}
			
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2403764492791963384L);
				setNom( "OPT_RAZ" );
				setType( 40001 );
				setLibelle( WDChaineMultilangue.getString( "Réinitialiser", "Reset", "Reset", "Reset", "Reset", "Restablecer", "Reset", "Reset" ) );
				setEtat( 0 );
				setImage( WDChaineMultilangue.getString( "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\SXP01621_32_1.gif" ) );
				setVisible( true );
				setCochee( false );
				setNumero( 3 );
				setAffichageDansActionBar( false);
				activerEcoute();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			
			/**
			 * Reset option: wipes the messages file and the parameter file, while
			 * speedsms_contacts is not touched. Each file is closed before either is recreated,
			 * and the window closes last.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				// recree les fichiers de donnees vides puis ferme la fenetre
				WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("speedsms"));
				WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"));
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("speedsms"));
				// Because the parameter file is recreated empty as well, the stored language goes
				// with the messages.
				WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("speedsms_param"));
				WDAPIFenetre.ferme();
			}
			
			
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDMMenu extends WDOptionMenu
		{
			public GWDMMenu(boolean estCree)
			{
				super( estCree , true );
			}
			
			
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2403764492791832312L);
				setNom( "Menu" );
				setType( 40001 );
				setLibelle( WDChaineMultilangue.getString( "Sortir", "Exit", "Exit", "Exit", "Exit", "Salir", "Esci", "Sair" ) );
				setEtat( 0 );
				setImage( WDChaineMultilangue.getString( "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01769_32_1.gif" ) );
				setVisible( true );
				setCochee( false );
				setNumero( 1 );
				setAffichageDansActionBar( false);
				activerEcoute();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			
			/**
			 * Exit option: closes this window straight away, with no confirmation or save step.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				WDAPIFenetre.ferme();
			}
			
			
			
		}
		
		
	}
	// deuxieme partie : declaration des sous objets
	class GWDZR_ListeSMS extends WDZoneRepeteeFichierAccesDirect
	{
		public GWDZR_ListeSMS()
		{
			super();
		}
		
		// declaration des attributs
		public GWDLIB_IdSMS mWD_LIB_IdSMS	=	new GWDLIB_IdSMS();
		public GWDLIB_Description mWD_LIB_Description	=	new GWDLIB_Description();
		public GWDIMG_Envoyer mWD_IMG_Envoyer	=	new GWDIMG_Envoyer();
		public GWDIMG_Supprimer mWD_IMG_Supprimer	=	new GWDIMG_Supprimer();
		public GWDLIB_ASaisir mWD_LIB_ASaisir	=	new GWDLIB_ASaisir();
		
		/**
		 * Initialises each row field and registers it under a name; those names are the keys
		 * affichageLigne and selectionLigne pass to get(this).get(...), so a rename here must be
		 * repeated there. creerAttributAuto runs only after all five fields are added.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_IdSMS.initialiserObjet();
			ajouterChamp("LIB_IdSMS", mWD_LIB_IdSMS);
			mWD_LIB_Description.initialiserObjet();
			ajouterChamp("LIB_Description", mWD_LIB_Description);
			mWD_IMG_Envoyer.initialiserObjet();
			ajouterChamp("IMG_Envoyer", mWD_IMG_Envoyer);
			mWD_IMG_Supprimer.initialiserObjet();
			ajouterChamp("IMG_Supprimer", mWD_IMG_Supprimer);
			mWD_LIB_ASaisir.initialiserObjet();
			ajouterChamp("LIB_ASaisir", mWD_LIB_ASaisir);
			creerAttributAuto();
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setRectCompPrincipal( 1, 1, 317, 40 );
			setQuid(2403764492791045880L);
			setChecksum( "769521530" );
			setNom( "ZR_ListeSMS" );
			setType( 30 );
			setLibelle( WDChaineMultilangue.getString( "Zone répétée", "Zone répétée", "Zone répétée", "Zone répétée", "Zone répétée", "Zone répétée", "Zone répétée", "Zone répétée" ) );
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
			setNavigable( true );
			setEtatInitial( 0 );
			setPositionInitiale( 0, 178 );
			setTailleInitiale( 318, 127 );
			setValeurInitiale( "" );
			setPlan( 0 );
			setAncrage( 0 );
			// Fills the list from the speedsms file through idspeedsms, the same item that
			// LIB_IdSMS is bound to, so each row's hidden label holds the key later used to
			// re-read the full record.
			setSourceRemplissage("speedsms","idspeedsms","idspeedsms", true, "", false);
			setTailleMin( 0, 0);
			setTailleMax( 2147483647, 2147483647);
			setVisibleInitial( true );
			setAltitude( 1 );
			setTauxAncrage( 1000, 1000, 1000, 1000 );
			setNumTab( 1 );
			setModeAscenseur( 1, 1 );
			setModeSelection( 99 );
			setSaisieEnCascade( false );
			setLettreAppel( 65535 );
			setEnregistrementSortieLigne( false );
			setPersistant( false );
			setParamAffichage( 0, 1, 313, 40 );
			setBtnEnrouleDeroule( false);
			setScrollRapide(false, null);setDeplacementParDnd( 0 );
			setSwipe( 0 );
			setPresenceLibelle( false );
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0 ), 0 );
			setCadreExterieur( 2, -1, 1644825, 0, 4, 4 );
			setCadreCelluleSelection9Images( "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5 );
			setStyleSeparateurVerticaux( true, 1644825);
			setStyleSeparateurHorizontaux( 3, 16777215);
			setCouleurCellule( 1644825, 1644825, 0, 47102 );
			setDessinerLigneVide( false );
			activerEcoute();
			
			// initialisation des sous-objets
			initialiserSousObjets();
			terminerInitialisation();
		}
		/**
		 * Enables the two row events this zone handles: row selection, which reaches
		 * selectionLigne, and row display, which reaches affichageLigne.
		 */
		public void activerEcoute()
		{
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}
		
		
		/**
		 * Runs for each row as it is drawn. It starts with both icons hidden and shows at most one
		 * of them, chosen by the selector, since the value cannot equal both strings. It then
		 * looks up the row's record through the hidden id label to build the description text.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			// Local string buffers for the number and the text; destinataire may be replaced by a
			// contact name before it is displayed.
			WDObjet destinataire = new WDChaineA();
			WDObjet message = new WDChaineA();
			
			
			get(this).get("IMG_Envoyer").setVisible( false );
			get(this).get("IMG_Supprimer").setVisible( false );
			// Worked case: with the selector on "Envoyer", only IMG_Envoyer is shown and moved to
			// column 2; with "Supprimer", only IMG_Supprimer goes there. Both icons share position
			// 0,0, so exactly one or none is visible.
			if((GWDFFEN_SMS.this.mWD_SEL_TypeTraitement.opEgal("Envoyer")!=false ))
			{
				get(this).get("IMG_Envoyer").setVisible( true );
				get(this).get("IMG_Envoyer").setColonne( 2 );
			}
			
			if((GWDFFEN_SMS.this.mWD_SEL_TypeTraitement.opEgal("Supprimer")!=false ))
			{
				get(this).get("IMG_Supprimer").setVisible( true );
				get(this).get("IMG_Supprimer").setColonne( 2 );
			}
			
			// Reads the first speedsms record whose idspeedsms equals this row's LIB_IdSMS; the
			// values below come from this row only when hTrouve confirms the read. When nothing is
			// found none of the steps below run, and the description and placeholder labels keep
			// their current state.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms"),WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"),get(this).get("LIB_IdSMS"));
			if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean()))
			{
				
				destinataire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile"));
				message.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message"));
				// Both fields empty marks a placeholder entry: the description is cleared and
				// hidden and the new-entry caption is shown instead. If only one is empty the else
				// branch shows the partial text; for example, number 555 with an empty message
				// gives "555 - ".
				if((destinataire.opEgal("") & message.opEgal("")))
				{
					
					get(this).get("LIB_Description").setLibelle( new WDChaineA("").getString() );
					get(this).get("LIB_Description").setVisible( false );
					get(this).get("LIB_ASaisir").setVisible( true );
				}
				else
				{
					
					// remplace le numero par le nom du contact s'il est connu
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"),WDAPIHF.getRubriqueSansCasseNiAccent("mobile"),destinataire);
					// The contacts file is searched by the mobile number; on a match destinataire
					// takes the name pair, otherwise the raw number stays. For example, nom X and
					// prenom Y with message Hi give the label "X Y - Hi".
					if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts")).getBoolean()))
					{
						
						// The last and first names are joined with a space.
						destinataire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("prenom")));
					}
					
					get(this).get("LIB_Description").setLibelle( destinataire.opPlus(" - ").opPlus(message).getString() );
					get(this).get("LIB_ASaisir").setVisible( false );
				}
				
			}
			
		}
		
		
		/**
		 * Handles a tap on a row. It re-reads the row's record by id, so the file buffer holds
		 * this row and not the last row drawn, then acts on the selector: in "Envoyer" mode a
		 * complete record is sent and an incomplete one is opened for editing, and in "Supprimer"
		 * mode the message window opens on the id.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet mobile = new WDChaineA();
			WDObjet message = new WDChaineA();
			
			
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("speedsms"),WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"),get(this).get("LIB_IdSMS"));
			// A missing record raises an error dialog. The record buffer may then hold stale data
			// from an earlier read, so the send branch below runs only for a record found here.
			if((!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean()))
			{
				
				// The dialog text is a fixed English string, not one of the multilingual strings
				// used for captions.
				WDAPIDialogue.erreur( new WDChaineA("Message not found").getString() );
			}
			
			
			// hTrouve is tested again, so in "Envoyer" mode a missing record stops after the error
			// dialog. The else branch still runs then but does nothing unless the selector is on
			// "Supprimer", and in that mode the window opens whether or not the record was found.
			if((GWDFFEN_SMS.this.mWD_SEL_TypeTraitement.opEgal("Envoyer")!=false ) && WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean())
			{
				
				// message incomplet : ouverture en saisie plutot qu'envoi
				if((WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile").opEgal("")))
				{
					
					// An entry lacking either the text or the number is opened in the message
					// window with the row id as its parameter instead of being sent; the single |
					// evaluates both tests.
					WDAPIFenetre.ouvreFille(GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New,new WDObjet[]{get(this).get("LIB_IdSMS")});
				}
				else
				{
					
					// The number and text are copied into local strings first, so
					// fWD_envoi_Message receives the values of this record.
					mobile.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile"));
					message.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message"));
					// Sending is handed to the global procedure; nothing here changes the record
					// or redraws the list afterwards.
					GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(mobile,message);
					
				}
				
			}
			else
			if((GWDFFEN_SMS.this.mWD_SEL_TypeTraitement.opEgal("Supprimer")!=false ))
			{
				
				// Same message window as for incomplete entries, opened with the row id; no record
				// is deleted by this code itself.
				WDAPIFenetre.ouvreFille(GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New,new WDObjet[]{get(this).get("LIB_IdSMS")});
			}
			
		}
		
		
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDLIB_IdSMS extends WDLibelle
		{
			public GWDLIB_IdSMS()
			{
				super();
			}
			
			
			
			/**
			 * Hidden label, with its initial visibility false, bound to speedsms.idspeedsms; it
			 * carries each row's key for the lookups in affichageLigne and selectionLigne, and
			 * nothing here makes it visible.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setQuid(2403764492791111416L);
				setChecksum( "769574754" );
				setNom( "LIB_IdSMS" );
				setType( 3 );
				setTypeSaisie( 0 );
				setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0", "0", "0", "0", "0", "0", "0", "0")));
				setLibelle( WDChaineMultilangue.getString( "Lib", "Libellé", "Libellé", "Libellé", "Libellé", "Libellé", "Libellé", "Libellé" ) );
				setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setEtatInitial( 0 );
				setPositionInitiale( 215, 2 );
				setTailleInitiale( 96, 23 );
				setPlan( 0 );
				setCadrageHorizontal( 2 );
				setCadrageVertical( 0 );
				setLiaisonFichier("speedsms","idspeedsms");
				setAncrage( 0 );
				setTailleMin( 0, 0);
				setTailleMax( 2147483647, 2147483647);
				setVisibleInitial( false );
				setAltitude( 1 );
				setTauxAncrage( 1000, 1000, 1000, 1000 );
				
				setEllipse( 0 );
				setPresenceLibelle( true );
				setStyleLibelle( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0 ), 3 );
				setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
				
				activerEcoute();
				terminerInitialisation();
			}
			
			
			public void activerEcoute()
			{
				
			}
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDLIB_Description extends WDLibelle
		{
			public GWDLIB_Description()
			{
				super();
			}
			
			
			
			/**
			 * Description label of a row; the Message caption set here is only initial text,
			 * replaced in affichageLigne whenever the row's record is found.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setQuid(2403764492791176952L);
				setChecksum( "769640290" );
				setNom( "LIB_Description" );
				setType( 3 );
				setTypeSaisie( 0 );
				setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0", "0", "0", "0", "0", "0", "0", "0")));
				setLibelle( WDChaineMultilangue.getString( "Message", "Message", "Message", "Message", "Message", "Message", "Message", "Message" ) );
				setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setEtatInitial( 0 );
				setPositionInitiale( 35, 2 );
				setTailleInitiale( 280, 36 );
				setPlan( 0 );
				setCadrageHorizontal( 0 );
				setCadrageVertical( 0 );
				setAncrage( 0 );
				setTailleMin( 0, 0);
				setTailleMax( 2147483647, 2147483647);
				setVisibleInitial( true );
				setAltitude( 2 );
				setTauxAncrage( 1000, 1000, 1000, 1000 );
				
				setEllipse( 0 );
				setPresenceLibelle( true );
				setStyleLibelle( 16777215, -1, creerPolice( "@Arial Unicode MS", -8.0, 0 ), 3 );
				setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
				
				activerEcoute();
				terminerInitialisation();
			}
			
			
			public void activerEcoute()
			{
				
			}
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDIMG_Envoyer extends WDChampImage
		{
			public GWDIMG_Envoyer()
			{
				super();
			}
			
			
			
			/**
			 * Send icon, visible by default, but affichageLigne hides it on each drawn row unless
			 * the selector is on "Envoyer". Its activerEcoute is empty, so it handles no event of
			 * its own.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setQuid(2403764492791242488L);
				setChecksum( "769708106" );
				setNom( "IMG_Envoyer" );
				setType( 30001 );
				setLibelle( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setMenuContextuelSysteme();
				setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setNavigable( false );
				setEtatInitial( 0 );
				setPositionInitiale( 0, 0 );
				setTailleInitiale( 32, 32 );
				setValeurInitiale( WDChaineMultilangue.getString( "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST05060b_32_1.gif" ) );
				setPlan( 0 );
				setAncrage( 0 );
				setTailleMin( 0, 0);
				setTailleMax( 2147483647, 2147483647);
				setVisibleInitial( true );
				setAltitude( 3 );
				setTauxAncrage( 1000, 1000, 1000, 1000 );
				setTransparence( 1 );
				setParamImage( 6, 0, true, 2500 );
				setZoneClicage( true );
				setPCodeMultitouch( false );
				setChargementEnTacheDeFond( false );
				
				setOrientationExif( false );
				setSymetrie( 0 );
				setPresenceLibelle( false );
				setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0 ), 0 );
				setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
				
				activerEcoute();
				terminerInitialisation();
			}
			
			
			public void activerEcoute()
			{
				
			}
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDIMG_Supprimer extends WDChampImage
		{
			public GWDIMG_Supprimer()
			{
				super();
			}
			
			
			
			/**
			 * Edit/delete icon; shown only in "Supprimer" mode and drawn at the same position and
			 * column as the send icon.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setQuid(2403764492791308024L);
				setChecksum( "769773642" );
				setNom( "IMG_Supprimer" );
				setType( 30001 );
				setLibelle( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setMenuContextuelSysteme();
				setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setNavigable( false );
				setEtatInitial( 0 );
				setPositionInitiale( 0, 0 );
				setTailleInitiale( 32, 32 );
				setValeurInitiale( WDChaineMultilangue.getString( "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif", "C:\\Mes Projets Mobile\\SpeedSMS_Light\\Sauvegarde_Version17_20130108_095803\\VST01510_32_1.gif" ) );
				setPlan( 0 );
				setAncrage( 0 );
				setTailleMin( 0, 0);
				setTailleMax( 2147483647, 2147483647);
				setVisibleInitial( true );
				setAltitude( 4 );
				setTauxAncrage( 1000, 1000, 1000, 1000 );
				setTransparence( 1 );
				setParamImage( 6, 0, true, 2500 );
				setZoneClicage( true );
				setPCodeMultitouch( false );
				setChargementEnTacheDeFond( false );
				
				setOrientationExif( false );
				setSymetrie( 0 );
				setPresenceLibelle( false );
				setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0 ), 0 );
				setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
				
				activerEcoute();
				terminerInitialisation();
			}
			
			
			public void activerEcoute()
			{
				
			}
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDLIB_ASaisir extends WDLibelle
		{
			public GWDLIB_ASaisir()
			{
				super();
			}
			
			
			
			/**
			 * New-entry caption, shown for entries whose number and text are both empty;
			 * affichageLigne toggles it against LIB_Description.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
				setQuid(2403764492791373560L);
				setChecksum( "769836898" );
				setNom( "LIB_ASaisir" );
				setType( 3 );
				setTypeSaisie( 0 );
				setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0", "0", "0", "0", "0", "0", "0", "0")));
				setLibelle( WDChaineMultilangue.getString( "Nouvelle entrée", "New entry", "Neueur Eintrag", "New entry", "New Entry", "Nuevo registro", "Nuova entrata", "Nova entrada" ) );
				setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
				setEtatInitial( 0 );
				setPositionInitiale( 89, 2 );
				setTailleInitiale( 171, 36 );
				setPlan( 0 );
				setCadrageHorizontal( 0 );
				setCadrageVertical( 0 );
				setAncrage( 0 );
				setTailleMin( 0, 0);
				setTailleMax( 2147483647, 2147483647);
				setVisibleInitial( true );
				setAltitude( 5 );
				setTauxAncrage( 1000, 1000, 1000, 1000 );
				
				setEllipse( 0 );
				setPresenceLibelle( true );
				setStyleLibelle( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0 ), 3 );
				setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
				
				activerEcoute();
				terminerInitialisation();
			}
			
			
			public void activerEcoute()
			{
				
			}
			
		}
		
		
	}
	// deuxieme partie : declaration des sous objets
	class GWDSEL_TypeTraitement extends WDSelecteur
	{
		public GWDSEL_TypeTraitement()
		{
			super();
		}
		
		// declaration des attributs
		public GWDSEL_TypeTraitement_Option_0 mWD_SEL_TypeTraitement_Option_0	=	new GWDSEL_TypeTraitement_Option_0();
		public GWDSEL_TypeTraitement_Option_1 mWD_SEL_TypeTraitement_Option_1	=	new GWDSEL_TypeTraitement_Option_1();
		
		/**
		 * Adds the two radio options in order, then positions them across the two columns set in
		 * initialiserObjet.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_SEL_TypeTraitement_Option_0);
			ajouterOption(mWD_SEL_TypeTraitement_Option_1);
			positionnerOptions();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setRectCompPrincipal( 0, 0, 316, 42 );
			setQuid(2403764492791439096L);
			setChecksum( "769903802" );
			setNom( "SEL_TypeTraitement" );
			setType( 6 );
			setLibelle( WDChaineMultilangue.getString( "Sélecteur", "Sélecteur", "Sélecteur", "Sélecteur", "Sélecteur", "Sélecteur", "Sélecteur", "Sélecteur" ) );
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
			setNavigable( true );
			setEtatInitial( 0 );
			setPositionInitiale( 2, 67 );
			setTailleInitiale( 316, 42 );
			setValeurInitiale( "1" );
			setPlan( 0 );
			setAncrage( 0 );
			setTailleMin( 0, 0);
			setTailleMax( 2147483647, 2147483647);
			setVisibleInitial( true );
			setAltitude( 2 );
			setTauxAncrage( 1000, 1000, 1000, 1000 );
			setNumTab( 2 );
			setNombreColonne( 2 );
			setLettreAppel( 65535 );
			setColonneProportionnelle( true );
			setPersistant( true );
			setLibelleMultiligne( false );
			setHauteurOptionAuto( true );
			// The row code compares this selector with the strings each option sets through
			// setValeurRenvoyee, "Envoyer" and "Supprimer", rather than with option numbers.
			setValeurRenvoyeeParProgrammation( true );
			setPresenceLibelle( false );
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0 ), 2 );
			setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
			setImageCoche( WDChaineMultilangue.getString( "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\SpeedSMS_Light\\ActivAndroid 2_Radio.png?E12_A6_Radio" ), 6 );
			
			activerEcoute();
			
			// initialisation des sous-objets
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
			activerEcouteurModification();
		}
		
		
		/**
		 * Redraws the repeated zone whenever the selection changes, so affichageLigne runs again
		 * for the rows and the icon shown follows the new mode.
		 */
		@Override
		public void modification()
		{
			super.modification();
			
			WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFFEN_SMS.this.mWD_ZR_ListeSMS);
		}
		
		
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDSEL_TypeTraitement_Option_0 extends WDBoutonRadio
		{
			public GWDSEL_TypeTraitement_Option_0()
			{
				super();
			}
			
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			
			
			/**
			 * First option: its caption changes with the language but its value stays "Envoyer",
			 * the string the row code tests.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( WDChaineMultilangue.getString( "Envoyer", "Send", "Senden", "Send", "Send", "Enviar", "Mandare", "Envie" ) );
				setHauteurOption( 0 );
				setValeurRenvoyee( new WDChaineU("Envoyer") );
				setStyleLibelleOption( 16777215, FontHelper.creerPolice( "Droid Sans", -9.0, 0 ) );
				terminerInitialisation();
			}
			
			
		}
		// troisieme partie : declarations des sous-objets du sous-objet
		class GWDSEL_TypeTraitement_Option_1 extends WDBoutonRadio
		{
			public GWDSEL_TypeTraitement_Option_1()
			{
				super();
			}
			
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			
			
			/**
			 * Second option: labelled edit/delete in each language, it returns "Supprimer"; in
			 * that mode a tap on a row opens the message window.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle( WDChaineMultilangue.getString( "Modif./Suppr.", "Modif/Del", "Ändern/Beseitigen", "Modif/Del", "Modif./Del", "Modif/Sup", "Modif/Soppr", "Modif/Apague" ) );
				setHauteurOption( 0 );
				setValeurRenvoyee( new WDChaineU("Supprimer") );
				setStyleLibelleOption( 16777215, FontHelper.creerPolice( "Droid Sans", -9.0, 0 ) );
				terminerInitialisation();
			}
			
			
		}
		
		
	}
	// deuxieme partie : declaration des sous objets
	class GWDLIB_Widget_disponible extends WDLibelle
	{
		public GWDLIB_Widget_disponible()
		{
			super();
		}
		
		
		
		/**
		 * Static caption with no event handling; only its text changes with the language.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setQuid(2421563107993048753L);
			setChecksum( "918092506" );
			setNom( "LIB_Widget_disponible" );
			setType( 3 );
			setTypeSaisie( 0 );
			setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0", "0", "0", "0", "0", "0", "0", "0")));
			setLibelle( WDChaineMultilangue.getString( "Widget disponible", "Widget available", "Widget verfügbar", "Widget available", "Widget available", "Widget disponible", "Widget disponibile", "Widget disponível" ) );
			setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
			setEtatInitial( 0 );
			setPositionInitiale( 2, 340 );
			setTailleInitiale( 316, 21 );
			setPlan( 0 );
			setCadrageHorizontal( 1 );
			setCadrageVertical( 0 );
			setAncrage( 0 );
			setTailleMin( 0, 0);
			setTailleMax( 2147483647, 2147483647);
			setVisibleInitial( true );
			setAltitude( 4 );
			setTauxAncrage( 1000, 1000, 1000, 1000 );
			
			setEllipse( 0 );
			setPresenceLibelle( true );
			setStyleLibelle( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0 ), 3 );
			setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
			
			activerEcoute();
			terminerInitialisation();
		}
		
		
		public void activerEcoute()
		{
			
		}
		
	}
	// deuxieme partie : declaration des sous objets
	class GWDLIB_SansNom1 extends WDLibelle
	{
		public GWDLIB_SansNom1()
		{
			super();
		}
		
		
		
		/**
		 * Static title caption; it uses a larger font size (-13) and a different colour value from
		 * the other captions.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setQuid(2403764492791701240L);
			setChecksum( "770164578" );
			setNom( "LIB_SansNom1" );
			setType( 3 );
			setTypeSaisie( 0 );
			setMasqueSaisie( new WDChaineU(WDChaineMultilangue.getString("0", "0", "0", "0", "0", "0", "0", "0")));
			setLibelle( WDChaineMultilangue.getString( "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS", "SpeedSMS" ) );
			setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
			setEtatInitial( 0 );
			setPositionInitiale( 2, 105 );
			setTailleInitiale( 316, 36 );
			setPlan( 0 );
			setCadrageHorizontal( 1 );
			setCadrageVertical( 1 );
			setAncrage( 0 );
			setTailleMin( 0, 0);
			setTailleMax( 2147483647, 2147483647);
			setVisibleInitial( true );
			setAltitude( 3 );
			setTauxAncrage( 1000, 1000, 1000, 1000 );
			
			setEllipse( 0 );
			setPresenceLibelle( true );
			setStyleLibelle( 255, -1, creerPolice( "@Arial Unicode MS", -13.0, 0 ), 3 );
			setCadreExterieur( 1, -1, 1644825, 0, 4, 4 );
			
			activerEcoute();
			terminerInitialisation();
		}
		
		
		public void activerEcoute()
		{
			
		}
		
	}
	// deuxieme partie : declaration des sous objets
	class GWDPUB_SansNom1 extends WDChampPub
	{
		public GWDPUB_SansNom1()
		{
			super();
		}
		
		
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		
		/**
		 * Lower banner at y = 431, with the 320 by 50 size that getTailleBanniere also uses.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setQuid(2437626985602591941L);
			setChecksum( "764707649" );
			setNom( "PUB_SansNom1" );
			setType( 93 );
			setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
			setEtatInitial( 0 );
			setPositionInitiale( 2, 431 );
			setTailleInitiale( 320, 50 );
			setTailleMin( 0, 0);
			setTailleMax( 2147483647, 2147483647);
			setAncrage( 0 );
			setVisibleInitial( true );
			setPlan( 0 );
			setAltitude( 5 );
			setTauxAncrage( 1000, 1000, 1000, 1000 );
			setCadreExterieur( 1, 13684944, -251658240, -218103808, 4, 4 );
			
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * The banner size is computed from the same 320 by 50 as the initial size, so the two must
		 * change together.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320, 50);
		}
		
		
	}
	// deuxieme partie : declaration des sous objets
	class GWDPUB_SansNom2 extends WDChampPub
	{
		public GWDPUB_SansNom2()
		{
			super();
		}
		
		
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		
		/**
		 * Upper banner at y = 0, with the same frame and size as the lower one.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMS.this.getWDFenetreThis());
			setQuid(2437627062912151485L);
			setChecksum( "764855883" );
			setNom( "PUB_SansNom2" );
			setType( 93 );
			setNote( WDChaineMultilangue.getString( "", "", "", "", "", "", "", "" ) );
			setEtatInitial( 0 );
			setPositionInitiale( 2, 0 );
			setTailleInitiale( 320, 50 );
			setTailleMin( 0, 0);
			setTailleMax( 2147483647, 2147483647);
			setAncrage( 0 );
			setVisibleInitial( true );
			setPlan( 0 );
			setAltitude( 6 );
			setTauxAncrage( 1000, 1000, 1000, 1000 );
			setCadreExterieur( 1, 13684944, -251658240, -218103808, 4, 4 );
			
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * Same size computation as the lower banner, from 320 by 50.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320, 50);
		}
		
		
	}
	
	
}
