package fr.pcsoft.wdjava.framework.hf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * The data state of one run of the application: the project's analysis (read from the assets),
 * the described connections, the open SQLite databases and the data files. Another Application
 * object starts from a clean state.
 */
public final class WDContexteHF
{
	private static WDContexteHF instance = null;

	private final Context application;
	private Map<String, List<String[]>> analyse = null;
	private final Map<String, File> connexions = new HashMap<>();
	private final Map<String, SQLiteDatabase> bases = new HashMap<>();
	private final Map<String, WDFichierHF> fichiers = new HashMap<>();

	private WDContexteHF(Context application)
	{
		this.application = application;
	}

	/** The state of the running application. */
	public static WDContexteHF getInstance()
	{
		Context ctx = WDAppManager.getCtxAndroid();
		// A different Context means another Application: its open databases are closed before the
		// state (analysis, connections, files) is dropped, so no handle stays open.
		if (instance == null || instance.application != ctx)
		{
			if (instance != null)
			{
				for (SQLiteDatabase base : instance.bases.values())
				{
					base.close();
				}
			}
			instance = new WDContexteHF(ctx);
		}
		return instance;
	}

	/** A name compared without case or accents. */
	public static String normaliser(String nom)
	{
		// NFD splits an accented letter into letter and mark, and the marks are removed: " Société
		// " gives "societe". Locale.ROOT keeps the lower case the same whatever the device's
		// language.
		return Normalizer.normalize(nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** The data file of the analysis with this name. */
	public WDFichierHF getFichier(String nom)
	{
		String cle = normaliser(nom);
		WDFichierHF fichier = fichiers.get(cle);
		if (fichier == null)
		{
			List<String[]> rubriques = getAnalyse().get(cle);
			if (rubriques == null)
			{
				// raiseError throws, so rubriques is never null below.
				WDErreurManager.raiseError(WDMSG.formaterMessage("The data file <%1> is not described in the analysis.", nom));
			}
			fichier = new WDFichierHF(cle, rubriques);
			// One object per file for the run: its buffer and current record are shared by every
			// caller.
			fichiers.put(cle, fichier);
		}
		return fichier;
	}

	/** Each line of the schema is "file: rubrique TYPE, rubrique TYPE, ..."; # starts a comment. */
	private Map<String, List<String[]>> getAnalyse()
	{
		// The analysis is read once, at first use.
		if (analyse == null)
		{
			String nom = WDProjet.getInstance().getNomAnalyseProjet() + ".analyse";
			Map<String, List<String[]>> fichiersAnalyse = new HashMap<>();
			try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(application.getAssets().open(nom), StandardCharsets.UTF_8)))
			{
				for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine())
				{
					int i = ligne.indexOf(':');
					// Comment lines and lines without ':' are skipped.
					if (ligne.trim().startsWith("#") || i < 0)
					{
						continue;
					}
					List<String[]> rubriques = new ArrayList<>();
					for (String rubrique : ligne.substring(i + 1).split(","))
					{
						// Each rubrique is split on spaces into name and type: "Client: IDClient
						// AUTO, Nom TEXT" gives key "client" with ["IDClient", "AUTO"] and ["Nom",
						// "TEXT"].
						rubriques.add(rubrique.trim().split("\\s+"));
					}
					// A file described twice keeps its last line.
					fichiersAnalyse.put(normaliser(ligne.substring(0, i)), rubriques);
				}
			}
			catch (IOException e)
			{
				// raiseError throws, so analyse stays null and the next call reads the asset
				// again.
				WDErreurManager.raiseError(WDMSG.formaterMessage("The analysis <%1> cannot be read.", nom), e.getMessage());
			}
			analyse = fichiersAnalyse;
		}
		return analyse;
	}

	/** Describes a connection to the SQLite database at this path (/sdcard/ is the external storage). */
	public void decrireConnexion(String nom, String chemin)
	{
		// Describing a name again replaces its path; a database already opened stays kept under
		// its old path.
		connexions.put(normaliser(nom), WDAPIFichier.getFichier(chemin));
	}

	/**
	 * The database of a described connection, opened (and created) at first use; null stands for
	 * the files without connection, in the app's database folder.
	 */
	public SQLiteDatabase getBase(String connexion)
	{
		File chemin;
		if (connexion == null)
		{
			// Files without connection share "<analysis>.db" in the app's database folder.
			chemin = application.getDatabasePath(WDProjet.getInstance().getNomAnalyseProjet() + ".db");
		}
		else
		{
			chemin = connexions.get(normaliser(connexion));
			if (chemin == null)
			{
				WDErreurManager.raiseError(WDMSG.formaterMessage("The connection <%1> is not described.", connexion));
			}
		}
		// Databases are kept by absolute path, so two connections to the same file share one
		// SQLiteDatabase.
		SQLiteDatabase base = bases.get(chemin.getAbsolutePath());
		if (base == null)
		{
			// The folders are made first, as SQLite creates the file but not the folders above it.
			chemin.getParentFile().mkdirs();
			try
			{
				base = SQLiteDatabase.openOrCreateDatabase(chemin, null);
			}
			catch (SQLiteException e)
			{
				WDErreurManager.raiseError(WDMSG.formaterMessage("The database <%1> cannot be opened.", chemin.getPath()), e.getMessage());
			}
			bases.put(chemin.getAbsolutePath(), base);
		}
		return base;
	}
}
