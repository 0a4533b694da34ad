/*
 * Checks starting the app, first on a new install and then on a database that already holds
 * contacts. It looks at the windows opened, the records and contacts left in the database, and the
 * lines written to the log.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts through its launcher on a new install. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest
{
	@Test
	public void nouvelleInstallation()
	{
		List<Activity> fenetres = AppRobot.demarrer();

		// On a new install, start opens FEN_SMS and then the language window.
		assertEquals(2, fenetres.size());
		assertTrue(fenetres.get(0) instanceof GWDFFEN_SMS.WDActiviteFenetre);
		assertTrue(fenetres.get(1) instanceof GWDFFEN_Gestion_Langue.WDActiviteFenetre);
		List<String> textes = AppRobot.textes(fenetres.get(0).getWindow().getDecorView());
		// Each of the three new, empty records shows the prompt text.
		assertEquals(3, Collections.frequency(textes, "Nouvelle entrée"));
		assertTrue(textes.containsAll(Arrays.asList("SpeedSMS", "Envoyer", "Modif./Suppr.", "Widget disponible")));

		// A new install creates records 1 to 3.
		assertEquals(Arrays.asList("1", "2", "3"), AppRobot.colonne("SELECT idspeedsms FROM speedsms ORDER BY 1"));
		assertEquals(Arrays.asList("1"), AppRobot.colonne("SELECT idspeedsms_param FROM speedsms_param"));

		// The widget providers started the project on the new install; the launcher starts it again.
		List<String> journal = AppRobot.journal();
		// The first start writes the opening line and a line for the three records it created; the
		// launcher's start adds the third line.
		assertEquals(3, journal.size());
		// Each line ends with two eight-digit fields.
		assertTrue(journal.get(0), journal.get(0).matches("V2;Ouvre;IMEI_;\\d{8};\\d{8}"));
		assertTrue(journal.get(1), journal.get(1).matches("V2;Lignes créées;3;\\d{8};\\d{8}"));
	}

	@Test
	public void secondDemarrage()
	{
		// Three contacts are inserted, but the assert below shows that only the middle one is left
		// after start.
		AppRobot.sql("INSERT INTO speedsms_contacts (nom, prenom, mobile) VALUES ('Etiqueta 1', 'a', '1'), ('Dupont', 'Jean', '0791111111'), ('Static 2', 'b', '2')");
		AppRobot.demarrer();

		assertEquals(Arrays.asList("Dupont"), AppRobot.colonne("SELECT nom FROM speedsms_contacts"));
		// The existing records are kept and no others are added.
		assertEquals(Arrays.asList("1", "2", "3"), AppRobot.colonne("SELECT idspeedsms FROM speedsms ORDER BY 1"));
		List<String> journal = AppRobot.journal();
		assertEquals(3, journal.size());
		// The launcher's start writes its opening line last.
		assertTrue(journal.get(2), journal.get(2).startsWith("V2;Ouvre;"));
	}
}
