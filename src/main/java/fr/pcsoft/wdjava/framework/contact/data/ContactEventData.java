/*
 * Lists a contact's event entries, built from a cursor. queryCursor passes five table strings to
 * WDContact.queryData in the order 4, 2, 1, 0, 3, and createItem turns each cursor row into a
 * WDContactEvenement. creerVariableParcours returns a blank element for iteration, and
 * getTypeElement returns 2019.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;

public class ContactEventData
		extends CursorDataList<WDContact, WDContactEvenement>
{
	/**
	 * Built once at class load, each entry going through toChars then decode.
	 */
	private final static String[] strings = {
			/* 0 */decode(toChars("")), /* 1 */decode(toChars("")), /* 2 */decode(toChars("")),
			/* 3 */decode(toChars("")), /* 4 */decode(toChars("")) };

	public ContactEventData(WDContact _parent)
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
			// Positions 3 and 4 both use 81, so the five-position cycle holds only four distinct
			// keys. Position 6, for instance, takes 36.
			switch (i % 5)
			{
				case 0:
					key = 107;
					break;
				case 1:
					key = 36;
					break;
				case 2:
					key = 24;
					break;
				case 3:
					key = 81;
					break;
				default:
					key = 81;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// Only single characters get this extra XOR with 0x51, the same value as the position-4
		// key 81.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 0x51;
		}
		return chars;
	}

	@Override
	protected Cursor queryCursor(WDContact _parent)
	{
		// queryData receives its arguments by position, so the reordered indices must stay as they
		// are.
		return WDContact.queryData(_parent, strings[4], strings[2], strings[1], strings[0], strings[3]);
	}

	@Override
	protected WDContactEvenement createItem(Cursor _cursor)
	{
		return new WDContactEvenement(_cursor);
	}

	@Override
	public Class<WDContactEvenement> getClasseType()
	{
		return WDContactEvenement.class;
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		// Returns an empty event that is not read from any cursor.
		return new WDContactEvenement();
	}

	@Override
	public int getTypeElement()
	{
		return 2019;
	}
}
