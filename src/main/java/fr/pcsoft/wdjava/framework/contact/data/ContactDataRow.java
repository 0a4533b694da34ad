/*
 * Represents one row of contact data that turns itself into ContentProvider operations on
 * ContactsContract.Data. A subclass supplies the stored value through getDataValue. buildOperation
 * inserts a new row tied to the index it is given, while the delete and update builders select the
 * existing row by rowId and return null when rowId is negative. The column and selection strings
 * come from a static table that is built once, when the class loads, by passing each entry through
 * toChars and then decode.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataRow;

/**
 * <p>
 * Classe de base des lignes de données d'un contact
 */
public abstract class ContactDataRow
		extends CursorDataRow<WDContact>
{
	/**
	 * Built once at class load, and read by index from the three builders below.
	 */
	private static final String[] strings = { /* 0 */decode(toChars("")),
			/* 1 */decode(toChars("")), /* 2 */decode(toChars("")) };

	public ContactDataRow()
	{
		super();
	}

	public ContactDataRow(Cursor _cursor)
	{
		super(_cursor);
	}

	// Décode une chaîne masquée par un XOR sur une clé de 5 caractères
	private static String decode(char[] _chars)
	{
		int length = _chars.length;
		for (int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			// The key repeats every five positions, and positions 0 and 3 share 101. For example,
			// position 8 gives 8 % 5 = 3 and is XORed with 101.
			switch (i % 5)
			{
				case 0:
					key = 101;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 121;
					break;
				case 3:
					key = 101;
					break;
				default:
					key = 115;
					break;
			}
			// The caller's array is overwritten in place. XORing again with the same key gives
			// back the input.
			_chars[i] = (char) (key ^ c);
		}
		// intern() makes equal results share a single String instance.
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// Only a one-character input gets this extra XOR, and 0x73 equals the position-4 key 115.
		// Because decode then applies 101 at position 0, the net mask is 115 ^ 101 = 22. Empty and
		// longer inputs pass through unchanged.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 0x73;
		}
		return chars;
	}

	/**
	 * Retourne la valeur de la donnée à enregistrer.<br>
	 * 
	 * @return <code>String</code> la valeur à enregistrer
	 */
	protected abstract String getDataValue();

	/**
	 * The column at strings[1] gets _index and strings[0] gets the subclass value. The builder is
	 * returned unbuilt, so the caller can add values before building it.
	 */
	@Override
	public ContentProviderOperation.Builder buildOperation(long _index)
	{
		return ContentProviderOperation
				.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValue(strings[1], _index)
				.withValue(strings[0], getDataValue());
	}

	@Override
	public ContentProviderOperation.Builder buildDeleteOperation()
	{
		// A negative rowId leaves no existing row to address, so null is returned instead of a
		// builder.
		if (rowId < 0)
			return null;
		return ContentProviderOperation
				.newDelete(ContactsContract.Data.CONTENT_URI)
				.withSelection(
						strings[2],
						new String[] { String.valueOf(rowId) });
	}

	@Override
	public ContentProviderOperation.Builder buildUpdateOperation()
	{
		// This uses the same negative-rowId guard as the delete. The builder holds only the
		// selection, so any values to write are added by the caller.
		return rowId < 0 ? null
				: ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(
						strings[2],
						new String[] { String.valueOf(rowId) });
	}

}
