package fr.pcsoft.wdjava.framework.debug;

/**
 * Debugging checks: a failure is traced and the code goes on.
 */
public final class DebugHelper
{
	private DebugHelper()
	{
	}

	/** Reports a state the code should never reach. */
	public static void fail(String message)
	{
		// Never throws: the message is traced and the caller goes on.
		Assertion.verifier(false, message);
	}
}
