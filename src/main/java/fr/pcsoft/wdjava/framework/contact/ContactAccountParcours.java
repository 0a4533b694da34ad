package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.collection.WDCollectionBase;
import fr.pcsoft.wdjava.framework.pourtout.list.ListParcours;

/**
 * A traversal of a contact's accounts, from a first to a last position.
 */
class ContactAccountParcours extends ListParcours
{
	ContactAccountParcours(ContactAccountCollection comptes, WDCollectionBase collection, WDObjet reference, WDObjet debut,
			WDObjet fin, boolean indices, boolean lectureSeule)
	{
		// The collection and its first and last positions go to ListParcours; the option is always
		// null.
		super(collection, debut, fin, null, indices, !lectureSeule);
	}
}
