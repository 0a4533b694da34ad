/*
 * Lists a contact's postal addresses, built from a cursor, and converts addresses in both
 * directions. queryCursor passes nine of the eleven table strings to WDContact.queryData, and
 * createItem builds a WDContactAdressePostale from each row. On read, get copies the seven address
 * properties into an object whose class is loaded by the name in strings[10], and falls back to
 * the stored element if that fails. On insert, a GeoAddress source becomes a new
 * WDContactAdressePostale carrying the same seven properties, and other sources pass through.
 * getTypeElement returns 2010.
 */
package fr.pcsoft.wdjava.framework.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.WDContact;
import fr.pcsoft.wdjava.framework.poo.cursor.CursorDataList;

public class ContactPostalAddressData
		extends CursorDataList<WDContact, WDContactAdressePostale>
{
	/**
	 * Entries 0 to 8 feed queryCursor, and entries 9 and 10 are used only by get. All are built
	 * once at class load.
	 */
	private final static String[] strings = { /* 0 */decode(toChars("")), /* 1 */decode(toChars("")),
			/* 2 */decode(toChars("")), /* 3 */decode(toChars("")), /* 4 */decode(toChars("")),
			/* 5 */decode(toChars("")), /* 6 */decode(toChars("")), /* 7 */decode(toChars("")),
			/* 8 */decode(toChars("")), /* 9 */decode(toChars("")),
			/* 10 */decode(toChars("")) };

	public ContactPostalAddressData(WDContact _parent)
	{
		super(_parent);
	}

	// Décode une chaîne masquée par un XOR sur une clé de 5 caractères
	private static String decode(char[] _chars)
	{
		int length = _chars.length;
		for (int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			// The keys cycle every five positions. For example, position 6 gives 6 % 5 = 1 and is
			// XORed with 30.
			switch (i % 5)
			{
				case 0:
					key = 5;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 98;
					break;
				case 3:
					key = 39;
					break;
				default:
					key = 1;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] toChars(String _s)
	{
		char[] chars = _s.toCharArray();
		// A single character is XORed with 1, the position-4 key. decode then applies 5 at
		// position 0, so the net mask is 1 ^ 5 = 4.
		if (chars.length < 2 && chars.length > 0)
		{
			chars[0] ^= 1;
		}
		return chars;
	}

	@Override
	protected Cursor queryCursor(WDContact _parent)
	{
		// The strings are passed in the order 1, 0, 5, 8, 4, 6, 7, 2, 3, and queryData reads them
		// by position.
		return WDContact
				.queryData(_parent, strings[1], strings[0], strings[5], strings[8], strings[4], strings[6], strings[7], strings[2], strings[3]);
	}

	@Override
	protected WDContactAdressePostale createItem(Cursor _cursor)
	{
		return new WDContactAdressePostale(_cursor);
	}

	@Override
	public Class<WDContactAdressePostale> getClasseType()
	{
		return WDContactAdressePostale.class;
	}

	@Override
	public WDObjet creerVariableParcours()
	{
		return new WDContactAdressePostale();
	}

	@Override
	public WDObjet get(int _indice)
	{
		WDObjet retour = super.get(_indice);
		// When checkType gives null, no copy is attempted and retour is returned unchanged.
		WDContactAdressePostale adresse = retour.checkType(WDContactAdressePostale.class);
		if (adresse != null)
		{
			// Copie de l'adresse dans un objet dont la classe est chargée par son nom
			try
			{
				// The class named by strings[10] is created through its no-argument constructor
				// and cast to WDObjet. Any failure in loading, creating or casting jumps to the
				// catch block.
				WDObjet copie = (WDObjet) Class.forName(strings[10]).newInstance();
				// These seven properties match the seven that insererElement copies from a
				// GeoAddress, so what goes in through that path comes back out here.
				copie.setProp(EWDPropriete.PROP_TYPE, adresse.getProp(EWDPropriete.PROP_TYPE));
				copie.setProp(EWDPropriete.PROP_ETIQUETTE, adresse.getProp(EWDPropriete.PROP_ETIQUETTE));
				copie.setProp(EWDPropriete.PROP_VILLE, adresse.getProp(EWDPropriete.PROP_VILLE));
				copie.setProp(EWDPropriete.PROP_PAYS, adresse.getProp(EWDPropriete.PROP_PAYS));
				copie.setProp(EWDPropriete.PROP_REGION, adresse.getProp(EWDPropriete.PROP_REGION));
				copie.setProp(EWDPropriete.PROP_CODEPOSTAL, adresse.getProp(EWDPropriete.PROP_CODEPOSTAL));
				copie.setProp(EWDPropriete.PROP_RUE, adresse.getProp(EWDPropriete.PROP_RUE));
				return copie;
			}
			catch (Exception e)
			{
				// Any exception, including one thrown by setProp, is logged with strings[9], and
				// the method then returns the original element.
				fr.pcsoft.wdjava.framework.log.ErrorLog.logException(strings[9], e);
			}
		}
		return retour;
	}

	@Override
	public int getTypeElement()
	{
		return 2010;
	}

	@Override
	public void insererElement(WDObjet _source, WDObjet _position)
	{
		// Only a GeoAddress source is converted, and any other source reaches the parent
		// unchanged.
		fr.pcsoft.wdjava.framework.geo.GeoAddress source = _source.checkType(fr.pcsoft.wdjava.framework.geo.GeoAddress.class);
		if (source != null)
		{
			// The cast reaches getProp on the source. The seven properties are then copied one by
			// one into a fresh address.
			WDObjet objetSource = (WDObjet) source;
			WDContactAdressePostale adresse = new WDContactAdressePostale();
			adresse.setProp(EWDPropriete.PROP_TYPE, objetSource.getProp(EWDPropriete.PROP_TYPE));
			adresse.setProp(EWDPropriete.PROP_ETIQUETTE, objetSource.getProp(EWDPropriete.PROP_ETIQUETTE));
			adresse.setProp(EWDPropriete.PROP_VILLE, objetSource.getProp(EWDPropriete.PROP_VILLE));
			adresse.setProp(EWDPropriete.PROP_PAYS, objetSource.getProp(EWDPropriete.PROP_PAYS));
			adresse.setProp(EWDPropriete.PROP_REGION, objetSource.getProp(EWDPropriete.PROP_REGION));
			adresse.setProp(EWDPropriete.PROP_CODEPOSTAL, objetSource.getProp(EWDPropriete.PROP_CODEPOSTAL));
			adresse.setProp(EWDPropriete.PROP_RUE, objetSource.getProp(EWDPropriete.PROP_RUE));
			_source = adresse;
		}
		// Here _source is either the converted address or the caller's original object.
		super.insererElement(_source, _position);
	}
}
