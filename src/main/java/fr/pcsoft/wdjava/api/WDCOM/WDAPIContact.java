package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contact.ContactException;
import fr.pcsoft.wdjava.framework.contact.ContactStore;
import fr.pcsoft.wdjava.framework.contact.WDStructContact;

/**
 * Contact functions: they move through the phone's contacts and load the one reached, with all
 * its information, into the contact structure (WDStructContact).
 */
public final class WDAPIContact
{
	private WDAPIContact()
	{
	}

	/**
	 * Goes to the first contact.
	 * @param source the source of the contacts (the phone's contacts, the only one)
	 * @return false when no contact was reached: EnDehors is then true
	 */
	public static WDObjet contactPremier(int source)
	{
		return deplacer(ContactStore.CONTACT_PREMIER);
	}

	/**
	 * Goes to the next contact.
	 * @param source the source of the contacts (the phone's contacts, the only one)
	 * @return false when no contact was reached (past the last one): EnDehors is then true
	 */
	public static WDObjet contactSuivant(int source)
	{
		return deplacer(ContactStore.CONTACT_SUIVANT);
	}

	/**
	 * Any ContactException means no contact was reached, whatever its cause; the exception itself
	 * is not kept.
	 */
	private static WDObjet deplacer(int typeDeplacement)
	{
		try
		{
			ContactStore.moveCursor(typeDeplacement, null, 0);
			return new WDBooleen(true);
		}
		catch (ContactException e)
		{
			// Only the failure path sets EnDehors; a successful move leaves it as it was.
			WDStructContact.EnDehors.setValeur(true);
			return new WDBooleen(false);
		}
	}
}
