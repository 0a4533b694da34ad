package fr.pcsoft.wdjava.framework.exception;

import fr.pcsoft.wdjava.framework.dialogue.DialogueErreur;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.widget.WidgetErrorLogger;

/**
 * Reports errors: through the error dialog in the application, through the widget's error label
 * in widget mode.
 */
public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	private static DialogueErreur getDialogue()
	{
		// Chosen at each call, so the mode in force at the time of the error decides where it is
		// shown.
		return WDAppManager.isModeWidget() ? new WidgetErrorLogger() : new DialogueErreur();
	}

	/** Shows an error made of the given message lines. */
	public static void signalerErreur(String[] messages)
	{
		// The lines are joined with newlines: {"A", "B"} shows "A\nB".
		getDialogue().afficher(String.join("\n", messages), null);
	}

	/** Reports an error raised by a framework call and stops the running code. */
	public static void raiseError(String... messages)
	{
		// Always throws, so the code after a call to it is never reached: callers need no null or
		// -1 check after it.
		throw new WDFrameworkException(String.join("\n", messages));
	}

	/** Reports an exception that reached the framework. */
	public static void traiterException(Throwable e)
	{
		String detail = e instanceof WDException ? ((WDException) e).getDetail() : null;
		// Without a message the exception's toString (its class name) is shown.
		getDialogue().afficher(e.getMessage() == null ? e.toString() : e.getMessage(), detail);
	}
}
