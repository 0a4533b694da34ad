package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.SipAddress;

import fr.pcsoft.wdjava.framework.EWDPropriete;

/**
 * A contact's SIP (internet call) address (the value and Adresse).
 */
public class WDContactAdresseSIP
		extends WDContactValeur
{
	/**
	 * The properties in the order they are listed: kind, label, then the address.
	 */
	private static final EWDPropriete[] TAB_PROP = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE, EWDPropriete.PROP_ADRESSE};

	public WDContactAdresseSIP()
	{
		// The address property reads and writes the value itself.
		super(EWDPropriete.PROP_ADRESSE);
	}

	public WDContactAdresseSIP(Cursor cursor)
	{
		super(EWDPropriete.PROP_ADRESSE, cursor);
	}

	// Kinds other than custom, home, work and other become other.
	@Override
	protected int normalizeKind(int kind)
	{
		// With Android's values this keeps 0 to 3; the default constructor's -1 becomes other (3).
		return kind >= SipAddress.TYPE_CUSTOM && kind <= SipAddress.TYPE_OTHER ? kind : SipAddress.TYPE_OTHER;
	}

	@Override
	protected int getElementType()
	{
		return 2016;
	}

	@Override
	protected String getRecordKind()
	{
		return SipAddress.CONTENT_ITEM_TYPE;
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP;
	}
}
