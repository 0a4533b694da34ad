/*
 * Models a contact's e-mail address as one text, readable as the value or through Adresse, stored
 * in provider rows of the e-mail MIME type.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;

import fr.pcsoft.wdjava.framework.EWDPropriete;

/**
 * A contact's e-mail address (the value and Adresse).
 */
public class WDContactAdresseEmail
		extends WDContactValeur
{
	private static final EWDPropriete[] TAB_PROP = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE, EWDPropriete.PROP_ADRESSE};

	public WDContactAdresseEmail()
	{
		super(EWDPropriete.PROP_ADRESSE);
	}

	public WDContactAdresseEmail(Cursor cursor)
	{
		super(EWDPropriete.PROP_ADRESSE, cursor);
	}

	// Kinds other than custom, home, work, other and mobile become other.
	@Override
	protected int normalizeKind(int kind)
	{
		// For example, the default constructor passes -1, which is below TYPE_CUSTOM (0) and so
		// becomes TYPE_OTHER (3).
		return kind >= Email.TYPE_CUSTOM && kind <= Email.TYPE_MOBILE ? kind : Email.TYPE_OTHER;
	}

	@Override
	protected int getElementType()
	{
		return 2015;
	}

	@Override
	protected String getRecordKind()
	{
		return Email.CONTENT_ITEM_TYPE;
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP;
	}
}
