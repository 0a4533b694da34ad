package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Event;

import fr.pcsoft.wdjava.framework.EWDPropriete;

/**
 * A contact's event (birthday, anniversary, ...): the value is its date.
 */
public class WDContactEvenement
		extends WDContactValeur
{
	/**
	 * Only kind and label: the date is reached only as the value.
	 */
	private static final EWDPropriete[] TAB_PROP = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE};

	public WDContactEvenement()
	{
		// No property holds the value: with null, every property goes to the base class.
		super(null);
	}

	public WDContactEvenement(Cursor cursor)
	{
		super(null, cursor);
	}

	// Kinds other than custom, anniversary, other and birthday become other.
	@Override
	protected int normalizeKind(int kind)
	{
		// With Android's values this keeps custom (0) to birthday (3); the default constructor's
		// -1 becomes other (2).
		return kind >= Event.TYPE_CUSTOM && kind <= Event.TYPE_BIRTHDAY ? kind : Event.TYPE_OTHER;
	}

	@Override
	protected int getElementType()
	{
		return 2019;
	}

	@Override
	protected String getRecordKind()
	{
		return Event.CONTENT_ITEM_TYPE;
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP;
	}
}
