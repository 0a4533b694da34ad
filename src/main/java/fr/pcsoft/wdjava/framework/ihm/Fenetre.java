package fr.pcsoft.wdjava.framework.ihm;

/** A window, as the framework's services see it. */
public interface Fenetre
{
	/**
	 * The window's name, as the framework's services identify it.
	 */
	String getNomFenetre();
}
