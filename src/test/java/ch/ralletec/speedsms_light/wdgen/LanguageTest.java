/*
 * Works the language window that start opens when no language is stored. A flag button stores its
 * code and reopens FEN_SMS in that language, the cancel button closes the window and leaves no
 * code, and a stored code outside the known ones falls back to each text's first entry.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest
{
	@Test
	public void drapeau()
	{
		// No language is stored yet, so start opens the language window too.
		AppRobot.demarrer();
		GWDPSpeedSMS_Light projet = GWDPSpeedSMS_Light.ms_Project;
		projet.mWD_FEN_Gestion_Langue.mWD_BTN_Italien.getVue().performClick();

		List<Activity> ouvertes = AppRobot.suivre();
		assertEquals(1, ouvertes.size());
		assertTrue(ouvertes.get(0) instanceof GWDFFEN_SMS.WDActiviteFenetre);
		assertFalse(projet.mWD_FEN_Gestion_Langue.estOuverte());
		// The Italian flag stores the code 11.
		assertEquals(List.of("11"), AppRobot.colonne("SELECT langue FROM speedsms_param"));
		List<String> textes = AppRobot.textes(ouvertes.get(0).getWindow().getDecorView());
		// The assert message lists the texts found, so a failure shows what the window displays
		// instead.
		assertTrue(textes.toString(), textes.contains("Widget disponibile") && textes.contains("Mandare"));
	}

	@Test
	public void annuler()
	{
		AppRobot.demarrer();
		GWDPSpeedSMS_Light projet = GWDPSpeedSMS_Light.ms_Project;
		projet.mWD_FEN_Gestion_Langue.mWD_BTN_SansNom2.getVue().performClick();

		assertFalse(projet.mWD_FEN_Gestion_Langue.estOuverte());
		assertTrue(projet.mWD_FEN_SMS.estOuverte());
		// IFNULL turns an empty code into 0, so the test passes whether the code is null or 0.
		assertEquals(List.of("0"), AppRobot.colonne("SELECT IFNULL(langue, 0) FROM speedsms_param"));
	}

	@Test
	public void secondDemarrage()
	{
		// A code outside the project's languages (7) gives each text's first entry.
		AppRobot.sql("UPDATE speedsms_param SET langue = 7");
		List<Activity> ouvertes = AppRobot.demarrer();

		assertEquals(1, ouvertes.size());
		List<String> journal = AppRobot.journal();
		// The stored code is logged as it is, even when no language matches it.
		assertTrue(journal.get(journal.size() - 1).startsWith("V2;Nation;7;"));
		assertTrue(AppRobot.textes(ouvertes.get(0).getWindow().getDecorView()).contains("Widget disponible"));
	}
}
