package fr.pcsoft.wdjava.framework.ressource.message;

import java.util.HashMap;
import java.util.Map;

/**
 * The framework's message table: a message is looked up by its key, and a key with no text of its
 * own stands for itself. %1, %2... in a message take the arguments of formaterMessage.
 */
public final class WDMSG
{
	private static final Map<String, String> messages = new HashMap<>();

	private WDMSG()
	{
	}

	public static String getMessage(String cle)
	{
		String message = messages.get(cle);
		return message != null ? message : cle;
	}

	public static String formaterMessage(String cle, String... arguments)
	{
		String message = getMessage(cle);
		// Replaced from the highest number down, so %1 does not eat the start of %10. Null
		// arguments become empty text.
		for (int i = arguments.length; i >= 1; i--)
		{
			message = message.replace("%" + i, arguments[i - 1] == null ? "" : arguments[i - 1]);
		}
		return message;
	}
}
