package fr.pcsoft.wdjava.framework.util;

import android.database.Cursor;

/**
 * Reads a cursor's columns by name: a column the cursor does not hold reads as "" or -1.
 */
public final class CursorHelper
{
	private CursorHelper()
	{
	}

	public static String getString(Cursor cursor, String colonne)
	{
		int index = cursor.getColumnIndex(colonne);
		// A missing column and an SQL NULL both read as "".
		String valeur = index >= 0 ? cursor.getString(index) : null;
		return valeur != null ? valeur : "";
	}

	public static long getLong(Cursor cursor, String colonne)
	{
		int index = cursor.getColumnIndex(colonne);
		// A stored -1 cannot be told apart from a missing column.
		return index >= 0 ? cursor.getLong(index) : -1;
	}

	public static int getInt(Cursor cursor, String colonne)
	{
		int index = cursor.getColumnIndex(colonne);
		return index >= 0 ? cursor.getInt(index) : -1;
	}

	/** Closes the cursor if there is one and it is still open. */
	public static void close(Cursor cursor)
	{
		// Null and already-closed cursors are skipped, so this can end any finally block.
		if (cursor != null && !cursor.isClosed())
		{
			cursor.close();
		}
	}
}
