package fr.pcsoft.wdjava.framework.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import ch.ralletec.speedsms_light.wdgen.AppRobot;
import ch.ralletec.speedsms_light.wdgen.GWDFFEN_Gestion_Message_New;
import ch.ralletec.speedsms_light.wdgen.GWDFFEN_SMS;
import ch.ralletec.speedsms_light.wdgen.GWDPSpeedSMS_Light;
import fr.pcsoft.wdjava.api.WDCOM.WDAPIContact;
import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;

/**
 * The contacts button lists the phone's contacts through WDAPIContact and ContactStore.
 * The phone's column names are hidden strings, so a contact reached gives no field. The test
 * closes the project (the app cannot start again in this JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactListingTest
{
	@Test
	public void boutonContactsParcourtLaListeEtFermetureFermeLeCurseur()
	{
		MatrixCursor contacts = new MatrixCursor(new String[] {"_id", "name"});
		contacts.addRow(new Object[] {1, "Martin"});
		contacts.addRow(new Object[] {2, "Durand"});
		// Every query on the "contacts" authority gets this cursor, whatever the uri, projection
		// or selection.
		ShadowContentResolver.registerProviderInternal("contacts", new ContentProvider()
		{
			@Override
			public boolean onCreate()
			{
				return true;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String ordre)
			{
				// The same cursor each time, so the test can check afterwards that it was walked
				// to the end and closed.
				return contacts;
			}

			@Override
			public String getType(Uri uri)
			{
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues valeurs)
			{
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args)
			{
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues valeurs, String selection, String[] args)
			{
				return 0;
			}
		});
		// Two stored SMS, the second with a number and text. One parameter row so the app starts
		// with a language.
		AppRobot.sql("INSERT INTO speedsms (mobile, message) VALUES ('', ''), ('0791111111', 'Bonjour')");
		AppRobot.sql("INSERT INTO speedsms_param (langue) VALUES (1)");
		AppRobot.demarrer();
		GWDFFEN_SMS fenSms = GWDPSpeedSMS_Light.ms_Project.mWD_FEN_SMS;
		GWDFFEN_Gestion_Message_New fenetre = GWDPSpeedSMS_Light.ms_Project.mWD_FEN_Gestion_Message_New;
		((ViewGroup) ((Champ) fenSms.mWD_SEL_TypeTraitement).getVue()).getChildAt(1).performClick();
		AppRobot.toucherLigne(fenSms.mWD_ZR_ListeSMS, 1);
		AppRobot.suivre();

		// As a previous contact left the structure: each move must clear it.
		WDStructContact.Nom.setValeur("Dupont");
		WDStructContact.TelephoneMobile.setValeur("0790000000");
		((Champ) fenetre.mWD_BTN_Affiche_Contact).getVue().performClick();

		// Both contacts were passed and the loop ended; with hidden column names none gave a number.
		assertTrue(contacts.isAfterLast());
		// EnDehors is set once the loop passes the last contact, and the name stale from before
		// was cleared.
		assertTrue(WDStructContact.EnDehors.getBoolean());
		assertEquals("", WDStructContact.Nom.getString());
		// No contact gave a number, so the combo stays empty.
		assertEquals(0, ((WDCombo) fenetre.mWD_COMBO_Contact).getOccurrence().getInt());

		// Closing the project must also close the contacts cursor it left open.
		GWDPSpeedSMS_Light.ms_Project.fermerProjet();
		assertTrue(contacts.isClosed());
	}
}
