package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineA;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.debug.WDLog;
import fr.pcsoft.wdjava.framework.exception.WDException;
import fr.pcsoft.wdjava.framework.sms.SmsInbox;

/** SMS functions and the SMS structure (the message sent or read). */
public final class WDAPISMS
{
	/**
	 * These fields are static and shared: every caller fills the same structure, so a send uses
	 * whatever was set last.
	 */
	public static final WDObjet Message = new WDChaineA();
	public static final WDObjet Numero = new WDChaineA();
	public static final WDObjet TypeNumero = new WDEntier();
	public static final WDObjet PrefixeNational = new WDChaineA();
	public static final WDObjet DateReception = new WDChaineA();
	public static final WDObjet Indice = new WDEntier();

	private WDAPISMS()
	{
	}

	/** Clears the SMS structure. */
	public static void smsRaz()
	{
		Message.setValeur("");
		Numero.setValeur("");
		TypeNumero.setValeur(0);
		PrefixeNational.setValeur("");
		DateReception.setValeur("");
		Indice.setValeur(0);
	}

	/** Sends the structure's message to its number: true when the radio says it was sent. */
	public static WDObjet smsEnvoie()
	{
		// Only a WDException turns into false; any other exception reaches the caller.
		try
		{
			SmsInbox.sendSms();
			return new WDBooleen(true);
		}
		catch (WDException e)
		{
			// The reason is only traced; the caller gets just false.
			WDLog.trace(e.getMessage());
			return new WDBooleen(false);
		}
	}
}
