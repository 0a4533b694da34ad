package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu's "Réinitialiser" empties the SMS and parameter files and ends the app; with no
 * FTP server running the log's upload fails and the failure is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class FenSmsResetTest
{
	@Test
	public void reinitialiser()
	{
		// With a language stored, only FEN_SMS opens at start, so get(0) is that window. The
		// menu's item 3 is Réinitialiser.
		AppRobot.sql("UPDATE speedsms_param SET langue = 3");
		AppRobot.sql("INSERT INTO speedsms_contacts (nom, prenom, mobile) VALUES ('Dupont', 'Jean', '0791111111')");
		shadowOf(AppRobot.demarrer().get(0)).clickMenuItem(3);

		assertEquals(0, AppRobot.colonne("SELECT * FROM speedsms").size());
		assertEquals(0, AppRobot.colonne("SELECT * FROM speedsms_param").size());
		// Contacts survive the reset; only the SMS and parameter tables are emptied.
		assertEquals(1, AppRobot.colonne("SELECT * FROM speedsms_contacts").size());
		assertNull(GWDPSpeedSMS_Light.ms_Project);
		List<String> journal = AppRobot.journal();
		// The close line comes just before the upload's error line, which is the last line.
		assertTrue(journal.get(journal.size() - 2).startsWith("V2;Ferme;"));
		assertTrue(journal.get(journal.size() - 1).startsWith("V2;Envoi_Log_FTP;Erreur - "));
	}
}
