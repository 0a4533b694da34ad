package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: it initialises the project, runs it (its first window opens), and ends. */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		init();
		run();
		// The activity ends as soon as run returns; the launcher keeps no screen of its own.
		finish();
	}
}
