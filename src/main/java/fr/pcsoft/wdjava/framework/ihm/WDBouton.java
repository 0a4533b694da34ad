/*
 * A button field keeps the drawable of its image path and builds an Android Button that shows it,
 * with the caption drawn by the base class's majVue(). A tap runs clicSurBoutonGauche() through
 * executer() only after activerEcouteurClic() has turned clicks on. The style setters below store
 * nothing.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

/** A button: its image (or its caption) is shown, a tap runs clicSurBoutonGauche(). */
public class WDBouton extends Champ
{
	/**
	 * Drawable id from getIdImage(): 0 when the path is null or empty, and then the Button keeps
	 * its default background.
	 */
	private int idImage = 0;

	public void setImage(String chemin, int mode, int etats)
	{
		idImage = getIdImage(chemin);
	}

	@Override
	public View creerVue(Context ctx)
	{
		Button bouton = new Button(ctx);
		if (idImage != 0)
		{
			bouton.setBackgroundResource(idImage);
		}
		bouton.setShadowLayer(2, 1, 1, Color.BLACK);
		bouton.setAllCaps(false);
		bouton.setPadding(0, 0, 0, 0);
		bouton.setMinWidth(0);
		bouton.setMinHeight(0);
		bouton.setTextSize(10);
		// The flag is read at tap time, so a call to activerEcouteurClic() made after creerVue()
		// still takes effect.
		bouton.setOnClickListener(v -> {
			if (ecouteClic)
			{
				executer(this, this::clicSurBoutonGauche);
			}
		});
		// Stored before majVue(), which writes text and colour only when vue is a TextView; Button
		// is one.
		vue = bouton;
		majVue();
		return vue;
	}

	// looks only

	public void setImageFond(String chemin, int mode, int a, int b, int c)
	{
	}

	public void setImageFond9Images(int[] modes, int gauche, int haut, int droite, int bas)
	{
	}

	public void setImageEtat(int etat)
	{
	}

	public void setImageFondEtat(int etat)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int type)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}

	public void setStyleLibelleRepos(int couleur, android.graphics.Typeface police)
	{
	}

	public void setStyleLibelleSurvol(int couleur, android.graphics.Typeface police)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, android.graphics.Typeface police)
	{
	}

	public void setStyleCadreRepos(int type, int couleur, int couleurFond, int couleurBord, int rayonX, int rayonY)
	{
	}

	public void setStyleCadreSurvol(int type, int couleur, int couleurFond, int couleurBord, int rayonX, int rayonY)
	{
	}

	public void setStyleCadreEnfonce(int type, int couleur, int couleurFond, int couleurBord, int rayonX, int rayonY)
	{
	}
}
