package fr.pcsoft.wdjava.framework.ihm;

import fr.pcsoft.wdjava.framework.WDObjet;

/** An option of a selector: its caption and the value it returns. */
public class WDBoutonRadio extends Champ
{
	private Object valeurRenvoyee = "";

	public void setValeurRenvoyee(WDObjet valeur)
	{
		// Only the inner value is kept, so WDSelecteur can compare it with comparer().
		valeurRenvoyee = valeur.getValeur();
	}

	public Object getValeurRenvoyee()
	{
		return valeurRenvoyee;
	}

	public String getTexte()
	{
		// The caption that the selector puts on this option's radio button.
		return libelle;
	}

	// looks only

	public void setHauteurOption(int hauteur)
	{
	}

	public void setStyleLibelleOption(int couleur, android.graphics.Typeface police)
	{
	}
}
