/*
 * Shows one text message in a bare FrameLayout. The text is read from the launching intent's
 * extras under a key built by the static initializer; WDWidgetProvider starts this activity with
 * the extras of the broadcast it received.
 */
package fr.pcsoft.wdjava.framework.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WDWidgetErrorActivity extends Activity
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
                    i2 = 83;
                    break;
                case 1:
                    i2 = 81;
                    break;
                case 2:
                    i2 = 100;
                    break;
                case 3:
                    i2 = 121;
                    break;
                default:
                    i2 = 45;
                    break;
            }
            cArr[i] = (char) (i2 ^ cArr[i]);
        }
        return new String(cArr).intern();
    }

    /**
     * Only one-char inputs are altered, by an extra XOR on their single char.
     */
    private static char[] splitChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2 && charArray.length > 0) {
            int i = 0;
            charArray[i] = (char) (charArray[i] ^ 45);
        }
        return charArray;
    }

    /**
     * Extras key whose value becomes the displayed text.
     */
    private static final String chaines;

    static {
        chaines = decodeChars(splitChars(""));
    }

    public WDWidgetErrorActivity() {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        FrameLayout layout = new FrameLayout(this);
        TextView texteErreur = new TextView(this);
        // The launching intent must carry extras; if the key is absent, getString returns null.
        texteErreur.setText(getIntent().getExtras().getString(chaines));
        layout.addView(texteErreur);
        setContentView(layout);
    }
}
