/*
 * Checks that the "Sortir" menu item ends the app and uploads the log file, unchanged, to a fake
 * FTP server built from the app's string resources. The server helper is also used by
 * GWDCPCOL_ProceduresGlobalesTest, which passes a different password to get a refused login.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.ralletec.speedsms_light.R;

/** Closing the app from FEN_SMS's "Sortir" menu uploads the log to the FTP server. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest
{
	/** An FTP server on loopback at the settings' port, with the settings' user and folder. */
	static FakeFtpServer serveur(String motDePasse)
	{
		// Port, folder and user all come from the app's resources, so the server matches what the
		// app connects to.
		Context ctx = RuntimeEnvironment.getApplication();
		FakeFtpServer serveur = new FakeFtpServer();
		serveur.setServerControlPort(Integer.parseInt(ctx.getString(R.string.ftp_port)));
		UnixFakeFileSystem fichiers = new UnixFakeFileSystem();
		// The upload folder has to exist in the fake file system for the upload to land in it.
		fichiers.add(new DirectoryEntry(ctx.getString(R.string.ftp_dossier)));
		serveur.setFileSystem(fichiers);
		serveur.addUserAccount(new UserAccount(ctx.getString(R.string.ftp_utilisateur), motDePasse, "/"));
		// The server listens from here on; each caller stops it in a finally block.
		serveur.start();
		return serveur;
	}

	@Test
	public void sortirEnvoieLeJournal() throws IOException
	{
		FakeFtpServer serveur = serveur(RuntimeEnvironment.getApplication().getString(R.string.ftp_mot_de_passe));
		try
		{
			// Menu item 1 is "Sortir".
			shadowOf(AppRobot.demarrer().get(0)).clickMenuItem(1);
			// Once the app has ended, the project instance is null.
			assertNull(GWDPSpeedSMS_Light.ms_Project);
			FileEntry recu = (FileEntry) serveur.getFileSystem().getEntry(RuntimeEnvironment.getApplication().getString(R.string.ftp_dossier) + "/SpeedSMS_Light.log");
			// The received bytes are split on "\n" so that they compare, line by line, with the
			// log file read on the device.
			List<String> lignes = Arrays.asList(new String(recu.createInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n"));
			assertEquals(AppRobot.journal(), lignes);
			// The closing line is written before the upload, so the uploaded copy ends with it.
			assertTrue(lignes.get(lignes.size() - 1), lignes.get(lignes.size() - 1).startsWith("V2;Ferme;"));
		}
		finally
		{
			serveur.stop();
		}
	}
}
