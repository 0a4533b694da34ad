package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network behind the banner field: a plain placeholder of the banner's size.
 * No ad is fetched and nothing is sent anywhere.
 */
public class WDChampPub extends Champ
{
	/** The banner size the field asks for: width and height (dp) packed as width << 16 | height. */
	public int getTailleBanniere()
	{
		return calculerTailleBanniere(largeur, hauteur);
	}

	protected int calculerTailleBanniere(int largeur, int hauteur)
	{
		return (largeur << 16) | hauteur;
	}

	@Override
	public View creerVue(Context ctx)
	{
		int taille = getTailleBanniere();
		largeur = taille >> 16;
		hauteur = taille & 0xFFFF;
		TextView banniere = new TextView(ctx);
		banniere.setText("Ad");
		banniere.setGravity(Gravity.CENTER);
		banniere.setBackgroundColor(Color.rgb(0x42, 0x42, 0x42));
		banniere.setTextColor(Color.rgb(0xBD, 0xBD, 0xBD));
		vue = banniere;
		return vue;
	}
}
