package fr.pcsoft.wdjava.framework.contact;

import android.accounts.Account;

import fr.pcsoft.wdjava.framework.WDObjet;

/**
 * A source of contacts: an account of the phone that stores contacts. Its value is the account's
 * name; a source with neither name nor type is the null source (all sources).
 */
public class WDContactSource
		extends WDObjet
{
	String accountName = "";
	String accountType = "";

	public WDContactSource()
	{
	}

	public WDContactSource(Account compte)
	{
		// The account's name or type may be null; an empty string is kept instead, so isValeurNull
		// and getValeur never meet null.
		accountName = compte.name != null ? compte.name : "";
		accountType = compte.type != null ? compte.type : "";
	}

	public boolean isValeurNull()
	{
		return accountName.isEmpty() && accountType.isEmpty();
	}

	@Override
	public Object getValeur()
	{
		return accountName;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		// Only the name is set; the type stays, so a source given an empty name but holding a type
		// is still not the null source.
		accountName = texte(valeur);
	}
}
