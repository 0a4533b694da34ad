package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableau;

/**
 * The element type of arrays of contacts.
 */
class ContactElementType implements WDTableau.TypeElement
{
	@Override
	public WDObjet creerElement()
	{
		// Each array slot gets its own new contact.
		return new WDContact();
	}
}
