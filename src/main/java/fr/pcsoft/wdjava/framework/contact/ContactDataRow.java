/*
 * Holds one contact data row, an id plus two text values, read from the current cursor row or
 * built from plain values. The setters add an update, selected by dataId, to the contact's pending
 * operation list, but only once the contact has a non-negative contactId. buildInsert turns the
 * row into an insert for a given contact id. Column names come from the static strings table,
 * filled at class load.
 */
package fr.pcsoft.wdjava.framework.contact;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * Ligne de données associée à un contact (identifiant et deux valeurs).
 */
class ContactDataRow implements Cloneable
{
    private static final String[] strings;
    /**
     * Changes the array in place and returns it: each char is XORed with a key chosen by its index
     * modulo 5, so indices 0 and 5 share the same key.
     */
    private static char[] decodeLocal(char data[])
    {
        int i = data.length;
        for(int j = 0; i > j; j++)
        {
            char ch = data[j];
            char key;
            switch(j % 5)
            {
            case 0:
                key = '/';
                break;

            case 1:
                key = 'b';
                break;

            case 2:
                key = '9';
                break;

            case 3:
                key = '1';
                break;

            default:
                key = '%';
                break;
            }
            data[j] = (char)(ch ^ key);
        }

        return data;
    }
    /**
     * Runs before any constructor or method reads a column name from strings; indices 0 and 3 name
     * the two values, 6 the id and 1 the update selection.
     */
    static
    {
                String[] values = new String[7];
                values[0] = decode(toChars(""));
                values[1] = decode(toChars(""));
                values[2] = decode(toChars(""));
                values[3] = decode(toChars(""));
                values[4] = decode(toChars(""));
                values[5] = decode(toChars(""));
                values[6] = decode(toChars(""));
                strings = values;
    }

    protected long dataId; // -1 si la ligne est construite à partir de valeurs
    private String data1;
    private String data2;
    final WDContact contact;

    /**
     * Reads whatever row the cursor is on, so the caller must position it first; the cursor stays
     * open.
     */
    private ContactDataRow(WDContact contact, Cursor cursor)
    {
        this.contact = contact;
        dataId = CursorHelper.getLong(cursor, strings[6]);
        data1 = CursorHelper.getString(cursor, strings[0]);
        data2 = CursorHelper.getString(cursor, strings[3]);
    }

    ContactDataRow(WDContact contact, Cursor cursor, AccessConstructorTag tag)
    {
        this(contact, cursor);
    }

    /**
     * A dataId of -1 means the row has no stored data entry yet.
     */
    private ContactDataRow(WDContact contact, String data1, String data2)
    {
        this.contact = contact;
        dataId = -1L;
        this.data1 = data1;
        this.data2 = data2;
    }

    ContactDataRow(WDContact contact,  String data1, String data2, AccessConstructorTag tag)
    {
        this(contact, data1, data2);
    }

    /**
     * Returns "" instead of null, so callers never receive null.
     */
    private final String getData1()
    {
        return data1 != null ? data1 : "";
    }

    /**
     * A change made while contactId is negative stays in memory only, in the field that
     * buildInsert later reads.
     */
    private final void setData1(String p_csData1)
    {
        if(!data1.equals(p_csData1))
        {
            data1 = p_csData1;
            if(contact.contactId >= 0L)
                contact.getOperations().add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(strings[1], new String[] {
                    String.valueOf(dataId)
                }).withValue(strings[0], data1).build());
        }
    }

    private final String getData2()
    {
        return data2 != null ? data2 : "";
    }

    /**
     * Works like setData2's twin, setData1, but writes the column named by strings[3].
     */
    private final void setData2(String p_csData2)
    {
        if(!data2.equals(p_csData2))
        {
            data2 = p_csData2;
            if(contact.contactId >= 0L)
                contact.getOperations().add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(strings[1], new String[] {
                    String.valueOf(dataId)
                }).withValue(strings[3], data2).build());
        }
    }

    /**
     * Returns the builder unbuilt, so the caller can extend it; the value columns may receive
     * null, unlike the getters.
     */
    protected ContentProviderOperation.Builder buildInsert(long p_nContactid)
    {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue(strings[4], p_nContactid).withValue(strings[2], strings[5]).withValue(strings[0], data1).withValue(strings[3], data2);
    }

    /**
     * Object.clone gives a shallow copy that shares the same contact; Cloneable is implemented, so
     * the catch does not run.
     */
    public ContactDataRow copy()
    {
        ContactDataRow copie = null;
        try
        {
            copie = (ContactDataRow)clone();
        }
        catch(CloneNotSupportedException ex) { }
        return copie;
    }

    /**
     * Interning makes equal decoded names share one String instance.
     */
    private static String decode(char[] p_acData)
    {
        return new String(decodeLocal(p_acData)).intern();
    }

    private static char[] toChars(String value)
    {
        char chars[] = value.toCharArray();
        if(chars.length < 2 && chars.length > 0)
            chars[0] = (char)(chars[0] ^ 0x25);
        return chars;
    }

}
