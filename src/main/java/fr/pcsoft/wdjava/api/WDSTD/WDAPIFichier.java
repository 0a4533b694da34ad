package fr.pcsoft.wdjava.api.WDSTD;

import android.os.Environment;

import java.io.File;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

/** File functions. A path under /sdcard/ is the device's external storage. */
public final class WDAPIFichier
{
	private static final String SDCARD = "/sdcard/";

	private WDAPIFichier()
	{
	}

	/** The file a WLanguage path names on this device. */
	public static File getFichier(String chemin)
	{
		// The bare /sdcard also maps to the storage root, but a name like /sdcardX does not.
		if (chemin.startsWith(SDCARD) || chemin.equals("/sdcard"))
		{
			// For example, /sdcard/a/b.txt gives a/b.txt under external storage, and /sdcard alone
			// gives the root itself.
			String reste = chemin.length() > SDCARD.length() ? chemin.substring(SDCARD.length()) : "";
			return new File(Environment.getExternalStorageDirectory(), reste);
		}
		return new File(chemin);
	}

	/** Creates the directory and its parents; true when it exists afterwards. */
	public static boolean fRepCree(String chemin)
	{
		File rep = getFichier(chemin);
		// An existing directory counts as success, because mkdirs returns false when it creates
		// nothing.
		return rep.isDirectory() || rep.mkdirs();
	}

	/** The application's own directory. */
	public static WDObjet fRepExe()
	{
		return new WDChaine(WDAppManager.getCtxAndroid().getFilesDir().getAbsolutePath());
	}
}
