package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierAccesDirect;

/** Repeated zone functions. */
public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	/** Fills the zone from its file again and redraws it. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierAccesDirect zone)
	{
		// Every call refills from the file, so call it again after the file changes.
		zone.afficher();
	}
}
