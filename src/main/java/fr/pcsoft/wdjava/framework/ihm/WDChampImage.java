package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** An image field: its value is the image's path, shown through the project's associated files. */
public class WDChampImage extends Champ
{
	@Override
	public View creerVue(Context ctx)
	{
		ImageView image = new ImageView(ctx);
		image.setOnClickListener(v -> {
			if (ecouteClic)
			{
				executer(this, this::clicSurBoutonGauche);
			}
		});
		vue = image;
		majVue();
		return vue;
	}

	@Override
	protected void majVue()
	{
		// The image replaces the base class's text. Without a path the id is 0.
		if (vue instanceof ImageView)
		{
			((ImageView) vue).setImageResource(getIdImageAffichee());
			// The view takes taps only while the click event is listened to.
			vue.setClickable(ecouteClic);
			majVisibilite();
		}
	}

	/** The drawable of the image the field shows, 0 when none. */
	public int getIdImageAffichee()
	{
		// The value, read as text, is the image path.
		return getIdImage(getString());
	}

	// looks only

	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int a, boolean b, int c)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}
}
