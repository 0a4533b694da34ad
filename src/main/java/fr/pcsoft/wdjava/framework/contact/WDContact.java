package fr.pcsoft.wdjava.framework.contact;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.ContactsContract;

import java.util.ArrayList;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * A contact of the phone: its id, the id of its entry in one source when it was read from one
 * (it is then "stored" there), the name it shows, and the writes waiting to be applied. Its value
 * is its name.
 */
public class WDContact
		extends WDObjet
{
	/**
	 * -1 means no id. Both ids go back to -1 when the contact is deleted.
	 */
	long contactId = -1;
	/**
	 * Set only for contacts read from one source's entry; it alone decides isStored.
	 */
	private long rawContactId = -1;
	private String nom = "";
	/**
	 * Writes wait here until setContactId applies them in one batch.
	 */
	private final ArrayList<ContentProviderOperation> operations = new ArrayList<>();

	/** The contact of the current row of a cursor on the contacts. */
	public static WDContact fromContactCursor(Cursor cursor)
	{
		WDContact contact = new WDContact();
		contact.contactId = CursorHelper.getLong(cursor, ContactsContract.Contacts._ID);
		contact.nom = CursorHelper.getString(cursor, ContactsContract.Contacts.DISPLAY_NAME);
		return contact;
	}

	/** The contact of the current row of a cursor on the entries of one source. */
	public static WDContact fromRawContactCursor(Cursor cursor)
	{
		WDContact contact = new WDContact();
		contact.rawContactId = CursorHelper.getLong(cursor, ContactsContract.RawContacts._ID);
		contact.contactId = CursorHelper.getLong(cursor, ContactsContract.RawContacts.CONTACT_ID);
		contact.nom = CursorHelper.getString(cursor, ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY);
		return contact;
	}

	public static ContentResolver getContentResolver()
	{
		return ActivityHelper.getContext().getContentResolver();
	}

	/**
	 * The contact's data rows of one kind (of its entry in its source when it is stored).
	 * @return the rows, null for a contact that is not in the phone
	 */
	public static Cursor queryData(WDContact contact, String mimeType, String... colonnes)
	{
		// A contact without an id has no rows to read, so callers must handle the null result.
		if (contact.getStoredId() < 0)
		{
			return null;
		}
		// A stored contact reads only its own entry's rows; any other contact reads the rows of
		// all its entries.
		String cle = contact.isStored() ? ContactsContract.Data.RAW_CONTACT_ID : ContactsContract.Data.CONTACT_ID;
		return getContentResolver().query(ContactsContract.Data.CONTENT_URI, colonnes,
				cle + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
				new String[] {String.valueOf(contact.getStoredId()), mimeType}, null);
	}

	/** The writes waiting to be applied to the provider. */
	ArrayList<ContentProviderOperation> getOperations()
	{
		return operations;
	}

	public long getContactId()
	{
		return contactId;
	}

	/** True when the contact was read from one source's entry. */
	public boolean isStored()
	{
		return rawContactId >= 0;
	}

	/** The id of the contact's entry in its source when it is stored, else the contact's id. */
	public long getStoredId()
	{
		return isStored() ? rawContactId : contactId;
	}

	/**
	 * Gives the contact its id.
	 * @param enregistrer true to apply the waiting writes now
	 * @throws ContactException when the provider refuses the writes
	 */
	public void setContactId(long id, boolean enregistrer) throws ContactException
	{
		contactId = id;
		// Nothing is sent when the queue is empty. The id is kept even when the batch fails.
		if (enregistrer && !operations.isEmpty())
		{
			try
			{
				getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
				// The queue is cleared only after success, so a failed batch keeps the writes for
				// a later try.
				operations.clear();
			}
			catch (RemoteException | OperationApplicationException e)
			{
				throw new ContactException("The contact could not be saved", e.getMessage());
			}
		}
	}

	/** Moves the contact's entries to that account (null for the phone itself); applied with the waiting writes. */
	public void setAccount(String type, String name)
	{
		// When the contact is stored, this selects its one entry; otherwise it selects every entry
		// of the contact.
		String cle = isStored() ? ContactsContract.RawContacts._ID : ContactsContract.RawContacts.CONTACT_ID;
		operations.add(ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI)
				.withSelection(cle + "=?", new String[] {String.valueOf(getStoredId())})
				.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, type)
				.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, name).build());
	}

	/** Deletes the contact, with all its entries, from the phone. */
	public void delete() throws ContactException
	{
		ContactQueries.deleteContactRecord(this);
		// The ids and queued writes are dropped, so the object no longer points at deleted rows.
		oublier();
	}

	/** Deletes the contact's entry in its source when it is stored, else the whole contact. */
	public void remove() throws ContactException
	{
		if (!isStored())
		{
			// A contact not read from a source has no single entry, so the whole contact is
			// deleted.
			delete();
			return;
		}
		ContactBase.deleteEntry(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId));
		oublier();
	}

	private void oublier()
	{
		contactId = -1;
		rawContactId = -1;
		operations.clear();
	}

	@Override
	public Object getValeur()
	{
		return nom;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		// Sets only the name shown in memory; nothing is written to the phone.
		nom = texte(valeur);
	}
}
