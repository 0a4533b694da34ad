package fr.pcsoft.wdjava.api.WDCOM;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import ch.ralletec.speedsms_light.wdgen.GWDPSpeedSMS_Light;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The send rules that refuse an SMS before anything is handed to SmsManager. */
@RunWith(RobolectricTestRunner.class)
public class WDAPISMSTest
{
	private static boolean envoie(String numero, String message)
	{
		// Clears the number and message from the previous call, so each case is judged alone.
		WDAPISMS.smsRaz();
		WDAPISMS.Numero.setValeur(numero);
		WDAPISMS.Message.setValeur(message);
		return WDAPISMS.smsEnvoie().getBoolean();
	}

	@Test
	public void smsEnvoie_refuseNumeroVideMessageTropLongNumeroMalForme()
	{
		// SmsInbox registers its listener with the project when it loads.
		assertNotNull(GWDPSpeedSMS_Light.ms_Project);
		assertFalse(envoie("", "Bonjour"));
		// 161 characters is refused.
		assertFalse(envoie("0791234567", "x".repeat(161)));
		assertFalse(envoie("pas un numero", "Bonjour"));
		// None of the three refusals reached SmsManager.
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}
}
