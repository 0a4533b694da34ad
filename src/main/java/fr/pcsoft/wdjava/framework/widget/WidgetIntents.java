/*
 * Static helpers that build the PendingIntents attached to widget views, refresh widget instances,
 * report bad properties and relaunch the app. Every PendingIntent is a broadcast aimed at the
 * given provider class, so clicks arrive in WDWidgetProvider.onReceive, which forwards them to the
 * service. Close and update intents put the window or cell name into the action, giving each
 * target its own PendingIntent. Opening intents share one action and are kept apart by request
 * code. The static initializer also needs the Android context to be available when the class
 * loads.
 */
package fr.pcsoft.wdjava.framework.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.Objects;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.Fenetre;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.widget.ihm.WDFenetreWidget;

public class WidgetIntents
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
                    i2 = 114;
                    break;
                case 1:
                    i2 = 96;
                    break;
                case 2:
                    i2 = 87;
                    break;
                case 3:
                    i2 = 75;
                    break;
                default:
                    i2 = 52;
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
            charArray[i] = (char) (charArray[i] ^ 52);
        }
        return charArray;
    }

    /**
     * Extras key holding the window name in close intents.
     */
    static final String cleNomFenetre;

    /**
     * Prefix to which a cell name is appended to form each update action.
     */
    static final String actionMiseAJour;

    /**
     * Extras key holding the cell name in update intents or the parameter in opening intents.
     */
    static final String cleParametre;

    /**
     * Single action shared by all opening intents.
     */
    static final String actionOuverture;

    /**
     * Index uses: 0 is the refresh broadcast action, 1 the extras key for widget ids, 2 the close
     * action prefix, 3 the bad-property message id, and 4, 5 and 6 the relaunch keys for window
     * name, count and per-parameter prefix.
     */
    private static final String[] chaines;

    public static final TextView FAKE_VIEW;

    static {
        actionOuverture = decodeChars(splitChars(""));
        cleParametre = decodeChars(splitChars(""));
        actionMiseAJour = decodeChars(splitChars(""));
        cleNomFenetre = decodeChars(splitChars(""));
        String[] strArr = new String[7];
        String decodeChars = decodeChars(splitChars(""));
        strArr[0] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[1] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[2] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[3] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[4] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[5] = decodeChars;
        decodeChars = decodeChars(splitChars(""));
        strArr[6] = decodeChars;
        chaines = strArr;
        FAKE_VIEW = new TextView(WDAppManager.getCtxAndroid());
    }

    public static final PendingIntent creerIntentFermeture(String nomFenetre, Class widgetProviderClass)
    {
        Context ctx = WDAppManager.getCtxAndroid();

        Intent intentFermeture = new Intent(ctx, widgetProviderClass);
        // The window name in the action keeps one window's close intent from matching another's.
        // With request code 0, FLAG_UPDATE_CURRENT only refreshes the extras of a matching intent.
        intentFermeture.setAction(chaines[2] + nomFenetre);
        intentFermeture.putExtra(cleNomFenetre, nomFenetre);

        return PendingIntent.getBroadcast(WDAppManager.getCtxAndroid(), 0, intentFermeture, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static final void signalerProprieteInvalide(EWDPropriete propriete, Champ cellule)
    {
        // The message is formatted with the property name and the cell's type name and reported as
        // a one-element array.
        WDErreurManager.signalerErreur(new String[]{WDMSG.formaterMessage(chaines[3], propriete.getNom(), cellule.getNomType())});
    }

    /**
     * When true, the method sends one broadcast carrying all widget ids to the provider and
     * updates nothing itself. When false, it updates each instance at once on the calling thread.
     */
    @SuppressWarnings("rawtypes")
	public static final void mettreAJourWidgets(WDFenetreWidget fenetre, boolean peutFaireAppelAsynch)
    {
        Context ctx=WDAppManager.getCtxAndroid();
        AppWidgetManager widgetManager=AppWidgetManager.getInstance(ctx);

        ComponentName widget = new ComponentName(ctx, fenetre.getClasseWidgetProvider());
        // Ids of every placed instance of this provider; the array is empty when none is placed,
        // so the loop does nothing.
        int[] idWidgetFenetre=widgetManager.getAppWidgetIds(widget);
        if(peutFaireAppelAsynch)
        {
            Intent intent = new Intent(ctx, fenetre.getClasseWidgetProvider());
            intent.setAction(chaines[0]);
            intent.putExtra(chaines[1], idWidgetFenetre);
            ctx.sendBroadcast(intent);
        }
        else
        {
        	for (int widgetId : idWidgetFenetre)
        	{
        		// getRemoteViews is called once for each instance; for 3 ids it runs 3 times.
        		widgetManager.updateAppWidget(widgetId, fenetre.getRemoteViews());
        	}
        }
    }

    /**
     * Returns false and starts nothing when the package has no launcher activity. Parameters are
     * ignored when fenetre is null.
     */
    public static final boolean relancerApplication(Fenetre fenetre,
            WDObjet... parametres)
    {
        boolean relancee = false;

        Context ctx = WDAppManager.getCtxAndroid();
        String packageName = ctx.getPackageName();
        Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);

        if (launchIntent != null)
        {
            // NEW_TASK is required outside an activity context; CLEAR_TOP brings an existing
            // launcher activity forward and finishes the activities above it.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (fenetre != null)
            {
                launchIntent.putExtra(chaines[4], fenetre.getNomFenetre());
                int nbParametres = parametres.length;
                launchIntent.putExtra(chaines[5], nbParametres);
                // With two parameters, the count extra is 2 and the values go under the prefix
                // plus "0" and the prefix plus "1". Each element must be non-null for getString.
                for (int i = 0; i < nbParametres; i++)
                {
                    launchIntent.putExtra(chaines[6] + String.valueOf(i),
                            parametres[i].getString());
                }
            }
            ctx.startActivity(launchIntent);
            relancee = true;
        }
        return relancee;
    }

    public static final PendingIntent creerIntentMiseAJour(String nomCellule, Class widgetProviderClass)
    {
        Context ctx = WDAppManager.getCtxAndroid();

        Intent intentMiseAJour = new Intent(ctx, widgetProviderClass);
        // The cell name in the action gives each cell a distinct PendingIntent even though the
        // request code is 0.
        intentMiseAJour.setAction(actionMiseAJour + nomCellule);
        intentMiseAJour.putExtra(cleParametre, nomCellule);

        return PendingIntent.getBroadcast(ctx, 0, intentMiseAJour, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static final PendingIntent creerIntentOuverture(String param, Class widgetProviderClass)
    {
        Context ctx = WDAppManager.getCtxAndroid();

        Intent intentOuverture = new Intent(ctx, widgetProviderClass);
        intentOuverture.setAction(actionOuverture);
        intentOuverture.putExtra(cleParametre, param);

        // Because the action is shared, the request code Objects.hashCode(param) separates
        // parameters, and it is 0 for null. Two parameters with the same hash share one
        // PendingIntent, and the later extras win under FLAG_UPDATE_CURRENT.
        return PendingIntent.getBroadcast(WDAppManager.getCtxAndroid(), Objects.hashCode(param), intentOuverture, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
