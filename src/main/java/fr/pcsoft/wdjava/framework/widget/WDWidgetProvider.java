/*
 * Base broadcast receiver for the app widget. On construction it creates the project in widget
 * mode if none exists and starts it if it is not loaded. onReceive then routes each broadcast by
 * action. One exact action closes the open widget window. An update prefix or another exact action
 * is forwarded, as a copy of the intent, to the subclass's service. A further action opens
 * WDWidgetErrorActivity with the received extras, and all other actions reach AppWidgetProvider's
 * standard dispatch.
 */
package fr.pcsoft.wdjava.framework.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.widget.ihm.WDFenetreWidget;

public abstract class WDWidgetProvider extends AppWidgetProvider
{
    /**
     * XORs each char with one of five fixed values picked by index mod 5, then interns the result.
     */
    private static String decodeChars(char[] cArr) {
        int length = cArr.length;
        for (int i = 0; length > i; i++) {
            int i2;
            switch (i % 5) {
                case 0:
                    i2 = 61;
                    break;
                case 1:
                    i2 = 121;
                    break;
                case 2:
                    i2 = 31;
                    break;
                case 3:
                    i2 = 50;
                    break;
                default:
                    i2 = 101;
                    break;
            }
            cArr[i] = (char) (i2 ^ cArr[i]);
        }
        return new String(cArr).intern();
    }

    private static char[] splitChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2 && charArray.length > 0) {
            int i = 0;
            charArray[i] = (char) (charArray[i] ^ 101);
        }
        return charArray;
    }

    /**
     * Called only when no project exists, and must leave WDProjet.getInstance() non-null because
     * the next step dereferences it.
     */
    protected abstract void creerProjet();

    protected abstract Class getClasseServiceWidget();

    @SuppressWarnings("rawtypes")
	protected abstract WDFenetreWidget getFenetre();

    /**
     * Action strings: 2 closes the window, 1 is the forwarded prefix, 0 is forwarded when matched
     * exactly, and 3 opens the error activity.
     */
    private static final String[] chaines;

    static {
        String[] strArr = new String[4];
        String decodeChars = decodeChars(splitChars(""));
        strArr[0] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[1] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[2] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[3] = decodeChars;
        chaines = strArr;
    }

    /**
     * Android creates a new receiver instance for each broadcast, so these checks run every time;
     * creation and start happen only when they are needed.
     */
    public WDWidgetProvider()
    {
        if (!WDProjet.isCree())
        {
            // Widget mode is set before creerProjet, so the project is created under that mode.
            WDAppManager.setModeWidget();
            creerProjet();
        }
        if (!WDProjet.getInstance().isApplicationChargee())
        {
            WDProjet.getInstance().demarrer();
        }
    }

    @SuppressWarnings("rawtypes")
	@Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (action != null && action.equals(chaines[2]))
        {
            WDFenetreWidget fenetreWidget = getFenetre();
            if (fenetreWidget.estOuverte())
            {
                // Closes only an open window, so a repeated close broadcast does nothing.
                fenetreWidget.ferme(true, true, null);
            }
        }
        else if (action != null)
        {
           	if (action.startsWith(chaines[1]) || action.equals(chaines[0])) {
                // The copy keeps the action and extras, and setClass retargets it, so the
                // service's onStart sees the same action and cell name.
                Intent actionIntent = new Intent(intent);
                actionIntent.setClass(context, getClasseServiceWidget());
                context.startService(actionIntent);
           	} else if (action.equals(chaines[3])) {
                Intent errorIntent = new Intent(context, WDWidgetErrorActivity.class);
                errorIntent.putExtras(intent.getExtras());
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // activity.
                errorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(errorIntent);
             } else {
                // Any other action, including the standard widget update broadcasts, goes to
                // AppWidgetProvider, which calls onUpdate and the related hooks.
                super.onReceive(context, intent);
           	}
        } else {
            super.onReceive(context, intent);
        }
    }
}
