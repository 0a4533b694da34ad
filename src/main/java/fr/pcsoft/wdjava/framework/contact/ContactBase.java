package fr.pcsoft.wdjava.framework.contact;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * Base of the contact functions: the calls on one entry of the contacts provider (read, insert,
 * delete) and on the phone's contacts application (show, edit).
 */
public class ContactBase
{
	/** Opens the entry in the contacts application, for editing. */
	protected static void loadContact(Uri uri)
	{
		demarrer(new Intent(Intent.ACTION_EDIT, uri));
	}

	/** Shows the entry in the contacts application; false when no application shows it. */
	protected static boolean checkContact(Uri uri)
	{
		return demarrer(new Intent(Intent.ACTION_VIEW, uri));
	}

	private static boolean demarrer(Intent intent)
	{
		try
		{
			// The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed
			// to start an activity from it.
			WDAppManager.getCtxAndroid().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			// When no application handles the intent, the caller gets false instead of an
			// exception.
			return false;
		}
	}

	/**
	 * The id of the first entry whose name is the contact structure's Nom, -1 when there is none.
	 * @param autoinit when true and no entry is found, the contact structure is cleared
	 */
	protected static long findIdByName(Uri uri, boolean autoinit)
	{
		long id = -1;
		// The name is passed as a selection argument, so quotes in it need no escaping.
		Cursor cursor = WDAppManager.getResolver().query(uri, new String[] {BaseColumns._ID},
				ContactsContract.Contacts.DISPLAY_NAME + "=?", new String[] {WDStructContact.Nom.getString()}, null);
		try
		{
			// When several entries share the name, only the first match counts.
			if (cursor != null && cursor.moveToFirst())
			{
				id = CursorHelper.getLong(cursor, BaseColumns._ID);
			}
		}
		finally
		{
			// Closed in finally, so the cursor is released even when reading throws.
			CursorHelper.close(cursor);
		}
		if (id < 0 && autoinit)
		{
			WDStructContact.reset();
		}
		return id;
	}

	/**
	 * Inserts an empty entry.
	 * @param batch the entry starts a batch of writes (the insert itself is made at once)
	 * @return the new entry's id, -1 when the provider refused it
	 */
	protected static long insertEntry(Uri uri, boolean batch)
	{
		Uri entree = WDAppManager.getResolver().insert(uri, new ContentValues());
		// A null Uri means the provider refused; -1 matches the not-found value of findIdByName.
		return entree != null ? ContentUris.parseId(entree) : -1;
	}

	protected static void deleteEntry(Uri uri)
	{
		WDAppManager.getResolver().delete(uri, null, null);
	}

	protected static boolean entryExists(Uri uri)
	{
		Cursor cursor = WDAppManager.getResolver().query(uri, new String[] {BaseColumns._ID}, null, null, null);
		try
		{
			// A null cursor counts as no entry.
			return cursor != null && cursor.getCount() > 0;
		}
		finally
		{
			CursorHelper.close(cursor);
		}
	}
}
