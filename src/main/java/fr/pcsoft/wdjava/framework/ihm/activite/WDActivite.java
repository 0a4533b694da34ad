/*
 * Bridges a framework window to an Android activity. onCreate asks the subclass for the window and
 * sets its attached view as the content. The same window then serves the options-menu callbacks
 * and the destroy check. Each menu item's id and order are its option's number, so a tap maps back
 * to its option by that number.
 */
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;

/** The activity that shows a window: it builds it, shows its menu and closes it with the activity. */
public abstract class WDActivite extends Activity
{
	private WDFenetre fenetre = null;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// fenetre has to be set before the menu callbacks, which use it without a null check.
		fenetre = getFenetre();
		setContentView(fenetre.attacher(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		WDMenuPrincipal menuPrincipal = fenetre.getMenuPrincipal();
		if (menuPrincipal == null)
		{
			return false;
		}
		for (WDOptionMenu option : menuPrincipal.getOptions())
		{
			// The option number is both the item id, used by onOptionsItemSelected to find the
			// option again, and its order, so Android sorts the items by number whatever the add
			// order.
			MenuItem item = menu.add(Menu.NONE, option.getNumero(), option.getNumero(), option.getLibelle().getString());
			item.setVisible(option.isVisible());
			if (option.getIdImage() != 0)
			{
				item.setIcon(option.getIdImage());
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDMenuPrincipal menuPrincipal = fenetre.getMenuPrincipal();
		WDOptionMenu option = menuPrincipal == null ? null : menuPrincipal.getOption(item.getItemId());
		// An id with no matching option, or a window with no main menu, falls through to the
		// default handling.
		if (option == null)
		{
			return super.onOptionsItemSelected(item);
		}
		Champ.executer(option, option::selectionOptionMenu);
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Closed by the user (back key): the window closes with its activity.
		if (isFinishing() && fenetre.getActivite() == this && fenetre.estOuverte())
		{
			fenetre.ferme();
		}
	}
}
