/*
 * A combo keeps its lines in a list that it shares with the Spinner's ArrayAdapter, so adding or
 * clearing lines only needs notifyDataSetChanged(). The selection is held 0-based in selection,
 * with -1 for none, while getValeur() and selectionner() are 1-based. For example, after two lines
 * are added to a combo with none chosen, getValeur() gives 1. majVue() only handles visibility,
 * because the Spinner shows the adapter's lines.
 */
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * A combo: a list of lines, one of them selected. Choosing a line runs selectionLigne(); selecting
 * one by code does not.
 */
public class WDCombo extends Champ
{
	private final List<String> elements = new ArrayList<>();
	private int selection = -1;
	private ArrayAdapter<String> adaptateur = null;

	/** Adds a line at the end. */
	public void ajouterElement(String element)
	{
		elements.add(element);
		if (adaptateur != null)
		{
			adaptateur.notifyDataSetChanged();
		}
		// The first line added to an empty or cleared combo becomes selected: selectionner(1) sets
		// selection to 0.
		if (selection < 0)
		{
			selectionner(1);
		}
	}

	/** Removes every line. */
	public void supprimerTout()
	{
		elements.clear();
		selection = -1;
		if (adaptateur != null)
		{
			adaptateur.notifyDataSetChanged();
		}
	}

	/** Selects a line (1-based) by code. */
	public void selectionner(int position)
	{
		// Out-of-range positions, such as 0 or one past the last line, leave the selection
		// unchanged.
		if (position >= 1 && position <= elements.size())
		{
			selection = position - 1;
			if (vue instanceof Spinner)
			{
				((Spinner) vue).setSelection(selection);
			}
		}
	}

	/** The number of lines. */
	public WDObjet getOccurrence()
	{
		return new WDEntier(elements.size());
	}

	/** The text of the selected line. */
	public WDObjet getValeurAffichee()
	{
		return new WDChaine(selection >= 0 && selection < elements.size() ? elements.get(selection) : "");
	}

	@Override
	public Object getValeur()
	{
		// With no selection, -1 + 1 gives 0.
		return Long.valueOf(selection + 1);
	}

	@Override
	public View creerVue(Context ctx)
	{
		Spinner liste = new Spinner(ctx, Spinner.MODE_DROPDOWN);
		// The adapter wraps the elements list itself rather than a copy, so later changes to the
		// list show once notifyDataSetChanged() is called.
		adaptateur = new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_item, elements);
		adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		liste.setAdapter(adaptateur);
		liste.setBackgroundColor(0xFFE0E0E0);
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// A position equal to the stored one, such as the one setSelection() reports after
				// selectionner(), is ignored, so selectionLigne() runs only when a different line
				// is chosen.
				if (position != selection)
				{
					selection = position;
					executer(WDCombo.this, WDCombo.this::selectionLigne);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		vue = liste;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		majVisibilite();
	}

	// looks only

	public void setContenuInitial(String contenu)
	{
	}

	public void setTriee(boolean triee)
	{
	}

	public void setRetourneValeurProgrammation(boolean valeur)
	{
	}

	public void setStyleElement(int couleur, int couleurFond, android.graphics.Typeface police, int hauteur)
	{
	}

	public void setStyleSelection(int couleur, int couleurFond, android.graphics.Typeface police)
	{
	}
}
