/*
 * Lists a contact's SIP addresses, built from a cursor. queryCursor runs WDContact.queryData with
 * five table strings in the order 1, 3, 2, 4, 0, but only when the project passes a version check
 * against the Gingerbread number, and otherwise returns null. createItem builds a
 * WDContactAdresseSIP from each cursor row, creerVariableParcours gives an empty element, and
 * getTypeElement returns 2016.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.android.AndroidVersion;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class ContactSipAddressData
		extends CursorDataList<WDContact, WDContactAdresseSIP>
{
	/**
	 * Built once at class load, each entry going through toChars then decode.
	 */
	private final static String[] strings = {
			/* 0 */decode(toChars("")), /* 1 */decode(toChars("")), /* 2 */decode(toChars("")),
			/* 3 */decode(toChars("")), /* 4 */decode(toChars("")) };

	public ContactSipAddressData(WDContact _parent)
	{
		super(_parent);
	}

	// Décode une chaîne masquée par un XOR sur une clé de 5 caractères
	private static String decode(char[] _chars)
	{
		int length = _chars.length;
		for (int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			// The key cycles with period five. For example, position 7 gives 7 % 5 = 2 and takes
			// 21.
			switch (i % 5)
			{
				case 0:
					key = 47;
					break;
				case 1:
					key = 64;
					break;
				case 2:
					key = 21;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 91;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// Only a one-character input gets the extra XOR with 0x5b, which equals the position-4 key
		// 91.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 0x5b;
		}
		return chars;
	}

	@Override
	protected Cursor queryCursor(WDContact _parent)
	{
		// This stays null unless the version check below succeeds.
		Cursor retour = null;
		// If isVersionCompatible returns false, queryData is never called and null is returned as
		// the cursor.
		if (WDProjet.getInstance().isVersionCompatible(AndroidVersion.GINGERBREAD.getNumero()))
			retour = WDContact.queryData(_parent, strings[1], strings[3], strings[2], strings[4], strings[0]);
		return retour;
	}

	@Override
	protected WDContactAdresseSIP createItem(Cursor _cursor)
	{
		return new WDContactAdresseSIP(_cursor);
	}

	@Override
	public Class<WDContactAdresseSIP> getClasseType()
	{
		return WDContactAdresseSIP.class;
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		// Returns an empty SIP address that is not read from any cursor.
		return new WDContactAdresseSIP();
	}

	@Override
	public int getTypeElement()
	{
		return 2016;
	}
}
