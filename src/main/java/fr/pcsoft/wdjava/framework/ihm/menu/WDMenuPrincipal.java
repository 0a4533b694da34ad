package fr.pcsoft.wdjava.framework.ihm.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.framework.ihm.Champ;

/** A window's main menu: its options show in the activity's options menu, in the order of their numbers. */
public class WDMenuPrincipal extends Champ
{
	private final List<WDOptionMenu> options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu option)
	{
		// Options with the same number are all kept, but getOption only ever returns the first one
		// added.
		options.add(option);
	}

	/** The options as added; the activity's menu orders them by their numbers. */
	public List<WDOptionMenu> getOptions()
	{
		return options;
	}

	public WDOptionMenu getOption(int numero)
	{
		for (WDOptionMenu option : options)
		{
			if (option.getNumero() == numero)
			{
				return option;
			}
		}
		// Null lets the activity fall back to its default handling of the item.
		return null;
	}

	public void setStyleOptionRepos(int couleur, int couleurFond, android.graphics.Typeface police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, android.graphics.Typeface police)
	{
	}
}
