package fr.pcsoft.wdjava.framework.contact;

import android.accounts.Account;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.WDCollectionBase;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.util.CursorHelper;
import fr.pcsoft.wdjava.framework.util.StringHelper;

import java.util.ArrayList;

/**
 * Collection des comptes associés au contact.<br>
 * Collection des comptes de mémorisation associés au contact.
 */
public class ContactAccountCollection extends WDCollectionBase 
{
    private ArrayList<Account> accounts = null;
    private static final String[] strings;

    static
    {
                final String[] ss = new String[7];
                ss[0] = decode(toChars(""));
                ss[1] = decode(toChars(""));
                ss[2] = decode(toChars(""));
                ss[3] = decode(toChars(""));
                ss[4] = decode(toChars(""));
                ss[5] = decode(toChars(""));
                ss[6] = decode(toChars(""));
                strings = ss;
    }
    /**
     * Classe ContactAccountCollection.<br>
     * Construction basique de la classe.
     *
     * @param p_oContact contact dont récupérer les comptes.
     */
    protected ContactAccountCollection(WDContact p_oContact) 
    {
        Cursor cursor = null;
        try 
        {
            cursor = WDContact.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                    new String[]{strings[4],
                            strings[3]},
                    p_oContact.isStored() ? strings[5] : strings[6],
                    new String[]{String.valueOf(p_oContact.getStoredId())}, null);
            accounts = new ArrayList<Account>(cursor.getCount());
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) 
            {
                accounts.add(new Account(CursorHelper.getString(cursor, strings[4]),
                        CursorHelper.getString(cursor, strings[3])));
                cursor.moveToNext();
            }
        }
        finally 
        {
            CursorHelper.close(cursor);
        }
    }

    /**
     * Décoder une chaîne de caractères (XOR avec une clé de 5 valeurs).
     *
     * @param p_acData tableau à décoder.
     * @return chaîne décodée.
     */
    private static String decode(char[] p_acData) 
    {
        int nIdx = 0;
        for (int nLimite = p_acData.length; nLimite > nIdx; nIdx++) 
        {
            final char c1 = p_acData[nIdx];
            final char c2;
            switch (nIdx % 5) 
            {
                case 0:
                    c2 = '8';
                    break;
                case 1:
                    c2 = '\n';
                    break;
                case 2:
                    c2 = 'j';
                    break;
                case 3:
                    c2 = 'Y';
                    break;
                default:
                    c2 = '\u001c';
            }
            p_acData[nIdx] = (char) (c1 ^ c2);

        }
        return new String(p_acData).intern();
    }

    /**
     * Convertir la chaîne en tableau de caractères à décoder.
     *
     * @return Tableau de caractères.
     */
    private static char[] toChars(String p_csString) {
        char[] pc = p_csString.toCharArray();
        if (pc.length < 2 && pc.length > 0) {
            pc[0] = (char) (pc[0] ^ '\u001c');
        }
        return pc;
    }

    /**
     * Accéder à un parcours sur la collection.
     *
     * @return Parcours de la collection
     */
    @Override
    public IWDParcours creerParcours(WDObjet p_oReference, WDObjet p_oAscenceurDebut, WDObjet p_oAscenceurFin,
                                     WDObjet p_oConserverAttributsOri, boolean p_bIndices, boolean p_bLectureSeule)
    {
        return new ContactAccountParcours(this, this, p_oReference, p_oAscenceurDebut, p_oAscenceurFin,
                p_bIndices, p_bLectureSeule);
    }

    /**
     * Créer un nouvel élément adapté au type de la collection.
     *
     * @return Un nouvel élément
     */
    @Override
    public WDObjet creerVariableParcours() {
        return new WDContactSource();
    }

    @Override
    public void razVariable() {
        // Rien à faire
    }

    /**
     * Lire un élément.<br>
     * Tente de lire le ème élément de la collection.
     *
     * @param position indice de l'élément ayant la forme 1, 2, 3, ..., maximum de la collection.
     * @return l'élément se trouvant à l'indice indiqué ou null si non trouvé.
     */
    @Override
    public WDObjet get(int position) 
    {
        if (position < 0)
            WDErreurManager.raiseError(new String[]{WDMSG.getMessage(strings[2])});
        final long n = getNbElementTotal();
        if (position > n) 
        {
            WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[1], String.valueOf
                    (position), String.valueOf(n))});
        }
        return getElementByIndice(position - 1);
    }

    /**
     * Indiquer le type de l'élément de la collection.
     *
     * @return Le type de l'élément
     */
    @Override
    public int getTypeElement() {
        return 2012;
    }

    /**
     * Récupérer la classe du type élément.<br>
     *
     * @return Classe associée au type de l'élément géré par la collection.
     * @see #getTypeElement()
     */
    @Override
    public Class getClasseType() {
        return WDContactSource.class;
    }

    /**
     * Récupérer un élément par son indice.
     *
     * @param p_nIndice indice de l'élément (à partir de 0)
     * @return élément de collection, null si hors limites
     */
    @Override
    public WDObjet getElementByIndice(long p_nIndice) {
        if (p_nIndice < 0 || p_nIndice >= getNbElementTotal())
            return null;
        return new WDContactSource(accounts.get((int) p_nIndice));
    }

    /**
     * Récupérer un élément par son nom.
     *
     * @param p_sCle nom de l'élément
     * @return élément de collection
     */
    @Override
    public WDObjet getElementByName(String p_sCle) {
        return get(StringHelper.toInt(p_sCle));
    }

    /**
     * Lire le nombre d'éléments.
     *
     * @return Le nombre d'éléments, 0 si la liste est libérée
     */
    @Override
    public long getNbElementTotal() {
        return accounts != null ? accounts.size() : 0;
    }

    /**
     * @return toujours true.
     */
    @Override
    public boolean isAlloue() {
        return true;
    }

    /**
     * Libérer la liste des comptes.
     */
    @Override
    public void release() {
        if (accounts != null) 
        {
            accounts.clear();
            accounts = null;
        }
    }

    /**
     * Ajouter un élément à la collection : opération non autorisée, déclenche une erreur.
     *
     * @param p_oParam élément à ajouter à la collection
     */
    @Override
    public int ajouterElement(WDObjet p_oParam) 
    {
        WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[0], getNomType())});
        return 0;
    }

    /**
     * Chercher un élément dans la collection : opération non autorisée, déclenche une erreur.
     *
     * @param p_eMode Méthode de recherche
     * @param p_oTabParam Tableau de paramètre
     * @return 0
     */
    @Override
    public int chercher(int p_eMode, WDObjet[] p_oTabParam) 
    {
        WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[0], getNomType())});
        return 0;
    }

    /**
     * Insérer un élément : opération non autorisée, déclenche une erreur.
     *
     * @param p_oElement élément à insérer
     * @param p_oPosition position pour l'insertion
     */
    @Override
    public void insererElement(WDObjet p_oElement, WDObjet p_oPosition) 
    {
        WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[0], getNomType())});
    }

    /**
     * Supprimer un élément : opération non autorisée, déclenche une erreur.
     *
     * @param p_oPosition position de l'élément à supprimer
     */
    @Override
    public void supprimerElement(WDObjet p_oPosition) 
    {
        WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[0], getNomType())});
    }

    /**
     * Supprimer tous les éléments : opération non autorisée, déclenche une erreur.
     */
    @Override
    public void supprimerTout() 
    {
        WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[0], getNomType())});
    }

    /**
     * Trier la collection : opération non autorisée, déclenche une erreur.
     *
     * @param p_nSens    Sens du tri
     * @param p_oElement Elément à trier
     */
    @Override
    public void trier(int p_nSens, WDObjet p_oElement) 
    {
        WDErreurManager.raiseError(new String[]{WDMSG.formaterMessage(strings[0], getNomType())});
    }
}
