/*
 * A selector holds its choice as a 1-based option number in choix, with 0 for none. It builds a
 * horizontal RadioGroup with one RadioButton for each option added before creerVue(). getValeur()
 * and setValeurJava() translate between that number and either the number itself or the option's
 * returned value. A persistent selector reads its saved choice in terminerInitialisation() and
 * writes it on each user choice. The key is the window name, a dot, then the field name, in the
 * app's private preferences.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;

/**
 * A selector (radio buttons). Its value is the chosen option's number, or its returned value when
 * the returned values are set by programming. A persistent selector keeps its choice between runs.
 * A choice by the user runs modification().
 */
public class WDSelecteur extends Champ
{
	private static final String PREFERENCES = "WDPersistance";

	private final List<WDBoutonRadio> options = new ArrayList<>();
	private int choix = 0;
	private boolean valeurRenvoyeeParProgrammation = false;

	public void ajouterOption(WDBoutonRadio option)
	{
		option.initialiserObjet();
		options.add(option);
	}

	public void positionnerOptions()
	{
	}

	public void setValeurRenvoyeeParProgrammation(boolean parProgrammation)
	{
		valeurRenvoyeeParProgrammation = parProgrammation;
	}

	/** The initial choice: the option's number. */
	@Override
	public void setValeurInitiale(String valeur)
	{
		// A negative number becomes 0, so no option is checked; a number above the option count is
		// kept but checks none.
		choix = (int) Math.max(0, new fr.pcsoft.wdjava.framework.WDChaine(valeur).getLong());
	}

	@Override
	public void terminerInitialisation()
	{
		if (persistant)
		{
			// A saved choice, when there is one, overrides the initial value; when the key is
			// absent, the initial choice stays as the default.
			choix = getPreferences().getInt(getClePersistance(), choix);
		}
	}

	@Override
	public Object getValeur()
	{
		if (valeurRenvoyeeParProgrammation && choix >= 1 && choix <= options.size())
		{
			return options.get(choix - 1).getValeurRenvoyee();
		}
		return Long.valueOf(choix);
	}

	@Override
	protected void setValeurJava(Object v)
	{
		choix = 0;
		for (int i = 0; i < options.size(); i++)
		{
			Object renvoyee = valeurRenvoyeeParProgrammation ? options.get(i).getValeurRenvoyee() : Long.valueOf(i + 1);
			// Every option is compared, and a later match overwrites an earlier one, so duplicate
			// returned values pick the last option; no match leaves 0.
			if (comparer(renvoyee, v) == 0)
			{
				choix = i + 1;
			}
		}
		majVue();
	}

	@Override
	public View creerVue(Context ctx)
	{
		RadioGroup groupe = new RadioGroup(ctx);
		groupe.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < options.size(); i++)
		{
			RadioButton bouton = new RadioButton(ctx);
			bouton.setId(View.generateViewId());
			bouton.setText(options.get(i).getTexte());
			bouton.setTextColor(couleurTexte);
			final int numero = i + 1;
			// A tap goes through choisir(), not setValeurJava(), so only user choices are saved
			// and run modification().
			bouton.setOnClickListener(v -> choisir(numero));
			groupe.addView(bouton, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		vue = groupe;
		majVue();
		return vue;
	}

	/** The user chooses an option. */
	private void choisir(int numero)
	{
		// Tapping the option already chosen does nothing: there is no save and no event.
		if (numero == choix)
		{
			return;
		}
		choix = numero;
		if (persistant)
		{
			getPreferences().edit().putInt(getClePersistance(), choix).apply();
		}
		executer(this, this::modification);
	}

	@Override
	protected void majVue()
	{
		if (vue instanceof RadioGroup)
		{
			RadioGroup groupe = (RadioGroup) vue;
			for (int i = 0; i < groupe.getChildCount(); i++)
			{
				((RadioButton) groupe.getChildAt(i)).setChecked(i + 1 == choix);
			}
			majVisibilite();
		}
	}

	private String getClePersistance()
	{
		return (fenetre == null ? "" : fenetre.getNom() + ".") + nom;
	}

	private static SharedPreferences getPreferences()
	{
		return WDAppManager.getCtxAndroid().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	// looks only

	public void setNombreColonne(int nombre)
	{
	}

	public void setColonneProportionnelle(boolean proportionnelle)
	{
	}

	public void setLibelleMultiligne(boolean multiligne)
	{
	}

	public void setHauteurOptionAuto(boolean auto)
	{
	}

	public void setImageCoche(String image, int mode)
	{
	}
}
