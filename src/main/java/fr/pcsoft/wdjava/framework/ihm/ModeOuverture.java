package fr.pcsoft.wdjava.framework.ihm;

/** How a window is opened: as an activity, or drawn into a home-screen widget. */
public enum ModeOuverture
{
	/**
	 * The window runs in its own activity.
	 */
	NORMAL,
	/**
	 * The window is drawn into a home-screen widget.
	 */
	WIDGET
}
