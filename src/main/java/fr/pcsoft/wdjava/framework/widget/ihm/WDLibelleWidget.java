package fr.pcsoft.wdjava.framework.widget.ihm;

import fr.pcsoft.wdjava.framework.ihm.WDLibelle;

/** A label of a widget window: a text view of the widget's layout. */
public abstract class WDLibelleWidget extends WDLibelle
{
	/**
	 * The id of the text view in the widget's layout. With 0, getRemoteViews leaves the label out.
	 */
	public abstract int getViewId();
}
