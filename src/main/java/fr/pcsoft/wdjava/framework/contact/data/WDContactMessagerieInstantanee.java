package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Im;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.util.CursorHelper;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Définition d'un compte de messagerie instantanée Android.
 */
public class WDContactMessagerieInstantanee
		extends WDContactBase
{

	/*--------------------------------------------------*
	 *                CHAMPS DE LA TABLE                *
	 *--------------------------------------------------*/

	private static final String[] encryptedStrings = new String[]{decrypt(toCharsFixed("")), decrypt(toCharsFixed("")), decrypt(toCharsFixed(""
	)), decrypt(toCharsFixed("")),};

	/*--------------------------------------------------*
	 *     PROPRIETES D'INSTANCE (Propriété objet)      *
	 *--------------------------------------------------*/

	//Propriétés WLangage concernant la messagerie instantanée.
	/**
	 * Liste des propriétés WLangage gérées par la classe de gestion des comptes de messagerie instantanée.
	 */
	public static final EWDPropriete[] TAB_PROP_MESSAGERIE_INSTANTANEE = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE,
			                                                                      EWDPropriete.PROP_ADRESSE, EWDPropriete.PROP_PROTOCOLE,};

	/*--------------------------------------------------*
	 *            VARIABLES D'INSTANCE (Champs)         *
	 *--------------------------------------------------*/

	/**
	 * L'adresse à associer à cet énregistrement.
	 */
	private String adresse = "";

	/**
	 * Le type de protocole utilisé.
	 */
	private int protocole = Im.PROTOCOL_GOOGLE_TALK;

	/*--------------------------------------------------*
	 *                    CONSTRUCTEURS                 *
	 *--------------------------------------------------*/

	/**
	 * Constructeur d'un compte de messagerie instantanée.
	 */
	public WDContactMessagerieInstantanee() {
		super();

		//Type par défaut du compte de messagerie
		type = Im.TYPE_HOME;

	}

	/**
	 * Constructeur d'un compte de messagerie instantanée à partir d'un cursor.
	 *
	 * @param curseur Le curseur valide sur un compte de messagerie instantanée.
	 */
	public WDContactMessagerieInstantanee(Cursor curseur) {

		super(curseur);

		adresse = CursorHelper.getString(curseur, encryptedStrings[2]);
		protocole = validateProtocole(CursorHelper.getInt(curseur, encryptedStrings[1]));

	}

	/*--------------------------------------------------*
	 *             PROPRIETES JAVA DE L'ELEMENT         *
	 *--------------------------------------------------*/

	/**
	 * Modifie la valeur de la propriété de WD RE_Propriété : Adresse.
	 *
	 * @param valeurParam Le nouveau paramètre de RE_Propriété : Adresse.
	 */
	private final void setAdresse(String valeurParam) {
		if (!adresse.equals(valeurParam)) {
			adresse = valeurParam;
			modifie = true;
		}
	}

	/**
	 * Modifie la valeur de la propriété de WD RE_Propriété : Protocole.
	 *
	 * @param valeurParam Le nouveau paramètre de RE_Propriété : Protocole.
	 */
	private final void setProtocole(int valeurParam) {
		if (protocole != valeurParam) {
			protocole = validateProtocole(valeurParam);
			modifie = true;
		}
	}

	/**
	 * Retourne la valeur de la propriété de WD RE_Propriété : Protocole.
	 *
	 * @return Le protocole.
	 */
	private final int getProtocole() {
		return protocole;
	}

	/**
	 * Retourne la valeur de la propriété de WD RE_Propriété : Adresse.
	 *
	 * @return L'adresse.
	 */
	private final String getAdresse() {
		return adresse;
	}

	/*--------------------------------------------------*
	 *        METHODES STATIQUES DE DECRYPTAGE         *
	 *--------------------------------------------------*/

	/**
	 * Effectue le décryptage par XOR d'une suite de caractères.
	 *
	 * @param tab_chars_param Le tableau de caractères constituant le chaine cryptée.
	 * @return La chaine de caractères décryptée.
	 */
	private static String decrypt(char[] tab_chars_param) {
		String value_l = null;
		int i_l = 0;
		int l_count_l = tab_chars_param.length;
		byte key_l = 0x00;
		while (l_count_l > i_l) {
			switch (i_l % 5) {
				case 0:
					key_l = 0x16;
					break;
				case 1:
					key_l = 0x59;
					break;
				case 2:
					key_l = 0x6F;
					break;
				case 3:
					key_l = 0x6B;
					break;
				default:
					key_l = 0x59;
					break;
			}
			tab_chars_param[i_l] = (char) (tab_chars_param[i_l] ^ key_l);
			i_l++;
		}
		value_l = new String(tab_chars_param);
		return value_l.intern();
	}

	/**
	 * Converti et décrypte la chaine de caractères en fonction de la taille.
	 *
	 * @param value_param La chaine de caractères à décrypter.
	 * @return Le tableau de caractères décrypté.
	 */
	private static char[] toCharsFixed(String value_param) {
		char[] ret = value_param.toCharArray();
		if (ret.length < 2 && ret.length > 0) {
			ret[0] ^= 0x59;
		}
		return ret;
	}

	/*--------------------------------------------------*
	 *         METHODES D'ABSTRACTION BASEBASE          *
	 *--------------------------------------------------*/

	// Les types non gérés sont remplacés par le type autre.
	@Override
	protected int normalizeKind(int kind_param) {
		switch (kind_param) {
			case Im.TYPE_CUSTOM:
			case Im.TYPE_HOME:
			case Im.TYPE_WORK:
				break;
			default:
				kind_param = Im.TYPE_OTHER;
		}
		return kind_param;
	}

	@Override
	public ContentProviderOperation.Builder buildOperation(long idPersonne_param) {
		ContentProviderOperation.Builder operation_l = super.buildOperation(idPersonne_param);
		operation_l = operation_l.withValue(encryptedStrings[2], adresse);
		operation_l = operation_l.withValue(encryptedStrings[1], protocole);
		return operation_l;
	}

	/**
	 * Méthode chargée de dupliquer le compte de messagerie instantanée passé en paramètre dans cette instance.
	 *
	 * @param valeurParam Le compte de messagerie instantanée à recopier.
	 */
	protected final void copyFrom(WDContactMessagerieInstantanee valeurParam) {
		super.copyFrom(valeurParam);
		this.adresse = valeurParam.adresse;
		this.protocole = valeurParam.protocole;
	}

	/**
	 * Valide et retourne le type de protocole utilisé.
	 *
	 * @param protocole_param Le protocole à valider
	 * @return le protocole, ou -1 s'il n'est pas reconnu.
	 */
	protected final int validateProtocole(int protocole_param) {
		switch (protocole_param) {
			case Im.PROTOCOL_AIM:
			case Im.PROTOCOL_MSN:
			case Im.PROTOCOL_YAHOO:
			case Im.PROTOCOL_SKYPE:
			case Im.PROTOCOL_GOOGLE_TALK:
			case Im.PROTOCOL_ICQ:
			case Im.PROTOCOL_NETMEETING:
				break;
			default:
				protocole_param = Im.PROTOCOL_CUSTOM;
				break;
		}
		return protocole_param;
	}

	/*--------------------------------------------------*
	 *              METHODES D'ABSTRACTION ADAPTEE      *
	 *--------------------------------------------------*/

	//------------------------------------------------------------------------
	// Implémentation des méthodes de l'abstraction.
	//------------------------------------------------------------------------
	// Généralités
	@Override
	protected int getElementType() {
		return 2018;
	}

	@Override
	public ContentProviderOperation.Builder buildInsertOperation() {
		ContentProviderOperation.Builder operation_l = super.buildInsertOperation();
		operation_l = operation_l.withValue(encryptedStrings[2], adresse);
		operation_l = operation_l.withValue(encryptedStrings[1], protocole);
		return operation_l;
	}

	//------------------------------------------------------------------------
	// Imlémentation de la classe de base WDContactBase
	//------------------------------------------------------------------------
	@Override
	protected String getRecordKind() {
		return encryptedStrings[0];
	}

	@Override
	public String getNomType() {
		return WDMSG.getMessage(encryptedStrings[3]);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete_param) {
		WDObjet result_l;
		switch (propriete_param) {
			case PROP_ADRESSE:
				result_l = new WDChaine(getAdresse());
				break;
			case PROP_PROTOCOLE:
				result_l = new WDChaine(getProtocole());
				break;
			default:
				result_l = super.getProp(propriete_param);
		}
		return result_l;
	}

	@Override
	public void setProp(EWDPropriete propriete_param, String value_param) {
		switch (propriete_param) {
			case PROP_ADRESSE:
				setAdresse(value_param);
				return;
			default:
				super.setProp(propriete_param, value_param);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete_param, WDObjet value_param) {
		switch (propriete_param) {
			case PROP_ADRESSE:
				setAdresse(value_param.getString());
				return;
			case PROP_PROTOCOLE:
				setProtocole(value_param.getInt());
				return;
			default:
				super.setProp(propriete_param, value_param);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete_param, int value_param) {
		switch (propriete_param) {
			case PROP_PROTOCOLE:
				setProtocole(value_param);
				return;
			default:
				super.setProp(propriete_param, value_param);
		}
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO() {
		return TAB_PROP_MESSAGERIE_INSTANTANEE;
	}

	/*--------------------------------------------------*
	 *                    METHODES DU COMMANDES         *
	 *--------------------------------------------------*/

	@Override
	public WDObjet getValeur() {
		return getProp(EWDPropriete.PROP_ADRESSE);
	}

	@Override
	public void setValeur(WDObjet zs_param) {
		WDContactMessagerieInstantanee account_l;
		account_l = zs_param.checkType(WDContactMessagerieInstantanee.class);
		if (account_l != null) {
			copyFrom(account_l);
		} else {
			setProp(EWDPropriete.PROP_ADRESSE, zs_param);
		}

	}

	/*--------------------------------------------------*
	 *              METHODES JAVA DE L'OBJET            *
	 *--------------------------------------------------*/

	@Override
	public void razVariable() {
		super.razVariable();
		adresse = "";
		protocole = Im.PROTOCOL_GOOGLE_TALK;
	}

	@Override
	public void release() {
		super.release();
		adresse = null;
	}

}
