package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * Base of a contact's data values (phone number, address, ...): the kind of the value (Type,
 * normalized by each class), its label (Etiquette), and whether it was changed.
 */
public abstract class WDContactBase
		extends ContactDataRow
{
	private static final String COLONNE_TYPE = ContactsContract.Data.DATA2;
	private static final String COLONNE_ETIQUETTE = ContactsContract.Data.DATA3;

	protected int type;
	protected String etiquette = "";
	protected boolean modifie = false;

	public WDContactBase()
	{
		// normalizeKind runs here, before the subclass's fields are set, so an override must not
		// read instance fields. The -1 gives each class its default kind.
		type = normalizeKind(-1);
	}

	/** The value of the cursor's current row. */
	public WDContactBase(Cursor cursor)
	{
		super(cursor);
		// A kind read from the row is normalized too, so a kind this class doesn't know is stored
		// back as the class's default.
		type = normalizeKind(CursorHelper.getInt(cursor, COLONNE_TYPE));
		etiquette = CursorHelper.getString(cursor, COLONNE_ETIQUETTE);
	}

	/** The kind of value this class knows for a kind read or written (an unknown kind becomes the class's default). */
	protected abstract int normalizeKind(int kind);

	protected abstract int getElementType();

	/** The MIME type of the rows of this kind of value. */
	protected abstract String getRecordKind();

	/** The properties of the value. */
	public abstract EWDPropriete[] getTabProprieteDINO();

	@Override
	protected String getDataValue()
	{
		return getRecordKind();
	}

	@Override
	public ContentProviderOperation.Builder buildOperation(long idParent)
	{
		// The kind and label go in DATA2 and DATA3, the columns Android's common data kinds use
		// for TYPE and LABEL.
		return super.buildOperation(idParent).withValue(COLONNE_TYPE, type).withValue(COLONNE_ETIQUETTE, etiquette);
	}

	/** The insert of this value in the entry that the batch's first operation creates. */
	public ContentProviderOperation.Builder buildInsertOperation()
	{
		// The row's contact id is taken from the result of operation 0 of the same batch, so the
		// batch must start with the insert of the raw contact.
		return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
				.withValue(ContactsContract.Data.MIMETYPE, getRecordKind())
				.withValue(COLONNE_TYPE, type).withValue(COLONNE_ETIQUETTE, etiquette);
	}

	protected void copyFrom(WDContactBase valeur)
	{
		type = valeur.type;
		etiquette = valeur.etiquette;
		// Marked changed without comparing, so a copied value is always written back.
		modifie = true;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_TYPE:
				return new WDEntier(type);
			case PROP_ETIQUETTE:
				return new WDChaine(etiquette);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_TYPE:
				int nouveauType = normalizeKind(valeur.getInt());
				// modifie only accumulates; no setter clears it.
				modifie |= nouveauType != type;
				type = nouveauType;
				break;
			case PROP_ETIQUETTE:
				modifie |= !etiquette.equals(valeur.getString());
				etiquette = valeur.getString();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		// The overloads wrap the value so it goes through the same normalization and change
		// tracking.
		setProp(propriete, new WDChaine(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier(valeur));
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		// A Java value is taken as text and goes through setValeur, so each class decides how text
		// is read (the street for a postal address).
		setValeur(new WDChaine(texte(valeur)));
	}

	/** Clears the label; the kind stays. */
	public void razVariable()
	{
		etiquette = "";
		// Marked changed so the cleared label is written back.
		modifie = true;
	}

	public void release()
	{
		etiquette = null;
		rowId = -1;
	}
}
