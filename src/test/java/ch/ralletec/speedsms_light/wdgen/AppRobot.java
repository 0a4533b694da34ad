package ch.ralletec.speedsms_light.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierAccesDirect;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/** Drives the app as a user would under Robolectric: starts it, follows the windows it opens. */
public final class AppRobot
{
	private AppRobot()
	{
	}

	/**
	 * Starts the app through its launcher, as a new process on the data as it stands, and returns
	 * the activities of the windows it opened. Robolectric instantiates the manifest's receivers
	 * when it sets up the application: the widget providers have then already started the project
	 * once (on a new install); the launcher's start here is the user's next one.
	 */
	public static List<Activity> demarrer()
	{
		try
		{
			Field chargee = WDProjet.class.getDeclaredField("applicationChargee");
			chargee.setAccessible(true);
			// Clearing the loaded flag makes the launcher load the project again, as a new process
			// would. Without it, the start reuses the project the widget providers already loaded.
			chargee.set(WDProjet.getInstance(), null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
		Robolectric.buildActivity(GWDPSpeedSMS_Light.WDLanceur.class).setup();
		return suivre();
	}

	/** Builds the activity of each window opened since the last call, in opening order. */
	public static List<Activity> suivre()
	{
		// Runs posted work first, so windows opened by pending code are in the started-activity
		// queue.
		shadowOf(Looper.getMainLooper()).idle();
		List<Activity> activites = new ArrayList<>();
		Intent intent;
		// An activity built here may start others during setup; this loop picks those up as well.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			try
			{
				// The class comes from the intent's component, so only explicit intents can be
				// followed.
				Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				activites.add(Robolectric.buildActivity(classe, intent).setup().get());
			}
			catch (ClassNotFoundException e)
			{
				throw new AssertionError(e);
			}
		}
		// Runs again, so work posted by the new activities' setup is done before the caller
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		return activites;
	}

	/** Taps a row of a repeated zone (0-based). */
	public static void toucherLigne(WDZoneRepeteeFichierAccesDirect zone, int ligne)
	{
		((ViewGroup) ((ViewGroup) zone.getVue()).getChildAt(0)).getChildAt(ligne).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Plays the radio: from another thread, waits for the next SMS handed to the SMS manager and
	 * answers its "sent" intent with that result code (-1: sent).
	 */
	public static Thread radio(int code)
	{
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// The thread below waits until a different params object appears, which means a new send.
		ShadowSmsManager.TextSmsParams avant = sms.getLastSentTextMessageParams();
		Thread radio = new Thread(() -> {
			try
			{
				// Polls at most 500 × 10 ms = 5 s. If no new send comes, it answers the previous
				// params; if there were none at all, the thread fails.
				for (int i = 0; i < 500 && sms.getLastSentTextMessageParams() == avant; i++)
				{
					Thread.sleep(10);
				}
				// The code goes back as the sent intent's result, as the radio would report it.
				sms.getLastSentTextMessageParams().getSentIntent().send(RuntimeEnvironment.getApplication(), code, null);
			}
			catch (Exception e)
			{
				// This error ends only the radio thread; by itself it does not fail the test.
				throw new AssertionError(e);
			}
		});
		radio.start();
		return radio;
	}

	/** The texts of the visible text views under a view, in layout order. */
	public static List<String> textes(View vue)
	{
		List<String> textes = new ArrayList<>();
		// A hidden view hides its whole subtree.
		if (vue.getVisibility() != View.VISIBLE)
		{
			return textes;
		}
		// Text views with empty text are left out.
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
		{
			textes.add(((TextView) vue).getText().toString());
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				textes.addAll(textes(((ViewGroup) vue).getChildAt(i)));
			}
		}
		return textes;
	}

	/** Runs SQL statements on the app's database on this device, as a user's earlier work left it. */
	public static void sql(String... requetes)
	{
		try (SQLiteDatabase base = ouvrirBase())
		{
			for (String requete : requetes)
			{
				base.execSQL(requete);
			}
		}
	}

	/** The first column of a query's rows, as text. */
	public static List<String> colonne(String requete)
	{
		List<String> valeurs = new ArrayList<>();
		try (SQLiteDatabase base = ouvrirBase(); Cursor curseur = base.rawQuery(requete, null))
		{
			while (curseur.moveToNext())
			{
				valeurs.add(curseur.getString(0));
			}
		}
		return valeurs;
	}

	private static SQLiteDatabase ouvrirBase()
	{
		// The folder is created, so a call before the app ever ran still opens, or creates, the
		// database.
		File fichier = new File(Environment.getExternalStorageDirectory(), "bdd/SpeedSMS_Light.db");
		fichier.getParentFile().mkdirs();
		return SQLiteDatabase.openOrCreateDatabase(fichier, null);
	}

	/** The lines of the log file that the app writes in its database folder. */
	public static List<String> journal()
	{
		// Only the first .log file is read. With no folder or no log, the result is an empty list.
		File[] fichiers = new File(Environment.getExternalStorageDirectory(), "bdd").listFiles((d, n) -> n.endsWith(".log"));
		try
		{
			return fichiers == null || fichiers.length == 0 ? new ArrayList<>() : Files.readAllLines(fichiers[0].toPath());
		}
		catch (java.io.IOException e)
		{
			throw new AssertionError(e);
		}
	}
}
