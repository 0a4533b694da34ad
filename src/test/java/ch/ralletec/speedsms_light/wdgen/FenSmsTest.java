/*
 * Checks FEN_SMS under Robolectric: before each test the database gets two filled records and one
 * contact, and the app is started through AppRobot; the tests then tap rows, switch the mode
 * selector and use the menu. The list has three rows, and a tap either sends the row's SMS or
 * opens it for editing, depending on the selector. Results are read from the window's fields, the
 * shadowed SMS manager, toasts, dialogs and the log file.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierAccesDirect;

/** FEN_SMS's list of stored SMS, its two modes, the row taps and the menu. */
@RunWith(RobolectricTestRunner.class)
public class FenSmsTest
{
	/**
	 * The activity of the window opened at start, kept for clicking its menu.
	 */
	private Activity fenSms;
	/**
	 * The project's window object, used to reach its fields directly.
	 */
	private GWDFFEN_SMS fenetre;

	@Before
	public void demarrer()
	{
		// Records 2 and 3 get a number and a message while record 1 stays empty, so row 0 becomes
		// a prompt row. Record 2's number equals the contact's number inserted below, so row 1
		// shows a name instead of the number.
		AppRobot.sql("UPDATE speedsms SET mobile = '0791111111', message = 'Bonjour' WHERE idspeedsms = 2", "UPDATE speedsms SET mobile = '0792222222', message = 'Salut' WHERE idspeedsms = 3");
		// With a language already stored, start opens only FEN_SMS, which the size check below
		// asserts; on a new install StartupTest sees the language window as well.
		AppRobot.sql("UPDATE speedsms_param SET langue = 1");
		AppRobot.sql("INSERT INTO speedsms_contacts (nom, prenom, mobile) VALUES ('Dupont', 'Jean', '0791111111')");
		List<Activity> fenetres = AppRobot.demarrer();
		assertEquals(1, fenetres.size());
		fenSms = fenetres.get(0);
		// The start has filled the project's instance, so fields are read from it and not from the
		// activity.
		fenetre = GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SMS;
	}

	/**
	 * Whether a named field of a row (0-based) of the list is visible.
	 */
	private boolean visible(int ligne, String champ)
	{
		return fenetre.mWD_ZR_ListeSMS.getLignes().get(ligne).get(champ).isVisible();
	}

	/**
	 * Clicks the selector's option by child index; option 1 gives the value "Supprimer", as
	 * asserted below.
	 */
	private void choisirMode(int option)
	{
		((ViewGroup) fenetre.mWD_SEL_TypeTraitement.getVue()).getChildAt(option).performClick();
	}

	@Test
	public void lignesEtModes()
	{
		WDZoneRepeteeFichierAccesDirect zone = fenetre.mWD_ZR_ListeSMS;
		// One row for each of the three records.
		assertEquals(3, zone.getLignes().size());
		// The empty record shows the prompt label in place of its description.
		assertTrue(visible(0, "LIB_ASaisir"));
		assertFalse(visible(0, "LIB_Description"));
		// The number matches a contact, so the row shows that contact's last and first name, then
		// the message.
		assertEquals("Dupont Jean - Bonjour", zone.getLignes().get(1).get("LIB_Description").getString());
		assertFalse(visible(1, "LIB_ASaisir"));
		// No contact has this number, so the number itself is shown.
		assertEquals("0792222222 - Salut", zone.getLignes().get(2).get("LIB_Description").getString());
		// In the starting mode each row offers the send image and hides the delete image.
		assertTrue(visible(2, "IMG_Envoyer"));
		assertFalse(visible(2, "IMG_Supprimer"));

		choisirMode(1);
		assertTrue(fenetre.mWD_SEL_TypeTraitement.opEgal("Supprimer"));
		assertFalse(visible(2, "IMG_Envoyer"));
		assertTrue(visible(2, "IMG_Supprimer"));

		// The selector is persistent: the window opened again comes back in modify mode.
		WDAPIFenetre.utilise(fenetre);
		// Reopening the window starts a new activity, which suivre builds; the selector's stored
		// value then shows delete images from the first row.
		AppRobot.suivre();
		assertTrue(visible(0, "IMG_Supprimer"));
	}

	@Test
	public void toucherEnEnvoi()
	{
		// The radio thread starts before the tap so that it catches the SMS the tap hands over and
		// answers it with -1 (sent).
		Thread radio = AppRobot.radio(-1);
		AppRobot.toucherLigne(fenetre.mWD_ZR_ListeSMS, 1);
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("0791111111", sms.getDestinationAddress());
		assertEquals("Bonjour", sms.getText());
		// The log's last line carries the number and the message that were sent.
		assertTrue(AppRobot.journal().get(AppRobot.journal().size() - 1).startsWith("V2;Envoi_Message;0791111111 - Bonjour;"));
		assertEquals("SMS send", ShadowToast.getTextOfLatestToast());
		// Sending opens no window.
		assertTrue(AppRobot.suivre().isEmpty());

		// A record without number or message opens the edit window with its id.
		AppRobot.toucherLigne(fenetre.mWD_ZR_ListeSMS, 0);
		// Row 0's empty record opens exactly one window, and that window's global holds the record
		// id 1.
		List<Activity> ouvertes = AppRobot.suivre();
		assertEquals(1, ouvertes.size());
		assertEquals("1", GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New.vWD_gNomBouton.getString());
	}

	@Test
	public void toucherEnModification()
	{
		// The last SMS parameters are kept and compared by identity at the end: the same object
		// means no SMS was handed over.
		ShadowSmsManager.TextSmsParams avant = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		choisirMode(1);
		AppRobot.toucherLigne(fenetre.mWD_ZR_ListeSMS, 1);
		assertTrue(AppRobot.suivre().get(0) instanceof GWDFFEN_Gestion_Message_New.WDActiviteFenetre);
		// Row 1 holds record 2, so the edit window receives id 2.
		assertEquals("2", GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New.vWD_gNomBouton.getString());
		assertTrue(avant == shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}

	@Test
	public void enregistrementIntrouvable()
	{
		choisirMode(1);
		// The record behind row 2 is deleted after the list was drawn, so the row is still there
		// but its record is gone.
		AppRobot.sql("DELETE FROM speedsms WHERE idspeedsms = 3");
		AppRobot.toucherLigne(fenetre.mWD_ZR_ListeSMS, 2);
		assertEquals("Message not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// In send mode (set by code: the list is not drawn again) the missing record sends nothing
		// with the values of another row.
		ShadowSmsManager.TextSmsParams avant = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		// The value is set by code, so the rows keep the images of modify mode.
		fenetre.mWD_SEL_TypeTraitement.setValeur("Envoyer");
		AppRobot.toucherLigne(fenetre.mWD_ZR_ListeSMS, 2);
		assertTrue(avant == shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}

	@Test
	public void menuLangue()
	{
		// Menu item 2 opens the language window.
		shadowOf(fenSms).clickMenuItem(2);
		assertTrue(AppRobot.suivre().get(0) instanceof GWDFFEN_Gestion_Langue.WDActiviteFenetre);
	}
}
