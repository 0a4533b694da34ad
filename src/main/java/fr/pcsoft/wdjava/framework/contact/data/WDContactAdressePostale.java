/*
 * Models a contact's postal address as five text parts read from and written to the provider's
 * structured postal columns. The parts sit in three parallel arrays, PARTIES, COLONNES and
 * parties, sharing one index, so Rue is always index 0 and Pays index 4. Properties other than the
 * parts fall through to the base class, which handles Type and Etiquette; the value joins the
 * filled parts with spaces.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import java.util.Arrays;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.geo.GeoAddress;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * A contact's postal address: its parts are the properties Rue, Ville, Region, CodePostal and
 * Pays; its value is the parts that are filled, in that order.
 */
public class WDContactAdressePostale
		extends WDContactBase
		implements GeoAddress
{
	private static final EWDPropriete[] TAB_PROP = {EWDPropriete.PROP_TYPE, EWDPropriete.PROP_ETIQUETTE, EWDPropriete.PROP_RUE,
			EWDPropriete.PROP_VILLE, EWDPropriete.PROP_REGION, EWDPropriete.PROP_CODEPOSTAL, EWDPropriete.PROP_PAYS};
	/**
	 * Same order as COLONNES and parties; getPartie's index is used for all three.
	 */
	private static final EWDPropriete[] PARTIES = {EWDPropriete.PROP_RUE, EWDPropriete.PROP_VILLE, EWDPropriete.PROP_REGION,
			EWDPropriete.PROP_CODEPOSTAL, EWDPropriete.PROP_PAYS};
	private static final String[] COLONNES = {StructuredPostal.STREET, StructuredPostal.CITY, StructuredPostal.REGION,
			StructuredPostal.POSTCODE, StructuredPostal.COUNTRY};

	/**
	 * Starts as empty strings so getValeur and the equals in setProp never meet null for an
	 * address built by the default constructor.
	 */
	private final String[] parties = {"", "", "", "", ""};

	public WDContactAdressePostale()
	{
		super();
	}

	public WDContactAdressePostale(Cursor cursor)
	{
		// The base constructor reads Type and Etiquette first, then each part column is read from
		// the same row.
		super(cursor);
		for (int i = 0; i < COLONNES.length; i++)
		{
			parties[i] = CursorHelper.getString(cursor, COLONNES[i]);
		}
	}

	private static int getPartie(EWDPropriete propriete)
	{
		for (int i = 0; i < PARTIES.length; i++)
		{
			if (PARTIES[i] == propriete)
			{
				return i;
			}
		}
		// -1 tells getProp and setProp to hand the property to the base class, as for Type and
		// Etiquette.
		return -1;
	}

	// Kinds other than custom, home, work and other become other.
	@Override
	protected int normalizeKind(int kind)
	{
		// For example, the default constructor passes -1, which becomes TYPE_OTHER (3).
		return kind >= StructuredPostal.TYPE_CUSTOM && kind <= StructuredPostal.TYPE_OTHER ? kind : StructuredPostal.TYPE_OTHER;
	}

	@Override
	protected int getElementType()
	{
		return 2010;
	}

	@Override
	protected String getRecordKind()
	{
		return StructuredPostal.CONTENT_ITEM_TYPE;
	}

	@Override
	public EWDPropriete[] getTabProprieteDINO()
	{
		return TAB_PROP;
	}

	@Override
	public ContentProviderOperation.Builder buildOperation(long idParent)
	{
		return avecParties(super.buildOperation(idParent));
	}

	@Override
	public ContentProviderOperation.Builder buildInsertOperation()
	{
		return avecParties(super.buildInsertOperation());
	}

	private ContentProviderOperation.Builder avecParties(ContentProviderOperation.Builder operation)
	{
		for (int i = 0; i < COLONNES.length; i++)
		{
			// withValue returns the builder, so the result is kept for the next column.
			operation = operation.withValue(COLONNES[i], parties[i]);
		}
		return operation;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		int i = getPartie(propriete);
		return i >= 0 ? new WDChaine(parties[i]) : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		int i = getPartie(propriete);
		if (i < 0)
		{
			super.setProp(propriete, valeur);
			return;
		}
		// Marks the address modified only when the text differs; |= keeps an earlier change
		// flagged.
		modifie |= !parties[i].equals(valeur.getString());
		parties[i] = valeur.getString();
	}

	@Override
	public WDObjet getValeur()
	{
		StringBuilder adresse = new StringBuilder();
		for (String partie : parties)
		{
			if (!partie.isEmpty())
			{
				// For example, parts {"1 rue A", "", "", "75001", "France"} give "1 rue A 75001
				// France": empty parts add no extra space.
				adresse.append(adresse.length() > 0 ? " " : "").append(partie);
			}
		}
		return new WDChaine(adresse.toString());
	}

	/** Copies an address, else takes the text as the street. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDContactAdressePostale source = valeur.checkType(WDContactAdressePostale.class);
		if (source != null)
		{
			// copyFrom copies the kind and label and marks the address modified, so the parts
			// copied next are written back.
			copyFrom(source);
			System.arraycopy(source.parties, 0, parties, 0, parties.length);
		}
		else
		{
			// Any other value becomes the street; the other four parts keep their text.
			setProp(EWDPropriete.PROP_RUE, valeur);
		}
	}

	@Override
	public void razVariable()
	{
		// The kind stays; the label and all five parts become empty.
		super.razVariable();
		Arrays.fill(parties, "");
	}
}
