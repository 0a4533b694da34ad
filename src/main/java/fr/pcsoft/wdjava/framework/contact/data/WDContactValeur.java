/*
 * Base for contact values held in one text, kept in the provider's DATA1 column beside the kind
 * and label handled by WDContactBase. The text is reached as the value and, when proprieteValeur
 * is not null, through that property too; both paths go through setTexte, which flags the value
 * modified only on a real change.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.util.CursorHelper;

/**
 * A contact's data value held in one text (an e-mail address, a note, ...), read and written as
 * the value itself and, when the class names one, through a property.
 */
abstract class WDContactValeur
		extends WDContactBase
{
	private static final String COLONNE_VALEUR = ContactsContract.Data.DATA1;

	/**
	 * Null for notes and events, so no property maps to the text and every property goes to the
	 * base class.
	 */
	private final EWDPropriete proprieteValeur;
	private String valeur = "";

	WDContactValeur(EWDPropriete proprieteValeur)
	{
		this.proprieteValeur = proprieteValeur;
	}

	WDContactValeur(EWDPropriete proprieteValeur, Cursor cursor)
	{
		super(cursor);
		this.proprieteValeur = proprieteValeur;
		// The base constructor reads Type and Etiquette from the same row before the text is read.
		valeur = CursorHelper.getString(cursor, COLONNE_VALEUR);
	}

	private void setTexte(String texte)
	{
		// Compares before replacing so an unchanged write leaves modifie as it was.
		modifie |= !valeur.equals(texte);
		valeur = texte;
	}

	@Override
	public ContentProviderOperation.Builder buildOperation(long idParent)
	{
		return super.buildOperation(idParent).withValue(COLONNE_VALEUR, valeur);
	}

	@Override
	public ContentProviderOperation.Builder buildInsertOperation()
	{
		return super.buildInsertOperation().withValue(COLONNE_VALEUR, valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == proprieteValeur ? getValeur() : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet nouvelleValeur)
	{
		if (propriete == proprieteValeur)
		{
			setTexte(nouvelleValeur.getString());
		}
		else
		{
			super.setProp(propriete, nouvelleValeur);
		}
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaine(valeur);
	}

	/** Copies a value of the same class, else takes the text. */
	@Override
	public void setValeur(WDObjet nouvelleValeur)
	{
		// The source must be this class or a subclass of it, so an e-mail address copies nothing
		// from a web address but takes its text instead.
		if (getClass().isInstance(nouvelleValeur))
		{
			WDContactValeur source = (WDContactValeur) nouvelleValeur;
			copyFrom(source);
			// copyFrom has already marked the value modified, so the text is copied without
			// comparing.
			valeur = source.valeur;
		}
		else
		{
			setTexte(nouvelleValeur.getString());
		}
	}

	@Override
	public void razVariable()
	{
		super.razVariable();
		// The base class clears the label and sets modifie; the kind stays.
		valeur = "";
	}

	@Override
	public void release()
	{
		super.release();
		valeur = null;
	}
}
