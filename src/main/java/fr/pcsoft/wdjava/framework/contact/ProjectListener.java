package fr.pcsoft.wdjava.framework.contact;

import fr.pcsoft.wdjava.framework.projet.EcouteurProjet;

/**
 * Closes the contacts' cursor when the project closes.
 */
class ProjectListener implements EcouteurProjet
{
	@Override
	public void onFermetureProjet()
	{
		// Releases the shared cursor when the project closes.
		ContactStore.closeCursor();
	}

	@Override
	public void onChangementTitre(String titre)
	{
		// the window title does not concern the contacts
	}
}
