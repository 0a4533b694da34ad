package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.util.CursorHelper;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Définition d'un numéro de téléphone Android.
 */
public class WDContactTelephone
		extends WDContactBase
{

	/*--------------------------------------------------*
	 *                CHAMPS DE LA TABLE                *
	 *--------------------------------------------------*/

	private static final String[] encryptedStrings = new String[]{decrypt(toCharsFixed("")), decrypt(toCharsFixed("")), decrypt(toCharsFixed("")),};

	/*--------------------------------------------------*
	 *     PROPRIETES D'INSTANCE (Propriété objet)      *
	 *--------------------------------------------------*/

	//Propriété WLangage concernant le téléphone.
	/**
	 * Liste des propriétés gérées par la classe de gestion des comptes téléphone.
	 */
	public static final EWDPropriete[] TAB_PROP_TELEPHONE = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE, EWDPropriete.PROP_NUMERO,};

	/*--------------------------------------------------*
	 *            VARIABLES D'INSTANCE (Champs)         *
	 *--------------------------------------------------*/

	/**
	 * Le numéro de téléphone associé à cet énregistrement.
	 */
	private String numero = "";

	/*--------------------------------------------------*
	 *                    CONSTRUCTEURS                 *
	 *--------------------------------------------------*/

	/**
	 * Constructeur d'un compte téléphone.
	 */
	public WDContactTelephone() {
		super();
		//Type par défaut du compte téléphone
		type = Phone.TYPE_HOME;
	}

	/**
	 * Constructeur d'un compte téléphone à partir d'un cursor.
	 *
	 * @param curseur Le curseur valide sur un compte téléphone.
	 */
	public WDContactTelephone(Cursor curseur) {

		super(curseur);
		//Lecture des propriétés associées au compte téléphone.
		numero = CursorHelper.getString(curseur, encryptedStrings[0]);

	}

	/*--------------------------------------------------*
	 *             PROPRIETES JAVA DE L'ELEMENT         *
	 *--------------------------------------------------*/

	/**
	 * Modifie la valeur du numéro associé au compte téléphone.
	 *
	 * @param valeurParam Le nouveau numéro.
	 */
	private final void setNumero(String valeurParam) {
		if (!numero.equals(valeurParam)) {
			numero = valeurParam;
			modifie = true;
		}
	}

	/**
	 * Retourne la valeur de la propriété de WD RE_Propriété : Numéro.
	 *
	 * @return Le numéro.
	 */
	private final String getNumero() {
		return numero;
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
					key_l = 0x2D;
					break;
				case 1:
					key_l = 0x06;
					break;
				case 2:
					key_l = 0x56;
					break;
				case 3:
					key_l = 0x33;
					break;
				default:
					key_l = 0x58;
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
			ret[0] ^= 0x58;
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
			case Phone.TYPE_CUSTOM:
			case Phone.TYPE_HOME:
			case Phone.TYPE_MOBILE:
			case Phone.TYPE_WORK:
			case Phone.TYPE_FAX_WORK:
			case Phone.TYPE_FAX_HOME:
			case Phone.TYPE_CAR:
			case Phone.TYPE_WORK_MOBILE:
				break;
			default:
				kind_param = Phone.TYPE_OTHER;
		}
		return kind_param;
	}

	@Override
	public ContentProviderOperation.Builder buildOperation(long idPersonne_param) {
		ContentProviderOperation.Builder operation = super.buildOperation(idPersonne_param);
		operation = operation.withValue(encryptedStrings[0], numero);
		return operation;
	}

	/**
	 * Méthode de dupliquant le compte téléphone passé en paramètre.
	 *
	 * @param valeurParam Le compte téléphone à recopier.
	 */
	protected final void copyFrom(WDContactTelephone valeurParam) {
		super.copyFrom(valeurParam);
		this.numero = valeurParam.numero;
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
		return 2014;
	}

	@Override
	public ContentProviderOperation.Builder buildInsertOperation() {
		return super.buildInsertOperation().withValue(encryptedStrings[0], numero);
	}

	//------------------------------------------------------------------------
	// Imlémentation de la classe de base WDContactBase
	//------------------------------------------------------------------------
	@Override
	protected String getRecordKind() {
		return encryptedStrings[2];
	}

	@Override
	public String getNomType() {
		return WDMSG.getMessage(encryptedStrings[1]);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete_param) {
		WDObjet result_l;
		switch (propriete_param) {
			case PROP_NUMERO:
				result_l = new WDChaine(getNumero());
				break;
			default:
				result_l = super.getProp(propriete_param);
		}
		return result_l;
	}

	@Override
	public void setProp(EWDPropriete propriete_param, String value_param) {
		switch (propriete_param) {
			case PROP_NUMERO:
				setNumero(value_param);
				return;
			default:
				super.setProp(propriete_param, value_param);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete_param, WDObjet value_param) {
		switch (propriete_param) {
			case PROP_NUMERO:
				setNumero(value_param.getString());
				return;
			default:
				super.setProp(propriete_param, value_param);
		}
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO() {
		return TAB_PROP_TELEPHONE;
	}

	/*--------------------------------------------------*
	 *                    METHODES DU COMMANDES         *
	 *--------------------------------------------------*/

	@Override
	public WDObjet getValeur() {
		return getProp(EWDPropriete.PROP_NUMERO);
	}

	@Override
	public void setValeur(WDObjet zs_param) {
		WDContactTelephone account_l;
		account_l = zs_param.checkType(WDContactTelephone.class);
		if (account_l != null) {
			copyFrom(account_l);
		} else {
			setProp(EWDPropriete.PROP_NUMERO, zs_param);
		}

	}

	/*--------------------------------------------------*
	 *              METHODES JAVA DE L'OBJET            *
	 *--------------------------------------------------*/

	@Override
	public void razVariable() {
		super.razVariable();
		numero = "";
	}

	@Override
	public void release() {
		super.release();
		numero = null;
	}

}
