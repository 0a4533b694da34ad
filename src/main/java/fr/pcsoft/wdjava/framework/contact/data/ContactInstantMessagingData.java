/*
 * Lists a contact's instant-messaging entries, built from a cursor. queryCursor passes the six
 * table strings to WDContact.queryData in the order 3, 5, 2, 4, 0, 1, and createItem builds a
 * WDContactMessagerieInstantanee from each row. creerVariableParcours supplies an empty element
 * for iteration, getClasseType names the element class, and getTypeElement returns 2018.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;

public class ContactInstantMessagingData
		extends CursorDataList<WDContact, WDContactMessagerieInstantanee>
{
	/**
	 * Built once at class load, each entry passing through toChars and then decode.
	 */
	private final static String[] strings = {
			/* 0 */decode(toChars("")), /* 1 */decode(toChars("")), /* 2 */decode(toChars("")),
			/* 3 */decode(toChars("")), /* 4 */decode(toChars("")), /* 5 */decode(toChars("")) };

	public ContactInstantMessagingData(WDContact _parent)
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
			// The keys cycle with period five. For example, position 7 gives 7 % 5 = 2 and is
			// XORed with 6.
			switch (i % 5)
			{
				case 0:
					key = 120;
					break;
				case 1:
					key = 98;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 108;
					break;
				default:
					key = 117;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// Only a one-character input gets the extra XOR with 0x75, which equals the position-4 key
		// 117. With 120 applied next at position 0, the net mask is 117 ^ 120 = 13.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 0x75;
		}
		return chars;
	}

	@Override
	protected Cursor queryCursor(WDContact _parent)
	{
		// queryData takes these by position, so the table indices and their order go together.
		return WDContact.queryData(_parent, strings[3], strings[5], strings[2], strings[4], strings[0], strings[1]);
	}

	@Override
	protected WDContactMessagerieInstantanee createItem(Cursor _cursor)
	{
		return new WDContactMessagerieInstantanee(_cursor);
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		// Returns an empty element that is not tied to a cursor row.
		return new WDContactMessagerieInstantanee();
	}

	@Override
	public Class<WDContactMessagerieInstantanee> getClasseType()
	{
		return WDContactMessagerieInstantanee.class;
	}

	@Override
	public int getTypeElement()
	{
		return 2018;
	}
}
