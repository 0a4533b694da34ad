package fr.pcsoft.wdjava.framework.indirection;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Finds an element from its name given as text ("WINDOW" or "WINDOW.FIELD"). */
public final class WDIndirection
{
	private WDIndirection()
	{
	}

	/** The window or the field the name gives, or null. */
	public static Object get2(String nom, int options)
	{
		if (nom == null || WDProjet.getInstance() == null)
		{
			return null;
		}
		// Only the first dot splits the name: "W.A.B" asks window W for field "A.B".
		int point = nom.indexOf('.');
		WDFenetre fenetre = WDProjet.getInstance().getFenetre(point < 0 ? nom : nom.substring(0, point));
		// With no dot this is the window itself; an unknown window gives null.
		if (fenetre == null || point < 0)
		{
			return fenetre;
		}
		return fenetre.getChamp(nom.substring(point + 1));
	}
}
