/*
 * Runs the widget actions that the widget provider forwards as start requests, and ties the
 * service's life to the project. The constructor registers the service as a project listener when
 * a project already exists, onDestroy unregisters it, and a project close stops the service.
 * onStart sorts the intent action into an update action matched by prefix or a second action
 * matched exactly. It opens the subclass's widget window in widget mode if needed, runs a p-code
 * event on the named cell or on the window, then pushes the window's RemoteViews to every widget
 * instance at once.
 */
package fr.pcsoft.wdjava.framework.widget;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import fr.pcsoft.wdjava.framework.debug.Assertion;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.ModeOuverture;
import fr.pcsoft.wdjava.framework.indirection.WDIndirection;
import fr.pcsoft.wdjava.framework.projet.EcouteurProjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.widget.ihm.WDFenetreWidget;

public abstract class WDServiceWidget extends Service implements EcouteurProjet
{
    /**
     * String table filled once by the static initializer: indices 1 and 4 are compared with intent
     * actions, 3 is the extras key for a cell name, and 0 and 2 wrap the assertion message around
     * that name.
     */
    private static final String[] chaines;

    /**
     * XORs each char in place with one of five fixed values picked by index mod 5, so indices 0, 5
     * and 10 share a value. It then interns the result so equal strings share one instance.
     */
    private static String decodeChars(char[] cArr) {
        int length = cArr.length;
        for (int i = 0; length > i; i++) {
            int i2;
            switch (i % 5) {
                case 0:
                    i2 = 19;
                    break;
                case 1:
                    i2 = 10;
                    break;
                case 2:
                    i2 = 94;
                    break;
                case 3:
                    i2 = 66;
                    break;
                default:
                    i2 = 62;
                    break;
            }
            cArr[i] = (char) (i2 ^ cArr[i]);
        }
        return new String(cArr).intern();
    }

    /**
     * Only a one-char input is changed here, by one extra XOR on its single char; longer or empty
     * inputs pass through untouched.
     */
    private static char[] splitChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2 && charArray.length > 0) {
            int i = 0;
            charArray[i] = (char) (charArray[i] ^ 62);
        }
        return charArray;
    }

    /**
     * Called twice for each handled intent, once to run the event and once for the refresh, so it
     * should return the same window each time.
     */
    @SuppressWarnings("rawtypes")
	protected abstract WDFenetreWidget getFenetre();

    static {
        String[] strArr = new String[5];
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
        chaines = strArr;
    }

    /**
     * Registers only when the project already exists; a service built earlier never gets
     * onFermetureProjet.
     */
    public WDServiceWidget()
    {
        if (WDProjet.isCree())
        {
            WDProjet.getInstance().ajouterEcouteurProjet(this);
        }
    }

    /**
     * Returning null makes the service unbindable, so it is reached only through start requests.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onDestroy()
    {
        // The null check covers a project that is already gone, so destroying the service never
        // fails on unregistering.
        super.onDestroy();
        WDProjet wdProjet = WDProjet.getInstance();
        if (wdProjet != null)
        {
            wdProjet.supprimerEcouteurProjet(this);
        }
    }

    @Override
    public void onFermetureProjet()
    {
        stopSelf();
    }

    @Override
    public void onChangementTitre(String titre)
    {
    }

    @SuppressWarnings("rawtypes")
	@Override
    public void onStart(Intent intent, int startId)
    {
        // Both flags stay false for a null intent or action, so the whole handling block is
        // skipped.
        boolean actionMiseAJour = false;
        boolean actionFermeture  = false;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
        	actionMiseAJour = action.startsWith(chaines[1]);
        }
        // The prefix test runs first, so an action that matches both counts only as an update.
        if (!actionMiseAJour && action != null)
        {
        	actionFermeture = action.equals(chaines[4]);
        }
        if (actionMiseAJour || actionFermeture)
        {
            try
            {
            	// The window is opened in widget mode on first use, so its cells exist before an
            	// event is run on them.
            	WDFenetreWidget fenetreWidget = getFenetre();
                if (!fenetreWidget.estOuverte())
                {
                    fenetreWidget.ouvre(ModeOuverture.WIDGET);
                }
                if (actionMiseAJour)
                {
                    Bundle extras = intent.getExtras();
                    if (extras != null)
                    {
                        String nomCellule = extras.getString(chaines[3]);
                        // The cell name from the extras is resolved through indirection and cast
                        // to Champ; a null result skips the event, and the assertion reports the
                        // missing name.
                        Champ cellule = (Champ) WDIndirection.get2(nomCellule, 4);
                        boolean celluleTrouvee = cellule != null;
                        Assertion.verifier(celluleTrouvee, chaines[0]+nomCellule+chaines[2]);
                        if (celluleTrouvee)
                        {
                        	cellule.appelPCode(18);
                        }
                    }
                }
                else if (actionFermeture) {
                	fenetreWidget.appelPCode(1140);
                }
                // Passing false forces the direct updateAppWidget loop instead of a broadcast.
                WidgetIntents.mettreAJourWidgets(getFenetre(), false);
            } catch (Exception e) {
                // Any failure, including a failed cast, is handed to the error manager. onStart
                // never throws, and the refresh is skipped for that intent.
                WDErreurManager.traiterException(e);
            }
        }
    }
}
