/*
 * Boolean value; assignment goes through WDObjet.booleen, so nonzero numbers and non-empty text
 * that reads as no number become true.
 */
package fr.pcsoft.wdjava.framework;

/** A boolean value. */
public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v)
	{
		valeur = booleen(v);
	}
}
