/*
 * Lists a contact's notes, built from a cursor. queryCursor passes three table strings to
 * WDContact.queryData in reverse order, and createItem builds a WDContactNote from each row.
 * insererElement wraps any inserted value in a new WDContactNote before the parent stores it.
 * creerParcours iterates through a ListParcours over this list, and getTypeElement returns 2021.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

public class ContactNoteData
		extends CursorDataList<WDContact, WDContactNote>
{
	/**
	 * Built once at class load, each entry going through toChars then decode.
	 */
	private final static String[] strings = { /* 0 */decode(toChars("")), /* 1 */decode(toChars("")),
			/* 2 */decode(toChars("")) };

	public ContactNoteData(WDContact _parent)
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
			// Five keys cycle by position. For example, position 5 gives 5 % 5 = 0 and takes 86.
			switch (i % 5)
			{
				case 0:
					key = 86;
					break;
				case 1:
					key = 53;
					break;
				case 2:
					key = 98;
					break;
				case 3:
					key = 46;
					break;
				default:
					key = 106;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// A single character gets an extra XOR with 0x6a, the position-4 key 106. Empty and longer
		// strings are untouched.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 0x6a;
		}
		return chars;
	}

	@Override
	protected Cursor queryCursor(WDContact _parent)
	{
		// The strings are passed in the order 2, 1, 0, and queryData reads them by position.
		return WDContact.queryData(_parent, strings[2], strings[1], strings[0]);
	}

	@Override
	protected WDContactNote createItem(Cursor _cursor)
	{
		return new WDContactNote(_cursor);
	}

	@Override
	public Class<WDContactNote> getClasseType()
	{
		return WDContactNote.class;
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		return new WDContactNote();
	}

	@Override
	public int getTypeElement()
	{
		return 2021;
	}

	@Override
	public void insererElement(WDObjet _source, WDObjet _position)
	{
		// Every source, including one that is already a note, is wrapped in a fresh WDContactNote
		// whose value is set from it, so the parent only receives WDContactNote objects here.
		WDContactNote note = new WDContactNote();
		note.setValeur(_source);
		_source = note;
		super.insererElement(_source, _position);
	}

	@Override
	public IWDParcours creerParcours(WDObjet _indiceDebut, WDObjet _indiceFin, WDObjet _pasParcours,
			WDObjet _genereException, boolean _indexAuto, boolean _synchroniser)
	{
		// The start, end, step, auto-index and synchronisation arguments are forwarded, but
		// _genereException is not passed to ListParcours.
		return new fr.pcsoft.wdjava.framework.pourtout.list.ListParcours(this, _indiceDebut, _indiceFin, _pasParcours,
				_indexAuto, _synchroniser);
	}
}
