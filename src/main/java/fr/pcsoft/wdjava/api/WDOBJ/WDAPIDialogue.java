package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.dialogue.DialogueErreur;

/** Dialog functions. */
public final class WDAPIDialogue
{
	/**
	 * Holds only static functions and is never instantiated.
	 */
	private WDAPIDialogue()
	{
	}

	/** Shows an error message to the user. */
	public static void erreur(String message)
	{
		new DialogueErreur().afficher(message, null);
	}
}
