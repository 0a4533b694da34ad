package fr.pcsoft.wdjava.framework.projet;

/** Told of the project's events. */
public interface EcouteurProjet
{
	/**
	 * Called by fermerProjet before the windows close. The listeners are dropped afterwards.
	 */
	void onFermetureProjet();

	void onChangementTitre(String titre);
}
