package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;

public class WDContactAdresseEmailCollection
		extends CursorDataList<WDContact, WDContactAdresseEmail>
{

	/*--------------------------------------------------*
	 *                    CHAMPS PRIVES                 *
	 *--------------------------------------------------*/

	private static final String[] encryptedStrings = new String[]{decrypt(toCharsFixed("")), decrypt(toCharsFixed("")), decrypt(toCharsFixed("")), decrypt(toCharsFixed("")), decrypt(
			toCharsFixed("")),};

	public WDContactAdresseEmailCollection(WDContact contactParam) {
		super(contactParam);
	}

	/*--------------------------------------------------*
	 *        METHODES STATIQUES DE DECRYPTAGE         *
	 *--------------------------------------------------*/
	/**
	 * Effectue le décryptage par XOR d'une suite de
	 * caractères.
	 *
	 * @param tab_chars_param
	 * 		Le tableau de caractères constituant le chaine
	 * 		cryptée.
	 *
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
					key_l = 0x7C;
					break;
				case 1:
					key_l = 0x37;
					break;
				case 2:
					key_l = 0x7F;
					break;
				case 3:
					key_l = 0x45;
					break;
				default:
					key_l = 0x27;
					break;
			}
			tab_chars_param[i_l] = (char) (tab_chars_param[i_l] ^ key_l);
			i_l++;
		}
		value_l = new String(tab_chars_param);
		return value_l.intern();
	}

	/**
	 * Converti et décrypte la chaine de caractères en
	 * fonction de la taille.
	 *
	 * @param value_param
	 * 		La chaine de caractères à décrypter.
	 *
	 * @return Le tableau de caractères décrypté.
	 */
	private static char[] toCharsFixed(String value_param) {
		char[] ret = value_param.toCharArray();
		if (ret.length < 2 && ret.length > 0) {
			ret[0] ^= 0x27;
		}
		return ret;
	}

	/**
	 * {@inheritDoc}
	 * <p>Retourne le curseur de sélection des éléments de la collection de comptes email d'un contact.</p>
	 *
	 * @param reference_param Le contact à analyser.
	 * @return Le curseur de traitement de la collection d'adresse email.
	 */
	@Override
	protected Cursor queryCursor(WDContact reference_param) {
		return WDContact.queryData(reference_param, encryptedStrings[0], encryptedStrings[2], encryptedStrings[3], encryptedStrings[4], encryptedStrings[1]);
	}

	/**
	 * {@inheritDoc}
	 * <p>Retourne l'élément de la collection à partir du curseur passé en paramètre.</p>
	 *
	 * @param curseur_param Le curseur de sélection.
	 * @return Le compte email.
	 */
	@Override
	protected WDContactAdresseEmail createItem(Cursor curseur_param) {
		return new WDContactAdresseEmail(curseur_param);
	}

	/**
	 * {@inheritDoc}
	 * <p>Retourne un nouveau compte email.</p>
	 *
	 * @return Le compte email.
	 */
	@Override
	public WDObjet creerVariableParcours() {
		return new WDContactAdresseEmail();
	}

	/*--------------------------------------------------*
	 *        IMPLEMENTATION DES METHODES ABSTRAITES    *
	 *--------------------------------------------------*/

	/**
	 * {@inheritDoc}
	 *
	 * @return {@inheritDoc}
	 */
	@Override
	public Class<WDContactAdresseEmail> getClasseType() {
		return WDContactAdresseEmail.class;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @return {@inheritDoc}
	 */
	@Override
	public int getTypeElement() {
		return 2015;
	}

}
