package fr.pcsoft.wdjava.framework.contact;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.WDTableau;
import fr.pcsoft.wdjava.framework.debug.DebugHelper;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

import java.util.Arrays;

/**
 * Classe utilitaire pour les requêtes dans le répertoire des contacts.
 */
public class ContactQueries extends ContactBase 
{
    /**
     * Types de recherche
     */
    private static final int TYPE_ONE = 1, TYPE_TWO = 2, TYPE_THREE = 3, TYPE_FOUR = 4, TYPE_FIVE = 5;

    private static final String[] strings;
    private static final String ignoredAccountType;

    static
    {
            final String[] ss = new String[30];
            ignoredAccountType = decode(toChars(""));
            ss[0] = decode(toChars(""));
            ss[1] = decode(toChars(""));
            ss[2] = decode(toChars(""));
            ss[3] = decode(toChars(""));
            ss[4] = decode(toChars(""));
            ss[5] = decode(toChars(""));
            ss[6] = decode(toChars(""));
            ss[7] = decode(toChars(""));
            ss[8] = decode(toChars(""));
            ss[9] = decode(toChars(""));
            ss[10] = decode(toChars(""));
            ss[11] = decode(toChars(""));
            ss[12] = decode(toChars(""));
            ss[13] = decode(toChars(""));
            ss[14] = decode(toChars(""));
            ss[15] = decode(toChars(""));
            ss[16] = decode(toChars(""));
            ss[17] = decode(toChars(""));
            ss[18] = decode(toChars(""));
            ss[19] = decode(toChars(""));
            ss[20] = decode(toChars(""));
            ss[21] = decode(toChars(""));
            ss[22] = decode(toChars(""));
            ss[23] = decode(toChars(""));
            ss[24] = decode(toChars(""));
            ss[25] = decode(toChars(""));
            ss[26] = decode(toChars(""));
            ss[27] = decode(toChars(""));
            ss[28] = decode(toChars(""));
            ss[29] = decode(toChars(""));
            strings = ss;
    }

    /**
     * Lire les comptes des contacts.<br>
     * Action : lire les comptes disponibles pour la mémorisation des contacts.
     *
     * @return Tableau des comptes retenus en {@link WDContactSource}, vide si aucun.
     */
    public static final WDTableau getContactAccounts() 
    {
        Account[] allAccounts = getSystemAccounts();
        Account[] toRet = new Account[allAccounts.length];
        int nb = 0;
        String accountType;
        Cursor cursor = null;
        for (int i = 0; i < allAccounts.length; i++) 
        {
            if (allAccounts[i].type != null)
            {
                accountType = allAccounts[i].type.toLowerCase();
            }
            else 
			{
            	accountType = "";
            }
            if (!accountType.equalsIgnoreCase(ignoredAccountType)) 
			{
                if (accountType.indexOf(ContactQueries.strings[3]) >= 0 || accountType.indexOf(ContactQueries.strings[4]) >= 0) 
				{
                    toRet[nb] = allAccounts[i];
                    nb++;
                }
                else
                {
                    // Le compte n'est retenu que s'il possède des contacts
                    try 
                    {
                        cursor = ActivityHelper.getContext().getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                                new String[]{ContactQueries.strings[2]},
                                ContactQueries.strings[5],
                                new String[] { allAccounts[i].name,
                                                allAccounts[i].type }, null);

                        if (cursor != null && cursor.getCount() > 0) 
                        {
                            toRet[nb] = allAccounts[i];
                            nb++;
                        }
                    }
                    finally 
                    {
                        if (cursor != null && !cursor.isClosed()) 
	                        cursor.close();
					}
				}
			}
			else 
			{
			    toRet[nb] = allAccounts[i];
			    nb++;
			}
        }
        WDTableau tab = new WDTableau(1, new int[]{nb}, 0, new SourceElementType());
        if (nb > 0) 
		{
            for (int i = 0; i < nb; i++) 
			{
                tab.setXiemeElement(i + 1, new WDContactSource(toRet[i]));
            }
        }
        return tab;
    }

    /**
     * Chercher les contacts de la source.<br>
     * Action : récupérer les contacts de la source qui sont concernés par la recherche sélective.
     *
     * @param source compte des contacts où faire la recherche (null ou valeur nulle pour tous)
     * @param type type de la recherche à effectuer (0 ou moins pour aucune)
     * @param key clef de recherche (null si aucune)
     * @param key2 seconde clef de recherche (null si ce n'est pas demandé)
     *
     * @return Tableau des contacts en {@link WDContact}, vide si aucun.
     */
    public static final WDTableau queryContacts(WDContactSource source, int type, String key, String key2) 
    {
        Cursor cursor = null;
        final Context ctx = ActivityHelper.getContext();
        try 
        {
            boolean isAllSource = source == null || source.isValeurNull();
            long[] matchSelectionsIds = null;
            if (type > 0 && key != null) 
            {
                String mimeType = "";
                String valueType = "";

                switch (type) 
                {
                    case TYPE_ONE:
                        mimeType = ContactQueries.strings[23];
                        valueType = ContactQueries.strings[24];
                        break;
                    case TYPE_TWO:
                        mimeType = ContactQueries.strings[12];
                        valueType = ContactQueries.strings[21];
                        break;
                    case TYPE_THREE:
                        mimeType = ContactQueries.strings[27];
                        valueType = ContactQueries.strings[21];
                        break;
                    case TYPE_FOUR:
                        mimeType = ContactQueries.strings[23];
                        valueType = ContactQueries.strings[25];
                        break;
                    case TYPE_FIVE:
                        mimeType = ContactQueries.strings[23];
                        valueType = ContactQueries.strings[20];
                        break;
                    default:
                        DebugHelper.fail(ContactQueries.strings[18]);
                }

                if (!mimeType.equals(""))
                {

                    StringBuilder selection = new StringBuilder();
                    String[] selectionArgs;
                    if (key2 != null) 
			        {
                        selection.append(mimeType).append(ContactQueries.strings[9]).append(ContactQueries.strings[22]);
                        selection.append(ContactQueries.strings[15]).append(mimeType).append(ContactQueries.strings[28]).append(ContactQueries.strings[22]);
                        selectionArgs = new String[]{key, key2};
                    }
                    else 
			        {
                        selection.append(mimeType).append(ContactQueries.strings[26]).append(ContactQueries.strings[22]);
                        selectionArgs = new String[]{key};
                    }
                    selection.append(ContactQueries.strings[15]).append(ContactQueries.strings[6]).append(ContactQueries.strings[16]).append(valueType);
                    selection.append("");

                    String key_colName;
                    if (isAllSource) 
                        key_colName = ContactQueries.strings[8];
			        else 
                        key_colName = ContactQueries.strings[14];

                    try 
                    {
                        // Identifiants triés (ordre de la requête) pour la recherche dichotomique plus bas
                        cursor = ctx.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                                new String[]{key_colName},
                                selection.toString(), selectionArgs, key_colName);
                        matchSelectionsIds = new long[cursor.getCount()];
                        int i = 0;
                        final int colIndex = cursor.getColumnIndex(key_colName);
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) 
			            {
                            matchSelectionsIds[i] = cursor.getLong(colIndex);
                            cursor.moveToNext();
                            i++;
                        }
                    }
                    finally 
		            {
                        if (cursor != null && !cursor.isClosed())
                            cursor.close();
                        cursor = null;
                    }
                }
            }

            try 
	        {
                WDContact[] tWDContactTemp;
                final int keyColumnIndex;
                if (isAllSource)
                {
                    cursor = ctx.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                                new String[]{ContactQueries.strings[2], ContactQueries.strings[7], ContactQueries.strings[17]},
                                null, null, ContactQueries.strings[19]);
                        keyColumnIndex = cursor.getColumnIndex(ContactQueries.strings[2]);
                }
                else
                {
                    Uri uri;
                    uri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                            .appendQueryParameter(ContactQueries.strings[10], source.accountName)
                            .appendQueryParameter(ContactQueries.strings[13], source.accountType).build();
                    cursor = ctx.getContentResolver().query(uri,
                            new String[]{ContactQueries.strings[2], ContactQueries.strings[8], ContactQueries.strings[17]},
                            ContactQueries.strings[11], null, null);
                    keyColumnIndex = cursor.getColumnIndex(ContactQueries.strings[2]);
                }

                int nbItems = cursor.getCount();
                tWDContactTemp = new WDContact[nbItems];
                int i = 0;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) 
	            {
                    if (matchSelectionsIds != null) 
                    {
                        if (Arrays.binarySearch(matchSelectionsIds, cursor.getLong(keyColumnIndex)) < 0) 
                        {
                            nbItems--;
                            cursor.moveToNext();
                            continue;
                        }
                    }
                    tWDContactTemp[i] = isAllSource ? WDContact.fromContactCursor(cursor) : WDContact.fromRawContactCursor(cursor);
                    cursor.moveToNext();
                    i++;
                }
                if (!isAllSource)
                {
                    Arrays.sort(tWDContactTemp, new ContactOrderComparator());
                }
                WDTableau toRet = new WDTableau(1, new int[]{nbItems}, 0, new ContactElementType());
                for (i = 0; i < nbItems; i++) 
                {
                    toRet.setXiemeElement(i + 1, tWDContactTemp[i]);
                }
                return toRet;
            }
            finally { if (cursor != null && !cursor.isClosed()) cursor.close(); }
        }
        finally { if (cursor != null && !cursor.isClosed()) cursor.close(); }
    }

    /**
     * Supprimer contact.<br>
     * Action : détruit le contact passé en paramètre dans le répertoire des contacts.
     *
     * @param contact Instance du contact à supprimer
     * @throws ContactException en cas d'erreur lors de la manipulation du contact.
     */
    public static final void deleteContact(WDContact contact) throws ContactException 
    {
        contact.delete();
    }

    /**
     * Affiliation du contact à un compte (source de mémorisation).<br>
     * Action : changement de la source (compte de mémorisation) où l'on stockera le contact.
     *
     * @param source destination pour stocker le contact
     * @throws ContactException si le compte demandé est introuvable.
     */
    public static final void setContactAccount(WDContact contact, WDContactSource source) throws ContactException 
    {
        String type = null;
        String name = null;
        if (source != null && (!source.accountType.equals("") || !source.accountName.equals(""))) 
        {
            Account[] allAccounts = getSystemAccounts();
            boolean bTrouve = false;
            for (int i = 0, l = allAccounts.length; i < l && !bTrouve; i++) 
            {
                if (allAccounts[i].type.equalsIgnoreCase(source.accountType) && allAccounts[i].name.equalsIgnoreCase(source.accountName)) 
	            {
                    bTrouve = true;
                    type = allAccounts[i].type;
                    name = allAccounts[i].name;
                }
            }
            if (type == null || (type.equals("") && name.equals(""))) 
            {
                throw new ContactException(WDMSG.getMessage(ContactQueries.strings[29]));
            }
        }
        contact.setAccount(type, name);
    }

    /**
     * Créer un nouveau contact.<br>
     * Action : enregistre le {@link WDContact} dans le répertoire des contacts.
     *
     * @param contact instance du contact à créer
     * @param batch traitement en batch
     * @return true si création effective
     * @throws ContactException en cas d'erreur lors de la manipulation du contact.
     */
    public static final boolean createContact(WDContact contact, boolean batch) throws ContactException
    {
        long id = insertEntry(ContactsContract.Contacts.CONTENT_URI, batch);
        if (id >= 0) 
        {
            contact.setContactId(id, true);
        }
        return id >= 0;
    }

    /**
     * Supprimer le contact.
     *
     * @param contact contact à supprimer
     * @throws ContactException en cas d'erreur lors de la manipulation du contact.
     */
    public static final void removeContact(WDContact contact) throws ContactException 
    {
        contact.remove();
    }

    /**
     * Comptes déclarés sur l'appareil.
     *
     * @return comptes, tableau vide si le gestionnaire de comptes est indisponible
     */
    private static final Account[] getSystemAccounts() 
    {
        Account[] accounts;
        AccountManager am = AccountManager.get(ActivityHelper.getContext());
        if (am != null) 
        {
            accounts = am.getAccounts();
        }
        else 
        {
            DebugHelper.fail(ContactQueries.strings[0]);
            accounts = new Account[0];
        }
        return accounts;
    }

    /**
     * Suppression complète du contact.<br>
     * Action : détruit le contact passé en paramètre dans le répertoire des contacts.
     *
     * @param p_oContact contact à supprimer
     * @throws ContactException si le contact n'a pas d'identifiant.
     */
    public static final void deleteContactRecord(WDContact p_oContact) throws ContactException 
    {
        long contactid = p_oContact.getContactId();
        if (contactid < 0) 
        {
            throw new ContactException(WDMSG.getMessage(ContactQueries.strings[1]));
        }
        deleteEntry(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactid));
    }

    /**
     * Vérifier l'existence d'un contact.<br>
     * Action : détermine si le contact possède une entrée sous android.
     *
     * @param p_oContact contact à vérifier
     * @return true si le contact existe, false si inexistant
     * @throws ContactException si le contact n'a pas d'identifiant.
     */
    public static final boolean existsContact(WDContact p_oContact) throws ContactException 
    {
        long contactid = p_oContact.getContactId();
        if (contactid < 0) 
		{
            throw new ContactException(WDMSG.getMessage(ContactQueries.strings[1]));
        }
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactid);
        return entryExists(uri);
    }

    // Décodage des chaînes : XOR avec une clé de 5 valeurs
    private static String decode(char[] p_acData) 
    {
        for (int nIdx = 0, nLimite = p_acData.length; nLimite > nIdx; nIdx++) 
        {
            final int nCle;
            switch (nIdx % 5) 
            {
                case 0:
                    nCle = 87;
                    break;
                case 1:
                    nCle = 86;
                    break;
                case 2:
                    nCle = 85;
                    break;
                case 3:
                    nCle = 49;
                    break;
                default:
                    nCle = 11;
            }
            p_acData[nIdx] = (char) (p_acData[nIdx] ^ nCle);
        }
        return new String(p_acData).intern();
    }

    private static char[] toChars(String p_csString) 
    {
        char[] pc = p_csString.toCharArray();
        if (pc.length < 2 && pc.length > 0) 
        {
            pc[0] = (char) (pc[0] ^ 0xb);
        }
        return pc;
    }
}
