/*
 * An entry field backed by an EditText. It is single-line unless a subclass's isMultiligne()
 * returns true. getValeur() reads the typed text back each time it is called, and majVue() pushes
 * the stored value and the hint into the view.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/** An entry field: its value is the typed text; its hint shows when it is empty. */
public class WDChampSaisieSimple extends Champ
{
	private String indication = "";

	@Override
	public void setIndication(String indication)
	{
		this.indication = indication;
		majVue();
	}

	@Override
	public Object getValeur()
	{
		// Before creerVue() there is no EditText, so the last value set is returned; afterwards
		// the view's text replaces the stored value.
		if (vue instanceof EditText)
		{
			valeur = ((EditText) vue).getText().toString();
		}
		return valeur;
	}

	@Override
	public View creerVue(Context ctx)
	{
		EditText saisie = new EditText(ctx);
		saisie.setBackgroundColor(Color.WHITE);
		saisie.setHintTextColor(Color.GRAY);
		if (isMultiligne())
		{
			saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		}
		else
		{
			saisie.setSingleLine(true);
		}
		vue = saisie;
		majVue();
		return vue;
	}

	protected boolean isMultiligne()
	{
		return false;
	}

	@Override
	protected void majVue()
	{
		if (vue instanceof EditText)
		{
			EditText saisie = (EditText) vue;
			// Writes only when the text differs, so a getValeur() followed by setValeur() of the
			// same text does not rewrite the view and reset its cursor.
			if (!saisie.getText().toString().equals(valeur.toString()))
			{
				saisie.setText(valeur.toString());
			}
			saisie.setHint(indication);
			// Black text on the white background set in creerVue(), whatever caption colour the
			// base class holds.
			saisie.setTextColor(Color.BLACK);
			majVisibilite();
		}
	}

	// looks only

	public void setTaille(int taille)
	{
	}

	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setMasqueAffichage(fr.pcsoft.wdjava.framework.WDObjet masque)
	{
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setStyleSaisie(int couleur, int couleurFond, android.graphics.Typeface police)
	{
	}
}
