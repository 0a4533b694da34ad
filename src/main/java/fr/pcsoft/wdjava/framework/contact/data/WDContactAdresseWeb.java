/*
 * Models a contact's web address as one text, readable as the value or through Adresse, stored in
 * provider rows of the website MIME type.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Website;

import fr.pcsoft.wdjava.framework.EWDPropriete;

/**
 * A contact's web address (the value and Adresse).
 */
public class WDContactAdresseWeb
		extends WDContactValeur
{
	private static final EWDPropriete[] TAB_PROP = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE, EWDPropriete.PROP_ADRESSE};

	public WDContactAdresseWeb()
	{
		super(EWDPropriete.PROP_ADRESSE);
	}

	public WDContactAdresseWeb(Cursor cursor)
	{
		super(EWDPropriete.PROP_ADRESSE, cursor);
	}

	// Kinds other than custom and the known web kinds become other.
	@Override
	protected int normalizeKind(int kind)
	{
		// Website kinds run from TYPE_CUSTOM (0) to TYPE_OTHER (7); the default constructor's -1
		// becomes TYPE_OTHER.
		return kind >= Website.TYPE_CUSTOM && kind <= Website.TYPE_OTHER ? kind : Website.TYPE_OTHER;
	}

	@Override
	protected int getElementType()
	{
		return 2017;
	}

	@Override
	protected String getRecordKind()
	{
		return Website.CONTENT_ITEM_TYPE;
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP;
	}
}
