package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Functions of the runtime itself. */
public final class WDAPIVM
{
	private WDAPIVM()
	{
	}

	/** False on Android: the test mode is the editor's. */
	public static WDObjet enModeTest()
	{
		// This is always false here, so test-only branches of the generated code never run on the
		// device.
		return new WDBooleen(false);
	}

	/** The current nation (language code). */
	public static WDObjet nation()
	{
		return new WDEntier(WDProjet.getInstance().getNation());
	}

	/** Sets the nation; texts follow at the next opening of a window. */
	public static void nation(int nation)
	{
		// Windows that are already open keep their texts until they are reopened.
		WDProjet.getInstance().setNation(nation);
	}
}
