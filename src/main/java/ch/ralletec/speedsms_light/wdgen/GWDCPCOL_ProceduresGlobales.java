package ch.ralletec.speedsms_light.wdgen;

import android.content.Context;

import ch.ralletec.speedsms_light.R;

import fr.pcsoft.wdjava.api.WDCOM.WDAPISMS;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIToast;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.debug.WDLog;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The project's global procedures: the log file in gsRepertoireDB, its upload to the FTP server of
 * the settings (res/values/ftp.xml), and sending an SMS.
 */
public class GWDCPCOL_ProceduresGlobales
{
	/**
	 * The same name is used for the local log and for the file stored on the server.
	 */
	private static final String NOM_LOG = "SpeedSMS_Light.log";
	// Connection, reply and data timeout of the upload, in milliseconds.
	private static final int DELAI_FTP = 5000;

	private static File getFichierLog()
	{
		return new File(WDAPIFichier.getFichier(GWDPSpeedSMS_Light.vWD_gsRepertoireDB.getString()), NOM_LOG);
	}

	/**
	 * Appends the line to the log file. A log that cannot be written is only traced.
	 */
	public static void fWD_ecrit_Log(WDObjet vWD_sLigne)
	{
		File log = getFichierLog();
		// FileOutputStream cannot create a missing folder, so the folder is made first; if that
		// fails, the write below fails and is traced.
		log.getParentFile().mkdirs();
		// Opened in append mode, so each call adds one line at the end of the file.
		try (OutputStream sortie = new FileOutputStream(log, true))
		{
			sortie.write((vWD_sLigne.getString() + "\n").getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			WDLog.trace(log + " : " + e.getMessage());
		}
	}

	/**
	 * Sends the log file to the FTP server. The caller waits for the upload, which its timeouts
	 * bound; it runs on a thread of its own since Android forbids the network on the main thread.
	 * A failure is written to the log.
	 */
	public static void fWD_send_Log_ftp()
	{
		Thread envoi = new Thread(GWDCPCOL_ProceduresGlobales::envoyerLog, "FTP");
		envoi.start();
		try
		{
			envoi.join();
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored for the caller; the upload thread itself is not
			// stopped and may still write to the log.
			Thread.currentThread().interrupt();
		}
	}

	private static void envoyerLog()
	{
		Context ctx = WDAppManager.getCtxAndroid();
		FTPClient ftp = new FTPClient();
		ftp.setConnectTimeout(DELAI_FTP);
		ftp.setDefaultTimeout(DELAI_FTP);
		ftp.setDataTimeout(Duration.ofMillis(DELAI_FTP));
		// The log is opened before connecting, so a missing log fails without any network use.
		try (InputStream entree = new FileInputStream(getFichierLog()))
		{
			// A non-numeric port in the resources throws NumberFormatException, which is caught
			// below as a RuntimeException.
			ftp.connect(ctx.getString(R.string.ftp_serveur), Integer.parseInt(ctx.getString(R.string.ftp_port)));
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())
				|| !ftp.login(ctx.getString(R.string.ftp_utilisateur), ctx.getString(R.string.ftp_mot_de_passe))
				|| !ftp.changeWorkingDirectory(ctx.getString(R.string.ftp_dossier)))
			{
				throw new IOException(ftp.getReplyString());
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			if (!ftp.storeFile(NOM_LOG, entree))
			{
				throw new IOException(ftp.getReplyString());
			}
			ftp.logout();
		}
		catch (IOException | RuntimeException e)
		{
			// Whitespace in the message is collapsed to single spaces so the entry stays on one
			// line; a null message is written as "null".
			fWD_ecrit_Log(new WDChaineA("V2;Envoi_Log_FTP;Erreur - " + String.valueOf(e.getMessage()).replaceAll("\\s+", " ").trim() + ";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
		}
		finally
		{
			try
			{
				if (ftp.isConnected())
				{
					ftp.disconnect();
				}
			}
			catch (IOException e)
			{
				WDLog.trace(e.getMessage());
			}
		}
	}

	/**
	 * Sends the message to the mobile number, shows whether it was sent, and logs the send or its
	 * failure.
	 */
	public static void fWD_envoi_Message(WDObjet vWD_sMobile, WDObjet vWD_sMessage)
	{
		WDAPISMS.smsRaz();
		WDAPISMS.Message.setValeur(vWD_sMessage);
		WDAPISMS.Numero.setValeur(vWD_sMobile);
		String evenement = "V2;Envoi_Message;";
		if (WDAPISMS.smsEnvoie().getBoolean())
		{
			WDAPIToast.toastAffiche("SMS send");
		}
		else
		{
			WDAPIToast.toastAffiche("SMS not send");
			evenement += "Erreur - ";
		}
		fWD_ecrit_Log(new WDChaineA(evenement).opPlus(vWD_sMobile).opPlus(" - ").opPlus(vWD_sMessage).opPlus(";").opPlus(WDAPIDate.dateSys()).opPlus(";").opPlus(WDAPIDate.heureSys()));
	}
}
