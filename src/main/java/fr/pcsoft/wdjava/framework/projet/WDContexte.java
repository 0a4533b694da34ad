package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.ihm.Champ;

/** What WLanguage's MoiMême names: the field whose code runs. */
public final class WDContexte
{
	private WDContexte()
	{
	}

	public static Champ getMoiMeme()
	{
		// Null when no event code is running.
		return WDAppelContexte.getContexte().getChampEnCours();
	}
}
