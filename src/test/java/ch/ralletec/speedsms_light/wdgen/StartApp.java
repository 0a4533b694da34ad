/*
 * Starts the app through the launcher and goes over each window it opens. For each one it derives
 * a short name from the activity's class, prints the title and the visible texts, lays the decor
 * view out at 480 by 800 pixels and draws it into a bitmap that is saved as a PNG under target.
 * Native graphics mode lets the drawing produce actual pixels.
 */
package ch.ralletec.speedsms_light.wdgen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app in Robolectric through its launcher, follows each
 * window that opens, prints its title and visible texts and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws IOException
	{
		for (Activity activite : AppRobot.demarrer())
		{
			View decor = activite.getWindow().getDecorView();
			// The greedy pattern removes everything up to the last ".GWDF": a class ending in
			// ".GWDFFEN_SMS$WDActiviteFenetre" gives "FEN_SMS".
			String nom = activite.getClass().getName().replaceAll(".*\\.GWDF", "").replace("$WDActiviteFenetre", "");
			System.out.println("== " + nom + ": " + activite.getTitle());
			for (String texte : AppRobot.textes(decor))
			{
				System.out.println("   " + texte);
			}
			// Measures and lays out the view at exactly the bitmap's size, so that the drawing
			// fills the whole image.
			decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, 480, 800);
			Bitmap image = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(image));
			File fichier = new File("target", nom + ".png");
			// Creates target on the first run.
			fichier.getParentFile().mkdirs();
			try (FileOutputStream sortie = new FileOutputStream(fichier))
			{
				// PNG is lossless, so the quality value has no effect.
				image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
			}
			System.out.println("   screenshot: " + fichier.getPath());
		}
	}
}
