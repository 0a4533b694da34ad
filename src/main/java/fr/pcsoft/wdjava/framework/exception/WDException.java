package fr.pcsoft.wdjava.framework.exception;

/** An error raised by a framework function, with an optional system detail. */
public class WDException extends Exception
{
	private final String detail;

	public WDException(String message)
	{
		this(message, null);
	}

	public WDException(String message, String detail)
	{
		super(message);
		// Null when the error has no system detail; the error dialog then shows the message in its
		// place.
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
