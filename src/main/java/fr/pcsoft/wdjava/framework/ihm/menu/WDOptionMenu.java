/*
 * Holds a menu option's number and icon drawable id for the activity's options menu. The other
 * setters accept their values without storing them, and selectionOptionMenu does nothing here.
 */
package fr.pcsoft.wdjava.framework.ihm.menu;

import fr.pcsoft.wdjava.framework.ihm.Champ;

/** An option of a main menu; selectionOptionMenu() runs when it is chosen. */
public class WDOptionMenu extends Champ
{
	private int numero = 0;
	private int idImage = 0;

	public WDOptionMenu(boolean estCree, boolean estOption)
	{
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
	}

	public void setNumero(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}

	public void setImage(String chemin)
	{
		// getIdImage turns the path into a drawable id; 0 means no icon, and the menu then sets
		// none.
		idImage = getIdImage(chemin);
	}

	public int getIdImage()
	{
		return idImage;
	}

	public void activerEcouteurSelectionMenu()
	{
	}

	public void selectionOptionMenu()
	{
	}

	public void setEtat(int etat)
	{
	}

	public void setCochee(boolean cochee)
	{
	}

	public void setAffichageDansActionBar(boolean affichage)
	{
	}
}
