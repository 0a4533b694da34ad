/*
 * Lists a contact's e-mail entries, built from a cursor. queryCursor passes nine strings from the
 * static table to WDContact.queryData, and createItem wraps each cursor row in a
 * WDContactAdresseEmail. getClasseType and creerVariableParcours give the element class and a
 * blank element used for iteration, and getTypeElement returns 2020.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;

public class ContactEmailData
		extends CursorDataList<WDContact, WDContactAdresseEmail>
{
	/**
	 * Built once at class load through toChars then decode, and read by index in queryCursor.
	 */
	private final static String[] strings = {
			/* 0 */decode(toChars("")), /* 1 */decode(toChars("")), /* 2 */decode(toChars("")), /* 3 */decode(toChars("")),
			/* 4 */decode(toChars("")), /* 5 */decode(toChars("")), /* 6 */decode(toChars("")),
			/* 7 */decode(toChars("")), /* 8 */decode(toChars("")) };

	public ContactEmailData(WDContact _parent)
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
			// The five keys cycle by position. For example, position 9 gives 9 % 5 = 4 and takes
			// 45.
			switch (i % 5)
			{
				case 0:
					key = 58;
					break;
				case 1:
					key = 42;
					break;
				case 2:
					key = 113;
					break;
				case 3:
					key = 61;
					break;
				default:
					key = 45;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// A one-character input is first XORed with 0x2d, which is the position-4 key 45. decode
		// then applies 58, so the net mask is 45 ^ 58 = 23.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 0x2d;
		}
		return chars;
	}

	@Override
	protected Cursor queryCursor(WDContact _parent)
	{
		// The strings are passed in the order 4, 8, 3, 2, 7, 5, 0, 6, 1, not in table order.
		// queryData receives them by position, so reordering changes its arguments.
		return WDContact
				.queryData(_parent, strings[4], strings[8], strings[3], strings[2], strings[7], strings[5], strings[0], strings[6], strings[1]);
	}

	@Override
	protected WDContactAdresseEmail createItem(Cursor _cursor)
	{
		// Each cursor row becomes one element, built directly from the cursor.
		return new WDContactAdresseEmail(_cursor);
	}

	@Override
	public Class<WDContactAdresseEmail> getClasseType()
	{
		return WDContactAdresseEmail.class;
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		// Returns an empty element that is not read from any cursor.
		return new WDContactAdresseEmail();
	}

	@Override
	public int getTypeElement()
	{
		// This is a fixed type code for the list's elements.
		return 2020;
	}
}
