package fr.pcsoft.wdjava.framework.exception;

/** An unchecked framework error: what a WLanguage error becomes when it is not caught. */
public class WDFrameworkException extends RuntimeException
{
	public WDFrameworkException(String message)
	{
		super(message);
	}

	/** An error with the system's detail (e.g. the provider's message) added to its message. */
	public WDFrameworkException(String message, String detail)
	{
		// Message "A" and detail "B" give "A\nB"; a null or empty detail gives just "A".
		super(detail == null || detail.isEmpty() ? message : message + "\n" + detail);
	}

	public WDFrameworkException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
