/*
 * Exercises the three home-screen SMS widgets under Robolectric. Setup seeds stored records 1 and
 * 2 and one contact, and deletes record 3. Each widget is added through the shared
 * AppWidgetManager shadow and sent the launcher's update broadcast. The services its provider
 * started are then run, so the widget view holds the rendered detail text. A tap on the widget
 * image only queues another service start, so every click is followed by lancerService before the
 * sent SMS, the latest toast or the app journal is checked.
 */
package ch.ralletec.speedsms_light.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import ch.ralletec.speedsms_light.R;

/** The home-screen widgets for stored SMS 1, 2 and 3. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest
{
	/**
	 * ajouter creates widgets through this shadow, and getViewFor returns the view those widgets
	 * currently show.
	 */
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

	@Before
	public void enregistrements()
	{
		// Record 2's mobile matches the contact inserted next, which makes widget 2 prepend the
		// contact line; record 1 has no matching contact, and record 3's absence drives the
		// not-found path.
		AppRobot.sql("UPDATE speedsms SET mobile = '0791111111', message = 'Un' WHERE idspeedsms = 1", "UPDATE speedsms SET mobile = '0792222222', message = 'Deux' WHERE idspeedsms = 2", "DELETE FROM speedsms WHERE idspeedsms = 3");
		AppRobot.sql("INSERT INTO speedsms_contacts (nom, prenom, mobile) VALUES ('Dupont', 'Jean', '0792222222')");
	}

	/** Adds the widget, delivers the launcher's update broadcast and runs the service it starts. */
	private View ajouter(Class<? extends AppWidgetProvider> fournisseur, Class<? extends Service> service, int layout)
	{
		// createWidget returns the new widget's id, which the broadcast and getViewFor both need.
		int id = widgets.createWidget(fournisseur, layout);
		Intent miseAJour = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(RuntimeEnvironment.getApplication(), fournisseur);
		// The explicit update intent carries only this id, so the provider refreshes just the new
		// widget.
		RuntimeEnvironment.getApplication().sendBroadcast(miseAJour.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
		lancerService(service);
		return widgets.getViewFor(id);
	}

	/** Runs the service for each intent the provider handed it. */
	private static void lancerService(Class<? extends Service> service)
	{
		// Idling the main looper delivers the pending broadcast first; without it the provider has
		// not yet requested its service and the loop below finds nothing.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		// getNextStartedService removes each intent it returns, so the loop ends once the queue is
		// empty; every intent gets a fresh service instance started with flags 0 and start id 1.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
		{
			Robolectric.buildService(service, intent).create().startCommand(0, 1);
		}
	}

	private static String texte(View widget, int id)
	{
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void widget2AfficheEtEnvoie()
	{
		View widget = ajouter(GWDFFEN_SpeedSMS_Widget_2.WidgetProvider.class, GWDFFEN_SpeedSMS_Widget_2.ServiceWidget.class, R.layout.layoutgwdffen_speedsms_widget_2_35);
		// The detail is the contact's name, first name and mobile separated by tabs, then the
		// Phone and Message lines joined by CRLF.
		assertEquals("Dupont\tJean\t0792222222\r\nPhone : 0792222222\r\nMessage : Deux", texte(widget, R.id.FEN_SpeedSMS_Widget_2_LIB_Detail_id7));
		// The whole journal is the failure message; only its last entry must record the widget
		// window opening.
		assertTrue(AppRobot.journal().toString(), AppRobot.journal().get(AppRobot.journal().size() - 1).startsWith("V2;FEN_Widget;ouvre;"));

		AppRobot.radio(-1);
		widget.findViewById(R.id.FEN_SpeedSMS_Widget_2_IMG_SansNom1_id8).performClick();
		// The send happens here, when the service handles the click's intent.
		lancerService(GWDFFEN_SpeedSMS_Widget_2.ServiceWidget.class);

		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("0792222222", sms.getDestinationAddress());
		assertEquals("Deux", sms.getText());
		assertEquals("SMS send ", ShadowToast.getTextOfLatestToast());
		List<String> journal = AppRobot.journal();
		assertTrue(journal.stream().anyMatch(l -> l.startsWith("V2;Envoi_Message_Widget;0792222222 - Deux;")));
	}

	@Test
	public void widgets1Et3()
	{
		View widget1 = ajouter(GWDFFEN_SpeedSMS_Widget.WidgetProvider.class, GWDFFEN_SpeedSMS_Widget.ServiceWidget.class, R.layout.layoutgwdffen_speedsms_widget_32);
		assertEquals("Phone : 0791111111\r\nMessage : Un", texte(widget1, R.id.FEN_SpeedSMS_Widget_LIB_Detail_id1));
		// Record 3 does not exist: the widget shows nothing, and a tap says so.
		View widget3 = ajouter(GWDFFEN_SpeedSMS_Widget_3.WidgetProvider.class, GWDFFEN_SpeedSMS_Widget_3.ServiceWidget.class, R.layout.layoutgwdffen_speedsms_widget_3_38);
		// With no record 3 the detail label stays empty rather than showing blank Phone and
		// Message lines.
		assertEquals("", texte(widget3, R.id.FEN_SpeedSMS_Widget_3_LIB_Detail_id13));
		widget3.findViewById(R.id.FEN_SpeedSMS_Widget_3_IMG_SansNom1_id14).performClick();
		lancerService(GWDFFEN_SpeedSMS_Widget_3.ServiceWidget.class);
		assertEquals("SMS not found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void erreurDansLeWidget()
	{
		View widget = ajouter(GWDFFEN_SpeedSMS_Widget_2.WidgetProvider.class, GWDFFEN_SpeedSMS_Widget_2.ServiceWidget.class, R.layout.layoutgwdffen_speedsms_widget_2_35);
		// Renaming the column makes the service's read of the message fail, so the tap takes the
		// error path and fills the widget's error label.
		AppRobot.sql("ALTER TABLE speedsms RENAME COLUMN message TO texte");
		widget.findViewById(R.id.FEN_SpeedSMS_Widget_2_IMG_SansNom1_id8).performClick();
		lancerService(GWDFFEN_SpeedSMS_Widget_2.ServiceWidget.class);
		TextView erreur = widget.findViewById(R.id.FEN_SpeedSMS_Widget_2_libErreur_id10);
		assertEquals(View.VISIBLE, erreur.getVisibility());
		assertTrue(erreur.getText().length() > 0);
	}

	@Test
	public void serviceRelanceSansIntent()
	{
		// The system restarts a sticky service after its process died with no intent.
		Service service = Robolectric.buildService(GWDFFEN_SpeedSMS_Widget_2.ServiceWidget.class).create().get();
		// The service is called directly with a null intent, as on a sticky restart, and must
		// return START_STICKY.
		assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
	}
}
