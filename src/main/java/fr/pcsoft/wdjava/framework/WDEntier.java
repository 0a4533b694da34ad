/*
 * Integer value held as a long; assignment truncates toward zero, so "3.9" stores 3 and text that
 * reads as no number stores 0.
 */
package fr.pcsoft.wdjava.framework;

/** An integer value. */
public class WDEntier extends WDObjet
{
	private long valeur;

	public WDEntier()
	{
	}

	public WDEntier(long valeur)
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
		valeur = (long) nombreOuZero(v);
	}
}
