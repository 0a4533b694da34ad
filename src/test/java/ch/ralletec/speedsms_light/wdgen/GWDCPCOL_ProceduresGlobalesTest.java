/*
 * Calls the global procedures directly, with no window open, and checks the latest toast and the
 * log file's last line. One test sends two SMS: the first gets a failing result from the radio
 * thread, the second gets no answer at all. The other test uploads the log to a fake FTP server
 * whose password does not match the app's, so the login is refused.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.framework.WDChaineA;

/** Issues 4 and 8: a send that fails, and an upload that the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class GWDCPCOL_ProceduresGlobalesTest
{
	/**
	 * The log's last line; the log must not be empty here.
	 */
	private static String derniereLigne()
	{
		List<String> lignes = AppRobot.journal();
		return lignes.get(lignes.size() - 1);
	}

	@Test
	public void envoiErreurRadioPuisSansReponse()
	{
		// Any code other than -1 counts as a failure; the thread is started before the send so
		// that it sees the SMS.
		AppRobot.radio(2);
		GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(new WDChaineA("0791234567"), new WDChaineA("Un"));
		assertEquals("SMS not send", ShadowToast.getTextOfLatestToast());
		assertTrue(derniereLigne().startsWith("V2;Envoi_Message;Erreur - 0791234567 - Un;"));

		// Nobody answers: the send times out (10 s) and fails.
		long debut = System.currentTimeMillis();
		GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(new WDChaineA("0791234567"), new WDChaineA("Deux"));
		// The send returns only once its wait for an answer has run out.
		assertTrue(System.currentTimeMillis() - debut >= 10000);
		// The SMS still reached the manager; only the answer was missing.
		assertEquals("Deux", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		assertEquals("SMS not send", ShadowToast.getTextOfLatestToast());
		assertTrue(derniereLigne().startsWith("V2;Envoi_Message;Erreur - 0791234567 - Deux;"));
	}

	@Test
	public void envoiLogConnexionRefusee()
	{
		// The server's password differs from the app's, so the login fails with FTP's 530 reply,
		// which is logged.
		FakeFtpServer serveur = LogUploadTest.serveur("autre mot de passe");
		try
		{
			GWDCPCOL_ProceduresGlobales.fWD_send_Log_ftp();
		}
		finally
		{
			// Stopping in finally frees the port for later tests even if the upload throws.
			serveur.stop();
		}
		assertTrue(derniereLigne(), derniereLigne().startsWith("V2;Envoi_Log_FTP;Erreur - 530"));
	}
}
