/*
 * Reads the device IMEI through the TelephonyManager system service and returns it as WDChaine
 * text, which is empty when the service is missing or gives nothing.
 */
package fr.pcsoft.wdjava.api.WDSTD;

import android.content.Context;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

/** System functions. */
public final class WDAPISys
{
	private WDAPISys()
	{
	}

	/** The device's IMEI; empty when the system does not give it. */
	public static WDObjet sysIMEI(String ligne)
	{
		String imei = null;
		// A SecurityException or UnsupportedOperationException thrown by getImei ends here and
		// gives the empty text instead of failing the call.
		try
		{
			TelephonyManager telephonie = (TelephonyManager) WDAppManager.getCtxAndroid().getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonie != null)
			{
				imei = telephonie.getImei();
			}
		}
		catch (SecurityException | UnsupportedOperationException e)
		{
			imei = null;
		}
		return new WDChaine(imei == null ? "" : imei);
	}
}
