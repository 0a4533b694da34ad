package fr.pcsoft.wdjava.framework.poo.cursor;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * A value read from one row of a provider's cursor: it keeps the row's id (-1 for a value not
 * read from the provider) and builds the operations that write it back.
 * @param <P> the owner of the row (e.g. the contact)
 */
public abstract class CursorDataRow<P>
		extends WDObjet
{
	/**
	 * -1 marks a row the provider does not hold; the delete and update operations build nothing
	 * for it.
	 */
	protected long rowId = -1;

	public CursorDataRow()
	{
	}

	/** The value of the cursor's current row. */
	public CursorDataRow(Cursor cursor)
	{
		// A cursor with no _id column also gives -1, the same as a value that was not read from
		// the provider.
		rowId = CursorHelper.getLong(cursor, BaseColumns._ID);
	}

	/** The insert of this value as a row of the owner of that id. */
	public abstract ContentProviderOperation.Builder buildOperation(long idParent);

	/** The delete of the row, null for a value not read from the provider. */
	public abstract ContentProviderOperation.Builder buildDeleteOperation();

	/** The update of the row, null for a value not read from the provider. */
	public abstract ContentProviderOperation.Builder buildUpdateOperation();
}
