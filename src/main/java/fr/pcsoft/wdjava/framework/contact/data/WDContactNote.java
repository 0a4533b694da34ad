/*
 * Models a contact's note as one text read and written only as the value, with no kind and no
 * properties.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Note;

import fr.pcsoft.wdjava.framework.EWDPropriete;

/**
 * A contact's note: the value is its text.
 */
public class WDContactNote
		extends WDContactValeur
{
	/**
	 * Empty: with a null value property, the text is reached only through the value.
	 */
	private static final EWDPropriete[] TAB_PROP = {};

	public WDContactNote()
	{
		super(null);
	}

	public WDContactNote(Cursor cursor)
	{
		super(null, cursor);
	}

	// A note has no kind.
	@Override
	protected int normalizeKind(int kind)
	{
		// Every kind read or set becomes 0, which is the Type the note's rows get.
		return 0;
	}

	@Override
	protected int getElementType()
	{
		return 2021;
	}

	@Override
	protected String getRecordKind()
	{
		return Note.CONTENT_ITEM_TYPE;
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP;
	}
}
