package fr.pcsoft.wdjava.framework.widget.ihm;

import fr.pcsoft.wdjava.framework.ihm.WDChampImage;

/** An image of a widget window: an image view of the widget's layout, which may take clicks. */
public abstract class WDChampImageWidget extends WDChampImage
{
	/**
	 * The id of the image view in the widget's layout. With 0, getRemoteViews leaves the field
	 * out.
	 */
	public abstract int getViewId();

	public boolean isEcouteClic()
	{
		return ecouteClic;
	}
}
