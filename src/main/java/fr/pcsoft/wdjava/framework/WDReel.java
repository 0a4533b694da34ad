package fr.pcsoft.wdjava.framework;

/** A real value: the result of arithmetic that leaves the integers. */
public class WDReel extends WDObjet
{
	private double valeur;

	public WDReel(double valeur)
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
		// Text that reads as no number stores 0.
		valeur = nombreOuZero(v);
	}
}
