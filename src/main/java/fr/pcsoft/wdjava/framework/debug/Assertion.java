package fr.pcsoft.wdjava.framework.debug;

/** Checks a condition the framework relies on; a failed check is traced, not raised. */
public final class Assertion
{
	private Assertion()
	{
	}

	public static boolean verifier(boolean condition, String message)
	{
		if (!condition)
		{
			WDLog.trace(message);
		}
		// The condition is returned so callers can branch on it after the trace.
		return condition;
	}
}
