/*
 * A home-screen widget window tied to stored SMS record 3 (idspeedsms = 3) of the speedsms file.
 * The nested provider and service both reach the one window held by the project object.
 * creerChamps builds the label and image, and initialiserObjet then configures and registers them.
 * init rebuilds the label from the database, and a tap on the image reads the record again, sends
 * it through the static SMS structure, logs the outcome and uploads the log over FTP.
 */
package ch.ralletec.speedsms_light.wdgen;

import ch.ralletec.speedsms_light.R;
import fr.pcsoft.wdjava.api.WDCOM.WDAPISMS;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIToast;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.widget.WDServiceWidget;
import fr.pcsoft.wdjava.framework.widget.WDWidgetProvider;
import fr.pcsoft.wdjava.framework.widget.ihm.WDChampImageWidget;
import fr.pcsoft.wdjava.framework.widget.ihm.WDFenetreWidget;
import fr.pcsoft.wdjava.framework.widget.ihm.WDLibelleWidget;

/**
 * Home-screen widget for stored SMS number 1. It shows the record's phone and message, with the
 * matching contact when one exists. Tapping the image sends that SMS.
 */
public class GWDFFEN_SpeedSMS_Widget extends WDFenetreWidget {
  public GWDIMG_SansNom1 mWD_IMG_SansNom1;
  public GWDLIB_Detail mWD_LIB_Detail;

	/**
	 * The opening line is logged before any lookup, so every init is recorded whether or not
	 * record 1 exists; the label text is then rebuilt from the database on each call.
	 */
	@Override
  public void init() {
  	super.init();
GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(
(new WDChaineA("V2;FEN_Widget;ouvre;").opPlus(WDAPIDate.dateSys())).opPlus(";").opPlus(WDAPIDate.heureSys()));
// Clearing first means that when record 1 is not found, the label shows nothing rather than text
// from an earlier display.
mWD_LIB_Detail.setValeur("");
// Stored SMS number 1
WDAPIHF.hLitRecherchePremier(
WDAPIHF.getFichierSansCasseNiAccent("speedsms"),
WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"),
new WDEntier(1) );
if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean())
{
mWD_LIB_Detail.setValeur((new WDChaineA("Phone : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile")));
// opPlus on the label reads its current value, so this must follow the line above; with mobile M
// and message T the label becomes "Phone : M\r\nMessage : T".
mWD_LIB_Detail.setValeur(mWD_LIB_Detail.opPlus("\r\n").opPlus("Message : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message")));
}
// Prefix the detail with the matching contact, if any
WDAPIHF.hLitRecherchePremier(
WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts"),
WDAPIHF.getRubriqueSansCasseNiAccent("mobile"),
WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile") );
// The key of this search is the mobile value held in the speedsms record buffer, so it relies on
// the read of record 1 above.
if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts")).getBoolean())
{
// The contact goes first and the earlier text follows: with nom N, prenom P and mobile M the label
// becomes "N\tP\tM\r\nPhone : M\r\nMessage : T".
mWD_LIB_Detail.setValeur((WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("nom")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("prenom")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("speedsms_contacts").getRubriqueSansCasseNiAccent("mobile")).opPlus("\r\n").opPlus(mWD_LIB_Detail));
}
  }

	/**
	 * The window listens for nothing; the image control is the one that enables a click listener.
	 */
	@Override
	public void activerEcoute() {
	}

  /**
   * Must run before initialiserObjet, which dereferences both fields with no null check.
   */
  @Override
  protected void creerChamps() {
		mWD_LIB_Detail = new GWDLIB_Detail();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
  }

  /**
   * Each control is initialised before it is registered under its name, and terminerInitialisation
   * comes last, once both are added.
   */
  @Override
  public void initialiserObjet() {
  	this.setQuid(2403787870106479324l);
  	this.setChecksum("578784618");
  	this.setNom("FEN_SpeedSMS_Widget");
  	this.setType(1);
  	this.setNote(WDChaineMultilangue.getString("", "", "", "", "", "", "", ""));
  	this.setTitre(WDChaineMultilangue.getString("SpeedSMS Widget 1", "", "", "", "", "", "", ""));
  	this.activerEcoute();
  	mWD_LIB_Detail.initialiserObjet();
  	this.ajouter("LIB_Detail", mWD_LIB_Detail);
  	mWD_IMG_SansNom1.initialiserObjet();
  	this.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
  	this.terminerInitialisation();
  }

  @Override
  public String getNomGabarit() {
    return "150 ActivAndroid 2";
  }

  /**
   * These layout and view ids bind this window to its own generated resources; the record-3 widget
   * uses a separate set, so each id must stay paired with this class.
   */
  @Override
  protected int getWidgetLayoutId() {
    return R.layout.layoutgwdffen_speedsms_widget_32;
  }

  @Override
  protected int getFenetreLayoutId() {
    return R.id.FEN_SpeedSMS_Widget_fenLayout_id6;
  }

  @Override
  protected int getLibErreurId() {
    return R.id.FEN_SpeedSMS_Widget_libErreur_id4;
  }

  @Override
  protected int getJaugeId() {
    return R.id.FEN_SpeedSMS_Widget_jauge_id5;
  }

  @Override
  public int getViewId() {
    return R.id.FEN_SpeedSMS_Widget_layout_id3;
  }

  @Override
  public Class getClasseWidgetProvider() {
    return WidgetProvider.class;
  }

  /**
   * getFenetre returns the project instance's mWD_FEN_SpeedSMS_Widget field, and creerProjet runs
   * the project initialisation with a null argument.
   */
  public static class WidgetProvider extends WDWidgetProvider {

  	@Override
  	protected WDFenetreWidget getFenetre() {
    	return GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SpeedSMS_Widget;
  	}

    @Override
		protected void creerProjet() {
  		GWDPSpeedSMS_Light.GWDPSpeedSMS_Light_InitProjet(null);
  	}

  	@Override
  	protected Class getClasseServiceWidget() {
   		return ServiceWidget.class;
  	}
  }

  /**
   * Returns the same field as the provider, so the provider and the service act on one window
   * instance.
   */
  public static class ServiceWidget extends WDServiceWidget {
    @Override
    protected WDFenetreWidget getFenetre() {
      return GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SpeedSMS_Widget;
    }
  }

  class GWDLIB_Detail extends WDLibelleWidget {

  	@Override
  	public void activerEcoute() {
  	}

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
    }

    @Override
    public int getViewId() {
      return R.id.FEN_SpeedSMS_Widget_LIB_Detail_id1;
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
  		this.setFenetre(GWDFFEN_SpeedSMS_Widget.this.getWDFenetreThis());
  		this.setQuid(2403787870106610396l);
  		this.setChecksum("578087049");
  		this.setNom("LIB_Detail");
  		this.setType(3);
  		this.setTypeSaisie(0);
  		this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0", "0", "0", "0", "0", "0")));
  		// The caption "SMS 1" fills all eight language slots, while the window title fills only
  		// the first.
  		this.setLibelle(WDChaineMultilangue.getString("SMS 1", "SMS 1", "SMS 1", "SMS 1", "SMS 1", "SMS 1", "SMS 1", "SMS 1"));
  		this.setNote(WDChaineMultilangue.getString("", "", "", "", "", "", "", ""));
  		this.setPlan(0);
  		this.setAncrage(0);
  		this.setVisibleInitial(true);
  		this.setAltitude(1);
  		this.setTauxAncrage(1000, 1000, 1000, 1000);
  		this.setPresenceLibelle(true);
  		this.setStyleLibelle(0x00FFFFFF,0xFFFFFFFF,creerPolice("Droid Sans", -7.0, 0), 3);
  		this.activerEcoute();
  		this.terminerInitialisation();
    }
  }

  /**
   * The tappable image; its click handler is the only code in this window that sends an SMS.
   */
  class GWDIMG_SansNom1 extends WDChampImageWidget {

  	@Override
  	public void activerEcoute() {
   		this.activerEcouteurClic();
  	}

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
    }

    @Override
    public int getViewId() {
      return R.id.FEN_SpeedSMS_Widget_IMG_SansNom1_id2;
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
  		this.setFenetre(GWDFFEN_SpeedSMS_Widget.this.getWDFenetreThis());
  		this.setQuid(2403787870106675932l);
  		this.setChecksum("578154865");
  		this.setNom("IMG_SansNom1");
  		this.setType(30001);
  		this.setNote(WDChaineMultilangue.getString("", "", "", "", "", "", "", ""));
  		this.setNavigable(false);
  		this.setTailleInitiale(48, 36);
  		this.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif",
  				"C:\\Mes Projets Mobile\\SpeedSMS_Light\\envoi.gif"));
  		this.setPlan(0);
  		this.setAncrage(0);
  		this.setVisibleInitial(true);
  		this.setAltitude(2);
  		this.setTauxAncrage(1000, 1000, 1000, 1000);
  		this.setZoneClicage(true);
  		this.activerEcoute();
  		this.terminerInitialisation();
    }

  	// Sends stored SMS number 1, logs the result and uploads the log
  	@Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
  		WDObjet vStrTelephone = new WDChaineA();
  		WDObjet vStrMessage = new WDChaineA();
  		// Record 1 is looked up again at tap time, so the send uses what is stored now, not the
  		// text shown at init.
  		WDAPIHF.hLitRecherchePremier(
  		WDAPIHF.getFichierSansCasseNiAccent("speedsms"),
  		WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"),
  		new WDEntier(1) );
  		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("speedsms")).getBoolean())
  		{
  		vStrTelephone.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("mobile"));
  		vStrMessage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("speedsms").getRubriqueSansCasseNiAccent("message"));
  		// A found record with an empty mobile sends nothing and writes no log line; only a toast
  		// is shown.
  		if(vStrTelephone.opDiff(""))
  		{
  		// The SMS fields are shared statics; clearing them first drops the number type, prefix,
  		// date and index left by an earlier use before the message and number are set.
  		WDAPISMS.smsRaz();
  		WDAPISMS.Message.setValeur(vStrMessage);
  		WDAPISMS.Numero.setValeur(vStrTelephone);
  		// smsEnvoie returns false when sending throws a WDException, after tracing its message.
  		if(!WDAPISMS.smsEnvoie().getBoolean())
  		{
  		WDAPIToast.toastAffiche((new WDChaineA("SMS not send")).getString());
// Failure line, for example "V2;Envoi_Message_Widget;Erreur - M - T;" then the system date, ";"
// and the system time.
GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(
(new WDChaineA("V2;Envoi_Message_Widget;Erreur - ")).opPlus(vStrTelephone).opPlus(" - ").opPlus(vStrMessage).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
  		}
  		else {
  		WDAPIToast.toastAffiche((new WDChaineA("SMS send ")).getString());
GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(
(new WDChaineA("V2;Envoi_Message_Widget;")).opPlus(vStrTelephone).opPlus(" - ").opPlus(vStrMessage).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
  		}
  		}
  		else {
  		WDAPIToast.toastAffiche((new WDChaineA("SMS number  not found")).getString());
  		}
  		}
  		else {
  		WDAPIToast.toastAffiche((new WDChaineA("SMS not found")).getString());
  		}
// Runs after every tap, whatever branch was taken, and blocks this handler until the upload thread
// ends; each FTP step is bounded by a 5000 ms timeout.
GWDCPCOL_ProceduresGlobales.fWD_send_Log_ftp();
  	}
  }
}
