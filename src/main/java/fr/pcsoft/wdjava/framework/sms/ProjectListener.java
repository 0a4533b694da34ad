package fr.pcsoft.wdjava.framework.sms;

import fr.pcsoft.wdjava.framework.projet.EcouteurProjet;

/** Closes the SMS inbox cursor when the project closes. */
class ProjectListener implements EcouteurProjet
{
	@Override
	public void onFermetureProjet()
	{
		// Runs when fermerProjet tells its listeners, before the windows close.
		SmsInbox.closeCursor();
	}

	@Override
	public void onChangementTitre(String titre)
	{
	}
}
