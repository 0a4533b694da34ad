/*
 * Drives WDAPIHF's data functions against SQLite the way the generated app calls them. Before each
 * test a project named for the speedsms_light analysis is set up, so files and fields can be
 * resolved by name. Each file keeps a current record: hAjoute, hModifie and the read functions
 * fill or write it, and hFerme clears it. The tests check automatic ids, exact search by text or
 * integer key, failed searches, deletes during a scan, and recreation resetting ids. They also
 * check a described connection whose /sdcard path ends up in external storage.
 */
package fr.pcsoft.wdjava.api.WDHF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.exception.WDFrameworkException;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** The data functions over SQLite, driven as the app's code calls them. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIHFTest
{
	@Before
	public void projet()
	{
		// Both overridden hooks do nothing; only the analysis name matters so that f can find the
		// speedsms tables.
		new WDProjet()
		{
			@Override
			public void initProjet()
			{
			}

			@Override
			protected void declarerRessources()
			{
			}
		}.setNomAnalyseProjet("speedsms_light");
	}

	private static WDFichierHF f(String nom)
	{
		// The lookup ignores case and accents, so "SpeedSms" and "speedsms" reach the same file.
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static void ajouteContact(String nom, String mobile)
	{
		// hRaz empties the buffer first, so fields of the previously added contact are not carried
		// into this one.
		WDAPIHF.hRaz(f("speedsms_contacts"));
		f("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").setValeur(nom);
		f("speedsms_contacts").getRubriqueSansCasseNiAccent("mobile").setValeur(mobile);
		WDAPIHF.hAjoute(f("speedsms_contacts"));
	}

	@Test
	public void automaticIdsAndExactSearch()
	{
		WDAPIHF.hCreationSiInexistant(f("SpeedSms"));
		for (int i = 0; i < 3; i++)
		{
			// The id is set to 3 on every pass, yet the assertion expects 1, 2, 3: hAjoute assigns
			// the automatic id itself.
			f("speedsms").getRubriqueSansCasseNiAccent("idspeedsms").setValeur(3);
			WDAPIHF.hAjoute(f("speedsms"));
			assertEquals(i + 1, f("speedsms").getRubriqueSansCasseNiAccent("IdSpeedSms").getInt());
		}
		assertTrue(WDAPIHF.hNbEnr(f("speedsms")).opEgal(3));

		// the current record after hAjoute is the new one; the search key given as text finds id 2
		f("speedsms").getRubriqueSansCasseNiAccent("mobile").setValeur("0791234567");
		// After the loop the current record is id 3, so this writes the mobile to record 3 only.
		WDAPIHF.hModifie(f("speedsms"));
		// The key is given as text "2" yet still matches the integer id 2.
		WDAPIHF.hLitRecherchePremier(f("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"), new WDChaineA("2"));
		assertTrue(WDAPIHF.hTrouve(f("speedsms")).getBoolean());
		f("speedsms").getRubriqueSansCasseNiAccent("message").setValeur("Bonjour");
		WDAPIHF.hModifie(f("speedsms"));

		WDAPIHF.hLitRecherchePremier(f("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("mobile"), new WDChaineA("0791234567"));
		assertEquals(3, f("speedsms").getRubriqueSansCasseNiAccent("idspeedsms").getInt());
		// Record 3 was written before any message was set, so its message reads as empty.
		assertTrue(f("speedsms").getRubriqueSansCasseNiAccent("message").opEgal(""));

		// nothing found: hTrouve false, hEnDehors true, the buffer keeps record 3
		WDAPIHF.hLitRecherchePremier(f("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("mobile"), new WDChaineA("079123456"));
		// "079123456" is a prefix of the stored mobile; the search is exact, so nothing matches.
		assertFalse(WDAPIHF.hTrouve(f("speedsms")).getBoolean());
		assertTrue(WDAPIHF.hEnDehors(f("speedsms")).getBoolean());
		assertEquals("0791234567", f("speedsms").getRubriqueSansCasseNiAccent("mobile").getString());

		WDAPIHF.hLitRecherchePremier(f("speedsms"), WDAPIHF.getRubriqueSansCasseNiAccent("idspeedsms"), new WDEntier(2));
		assertEquals("Bonjour", f("speedsms").getRubriqueSansCasseNiAccent("message").getString());
		// Only record 3 received the mobile, so record 2's stays empty.
		assertEquals("", f("speedsms").getRubriqueSansCasseNiAccent("mobile").getString());
	}

	@Test
	public void readInKeyOrderThroughDeletes()
	{
		WDAPIHF.hCreationSiInexistant(f("speedsms_contacts"));
		ajouteContact("Etiqueta 1", "1");
		ajouteContact("Static 2", "2");
		ajouteContact("Dupont", "3");
		ajouteContact("Etiqueta 4", "4");
		StringBuilder lus = new StringBuilder();
		WDAPIHF.hLitPremier(f("speedsms_contacts"));
		// The loop reads mobiles 1, 2, 3, 4 in order while deleting three of those records.
		// hLitSuivant after hSupprime still reaches the next record, so nothing is skipped.
		while (!WDAPIHF.hEnDehors(f("speedsms_contacts")).getBoolean())
		{
			lus.append(f("speedsms_contacts").getRubriqueSansCasseNiAccent("mobile").getString());
			if (f("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").opCommencePar("Etiqueta")
				|| f("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").opCommencePar("Static"))
			{
				WDAPIHF.hSupprime(f("speedsms_contacts"));
			}
			WDAPIHF.hLitSuivant(f("speedsms_contacts"));
		}
		assertEquals("1234", lus.toString());
		// Only Dupont survives the scan.
		assertTrue(WDAPIHF.hNbEnr(f("speedsms_contacts")).opEgal(1));
		WDAPIHF.hLitPremier(f("speedsms_contacts"));
		assertEquals("Dupont", f("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").getString());

		// hFerme drops the buffer; hCreation empties the file and ids start again at 1
		WDAPIHF.hFerme(f("speedsms_contacts"));
		assertEquals("", f("speedsms_contacts").getRubriqueSansCasseNiAccent("nom").getString());
		// Recreating the file empties it, so the next hAjoute gets id 1 again.
		WDAPIHF.hCreation(f("speedsms_contacts"));
		assertTrue(WDAPIHF.hNbEnr(f("speedsms_contacts")).opEgal(0));
		ajouteContact("Martin", "5");
		assertEquals(1, f("speedsms_contacts").getRubriqueSansCasseNiAccent("idspeedsms_contacts").getInt());
	}

	@Test
	public void describedConnectionUnderSdcardLandsInExternalStorage()
	{
		// The connection named "SQLite" points at a path under /sdcard; hChangeConnexion then
		// moves the SpeedSMS_Param file onto it before its table is created.
		WDAPIHF.hDecritConnexion(new WDChaineA("SQLite"), "", "", "/sdcard/bdd/SpeedSMS_Light.db", "", "WinDevSQLite", 1);
		WDAPIHF.hOuvreConnexion(new WDChaineA("SQLite"));
		WDAPIHF.hChangeConnexion(new WDChaineA("SpeedSMS_Param"), new WDChaineA("SQLite"));
		WDAPIHF.hCreationSiInexistant(f("speedsms_param"));
		f("speedsms_param").getRubriqueSansCasseNiAccent("langue").setValeur(7);
		WDAPIHF.hAjoute(f("speedsms_param"));

		// The test expects the /sdcard prefix to be replaced by Android's external storage
		// directory.
		File base = new File(Environment.getExternalStorageDirectory(), "bdd/SpeedSMS_Light.db");
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(base.getPath(), null, SQLiteDatabase.OPEN_READONLY))
		{
			// Reading the file directly with SQLiteDatabase confirms that the first row, id 1,
			// stored langue 7.
			assertEquals(7, android.database.DatabaseUtils.longForQuery(db, "SELECT langue FROM speedsms_param WHERE idspeedsms_param = 1", null));
		}
	}

	@Test(expected = WDFrameworkException.class)
	public void unknownRubriqueRaisesError()
	{
		// Asking for a field the file lacks raises WDFrameworkException instead of returning null.
		f("speedsms").getRubriqueSansCasseNiAccent("inconnue");
	}
}
