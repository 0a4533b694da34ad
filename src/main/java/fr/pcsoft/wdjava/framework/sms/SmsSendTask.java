/*
 * Sends one SMS as a WDTask. demarrer registers a receiver for an action scoped to the package and
 * hands SmsManager a one-shot broadcast for the sent status. The receiver ends the task with that
 * broadcast's result code, and liberer unregisters the receiver.
 */
package fr.pcsoft.wdjava.framework.sms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.utils.WDTask;

/**
 * Sends one SMS and gives, as its result, the radio's answer to the "sent" intent (an Integer:
 * -1 sent, else the SmsManager error code).
 */
class SmsSendTask extends WDTask
{
	private static final String ACTION_ENVOYE = ".SMS_ENVOYE";

	private final String message;
	private final String numero;
	private BroadcastReceiver recepteur = null;

	SmsSendTask(String message, String numero)
	{
		this.message = message;
		this.numero = numero;
	}

	@Override
	protected void demarrer(Handler handler)
	{
		Context ctx = WDAppManager.getCtxAndroid();
		// Prefixing the package name makes the action specific to this application.
		String action = ctx.getPackageName() + ACTION_ENVOYE;
		recepteur = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				// getResultCode() is the code the radio layer set on the sent broadcast:
				// Activity.RESULT_OK (-1) when sent.
				terminer(getResultCode());
			}
		};
		IntentFilter filtre = new IntentFilter(action);
		// From API 33 the receiver can be declared not exported, since only this application's
		// PendingIntent sends the action.
		if (Build.VERSION.SDK_INT >= 33)
		{
			// Passing the handler makes onReceive run on that handler's thread.
			ctx.registerReceiver(recepteur, filtre, null, handler, Context.RECEIVER_NOT_EXPORTED);
		}
		else
		{
			ctx.registerReceiver(recepteur, filtre, null, handler);
		}
		Intent envoye = new Intent(action).setPackage(ctx.getPackageName());
		// FLAG_CANCEL_CURRENT replaces a pending intent left from an earlier send with the same
		// action and request code 0.
		PendingIntent piEnvoye = PendingIntent.getBroadcast(ctx, 0, envoye,
			PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
		SmsManager.getDefault().sendTextMessage(numero, null, message, piEnvoye, null);
	}

	@Override
	protected void liberer()
	{
		if (recepteur != null)
		{
			// The receiver is unregistered from the same application context it was registered on.
			// Clearing the field makes a second call do nothing.
			WDAppManager.getCtxAndroid().unregisterReceiver(recepteur);
			recepteur = null;
		}
	}
}
