/*
 * Checks the message edit window. Setup seeds the same data as FenSmsTest, switches FEN_SMS to
 * modify mode and taps row 1, so the window opens on record 2, whose number matches the inserted
 * contact. Tests type into the fields and click the buttons, then read back the database, the log
 * file, FEN_SMS's row and whether the window is still open.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIListe;

/** FEN_Gestion_Message_New edits a stored SMS opened from FEN_SMS. */
@RunWith(RobolectricTestRunner.class)
public class MessageEditTest
{
	/**
	 * FEN_SMS, for switching its mode and reading its rows after an edit.
	 */
	private GWDFFEN_SMS fenSms;
	/**
	 * The edit window, filled when the tap below opens it.
	 */
	private GWDFFEN_Gestion_Message_New fenetre;

	@Before
	public void ouvrir()
	{
		// Record 2 gets the contact's number; record 3 gets a number that no contact has.
		AppRobot.sql("UPDATE speedsms SET mobile = '0791111111', message = 'Bonjour' WHERE idspeedsms = 2", "UPDATE speedsms SET mobile = '0792222222', message = 'Salut' WHERE idspeedsms = 3");
		AppRobot.sql("UPDATE speedsms_param SET langue = 1");
		AppRobot.sql("INSERT INTO speedsms_contacts (nom, prenom, mobile) VALUES ('Dupont', 'Jean', '0791111111')");
		AppRobot.demarrer();
		fenSms = GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SMS;
		fenetre = GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New;
		((ViewGroup) fenSms.mWD_SEL_TypeTraitement.getVue()).getChildAt(1).performClick();
		// Row 1 holds record 2.
		AppRobot.toucherLigne(fenSms.mWD_ZR_ListeSMS, 1);
		// Builds the edit window's activity so that its fields have views to type into.
		AppRobot.suivre();
	}

	/**
	 * Types into a field by setting the text of its EditText view.
	 */
	private static void saisir(fr.pcsoft.wdjava.framework.ihm.Champ champ, String texte)
	{
		((EditText) champ.getVue()).setText(texte);
	}

	@Test
	public void ouvertureEtEnregistrement()
	{
		assertEquals("0791111111", fenetre.mWD_SAI_Mobile.getString());
		assertEquals("Bonjour", fenetre.mWD_SAI_Message.getString());
		// The name label shows the matched contact as tab-separated last name, first name and
		// number.
		assertEquals("Dupont\tJean\t0791111111", fenetre.mWD_LIB_Nom.getString());
		assertEquals("Téléphone", ((EditText) fenetre.mWD_SAI_Mobile.getVue()).getHint().toString());
		// Opening the window writes an "ouvre" line to the log.
		assertTrue(AppRobot.journal().get(AppRobot.journal().size() - 1).startsWith("V2;FEN_Gestion_Message_New;ouvre;"));

		saisir(fenetre.mWD_SAI_Mobile, "0793333333");
		saisir(fenetre.mWD_SAI_Message, "Neu");
		// The first unnamed button saves: record 2 is rewritten, a contact is added for the new
		// number, the close is logged and FEN_SMS's row is refreshed.
		fenetre.mWD_BTN_SansNom1.getVue().performClick();

		assertEquals(List.of("0793333333|Neu"), AppRobot.colonne("SELECT mobile || '|' || message FROM speedsms WHERE idspeedsms = 2"));
		// ORDER BY mobile fixes the order: the old contact is kept and a second one with the same
		// name carries the new number.
		assertEquals(List.of("Dupont|Jean|0791111111", "Dupont|Jean|0793333333"), AppRobot.colonne("SELECT nom || '|' || prenom || '|' || mobile FROM speedsms_contacts ORDER BY mobile"));
		assertTrue(AppRobot.journal().get(AppRobot.journal().size() - 1).startsWith("V2;FEN_Gestion_Message_New;ferme;"));
		// The new number matches the added contact, so the row still shows the name, now with the
		// new message.
		assertEquals("Dupont Jean - Neu", fenSms.mWD_ZR_ListeSMS.getLignes().get(1).get("LIB_Description").getString());
		assertFalse(fenetre.estOuverte());
	}

	@Test
	public void annulerEtSupprimer()
	{
		saisir(fenetre.mWD_SAI_Mobile, "0793333333");
		// The second unnamed button cancels: the window closes and the typed number is not saved.
		fenetre.mWD_BTN_SansNom2.getVue().performClick();
		assertFalse(fenetre.estOuverte());
		assertEquals(List.of("0791111111"), AppRobot.colonne("SELECT mobile FROM speedsms WHERE idspeedsms = 2"));

		// Opens record 2 again for the delete.
		AppRobot.toucherLigne(fenSms.mWD_ZR_ListeSMS, 1);
		AppRobot.suivre();
		fenetre.mWD_BTN_Supprimer.getVue().performClick();
		assertFalse(fenetre.estOuverte());
		// Deleting empties the number and the message but keeps the record, so the concatenation
		// is just "|".
		assertEquals(List.of("|"), AppRobot.colonne("SELECT mobile || '|' || message FROM speedsms WHERE idspeedsms = 2"));
		// The emptied record turns row 1 back into a prompt row.
		assertTrue(fenSms.mWD_ZR_ListeSMS.getLignes().get(1).get("LIB_ASaisir").isVisible());
	}

	@Test
	public void envoyerResteOuverte()
	{
		saisir(fenetre.mWD_SAI_Message, "Tape");
		// The radio thread is started before the click so that it answers the send.
		AppRobot.radio(-1);
		fenetre.mWD_BTN_Envoyer.getVue().performClick();
		assertEquals("Tape", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		// Unlike save, cancel and delete, sending leaves the window open.
		assertTrue(fenetre.estOuverte());
	}

	@Test
	public void contacts()
	{
		fenetre.mWD_BTN_Affiche_Contact.getVue().performClick();
		// Under Robolectric the phone has no contacts provider: the listing ends at once.
		assertTrue(fenetre.mWD_COMBO_Contact.isVisible());
		assertEquals("", fenetre.mWD_LIB_Nom.getString());

		// Entries are added by code in the same tab-separated form as the name label.
		WDAPIListe.listeAjoute(fenetre.mWD_COMBO_Contact, "Martin\tPaul\t0791111111");
		WDAPIListe.listeAjoute(fenetre.mWD_COMBO_Contact, "Durand\tLea\t0794444444");
		Spinner liste = (Spinner) fenetre.mWD_COMBO_Contact.getVue();
		liste.setSelection(1);
		// The listener is called by hand with position 1, so the selection code runs within this
		// test.
		liste.getOnItemSelectedListener().onItemSelected(liste, null, 1, 1);
		assertTrue(fenetre.mWD_BTN_Maj_Contact.isVisible() && fenetre.mWD_LIB_Maj_Contact.isVisible());

		// Updating copies the selected entry's number into the number field and the whole entry
		// into the name label.
		fenetre.mWD_BTN_Maj_Contact.getVue().performClick();
		assertEquals("0794444444", fenetre.mWD_SAI_Mobile.getString());
		assertEquals("Durand\tLea\t0794444444", fenetre.mWD_LIB_Nom.getString());
	}

	@Test
	public void sansParametre()
	{
		// Closes the window, then opens it again as a child window with no parameter.
		fenetre.mWD_BTN_SansNom2.getVue().performClick();
		WDAPIFenetre.ouvreFille(fenetre);
		AppRobot.suivre();
		// The widget providers started the project: errors go through the widget's error logger.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("expects 1")));
	}
}
