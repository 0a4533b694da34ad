package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SmsManager;

import ch.ralletec.speedsms_light.R;

import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.framework.WDChaineA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Sending an SMS through the global procedure, the log file and its FTP upload. */
@RunWith(RobolectricTestRunner.class)
public class GWDCPCOL_ProceduresGlobalesTest
{
	private Context ctx;

	@Before
	public void setUp()
	{
		ctx = RuntimeEnvironment.getApplication();
		GWDPSpeedSMS_Light.vWD_gsRepertoireDB = new WDChaineA("/sdcard/bdd/");
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	private static List<String> log() throws Exception
	{
		return Files.readAllLines(WDAPIFichier.getFichier("/sdcard/bdd/SpeedSMS_Light.log").toPath(), StandardCharsets.UTF_8);
	}

	private static String derniereLigne() throws Exception
	{
		List<String> lignes = log();
		return lignes.get(lignes.size() - 1);
	}

	/** Plays the radio: answers the next SMS handed to SmsManager with that result code. */
	private void radio(int code)
	{
		Thread radio = new Thread(() ->
		{
			ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
			try
			{
				while (sms.getLastSentTextMessageParams() == null)
				{
					Thread.sleep(10);
				}
				sms.getLastSentTextMessageParams().getSentIntent().send(ctx, code, null);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		radio.setDaemon(true);
		radio.start();
	}

	@Test
	public void envoiMessage_envoye_toastEtLog() throws Exception
	{
		radio(-1);
		GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(new WDChaineA("0791234567"), new WDChaineA("Bonjour"));
		ShadowSmsManager.TextSmsParams envoi = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("0791234567", envoi.getDestinationAddress());
		assertEquals("Bonjour", envoi.getText());
		assertEquals("SMS send", ShadowToast.getTextOfLatestToast());
		assertTrue(derniereLigne(), derniereLigne().matches("V2;Envoi_Message;0791234567 - Bonjour;\\d{8};\\d{8}"));
	}

	@Test
	public void envoiMessage_erreurRadioPuisSansReponse_echecToastEtLog() throws Exception
	{
		radio(2);
		GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(new WDChaineA("0791234567"), new WDChaineA("Un"));
		assertEquals("SMS not send", ShadowToast.getTextOfLatestToast());
		assertTrue(derniereLigne().startsWith("V2;Envoi_Message;Erreur - 0791234567 - Un;"));

		// Nobody answers: the send times out (10 s) and fails.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		long debut = System.currentTimeMillis();
		GWDCPCOL_ProceduresGlobales.fWD_envoi_Message(new WDChaineA("0791234567"), new WDChaineA("Deux"));
		assertTrue(System.currentTimeMillis() - debut >= 10000);
		assertEquals("Deux", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		assertEquals("SMS not send", ShadowToast.getTextOfLatestToast());
		assertTrue(derniereLigne().startsWith("V2;Envoi_Message;Erreur - 0791234567 - Deux;"));
	}

	private FakeFtpServer serveur(String motDePasse)
	{
		FakeFtpServer serveur = new FakeFtpServer();
		serveur.setServerControlPort(Integer.parseInt(ctx.getString(R.string.ftp_port)));
		UnixFakeFileSystem fichiers = new UnixFakeFileSystem();
		fichiers.add(new DirectoryEntry(ctx.getString(R.string.ftp_dossier)));
		serveur.setFileSystem(fichiers);
		serveur.addUserAccount(new UserAccount(ctx.getString(R.string.ftp_utilisateur), motDePasse, "/"));
		serveur.start();
		return serveur;
	}

	@Test
	public void envoiLogFtp_leServeurRecoitLesLignesDuLog() throws Exception
	{
		// The project may have logged its start already: the two lines are appended, one per call.
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(new WDChaineA("V2;Ouvre;;20240101;10000000"));
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(new WDChaineA("V2;Ferme;;20240101;10050000"));
		List<String> lignes = log();
		assertEquals(List.of("V2;Ouvre;;20240101;10000000", "V2;Ferme;;20240101;10050000"), lignes.subList(lignes.size() - 2, lignes.size()));
		FakeFtpServer serveur = serveur(ctx.getString(R.string.ftp_mot_de_passe));
		try
		{
			GWDCPCOL_ProceduresGlobales.fWD_send_Log_ftp();
			FileEntry recu = (FileEntry) serveur.getFileSystem().getEntry(ctx.getString(R.string.ftp_dossier) + "/SpeedSMS_Light.log");
			String contenu = new String(recu.createInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertEquals(String.join("\n", lignes) + "\n", contenu);
		}
		finally
		{
			serveur.stop();
		}
		assertEquals(lignes, log());
	}

	@Test
	public void envoiLogFtp_sansServeurOuConnexionRefusee_echecLogue() throws Exception
	{
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Log(new WDChaineA("V2;Ferme;;20240101;10050000"));
		int taille = log().size();
		GWDCPCOL_ProceduresGlobales.fWD_send_Log_ftp();
		assertEquals(taille + 1, log().size());
		assertTrue(derniereLigne(), derniereLigne().startsWith("V2;Envoi_Log_FTP;Erreur - "));

		FakeFtpServer serveur = serveur("autre mot de passe");
		try
		{
			GWDCPCOL_ProceduresGlobales.fWD_send_Log_ftp();
		}
		finally
		{
			serveur.stop();
		}
		assertEquals(taille + 2, log().size());
		assertTrue(derniereLigne(), derniereLigne().startsWith("V2;Envoi_Log_FTP;Erreur - 530"));
	}
}
