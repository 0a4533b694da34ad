package fr.pcsoft.wdjava.framework;

/** The value of a variable that is declared but not allocated yet: empty, and it takes no value. */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * A single shared instance that holds no state.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public Object getValeur()
	{
		return null;
	}

	@Override
	protected void setValeurJava(Object v)
	{
		// Any assignment throws, so the variable must be allocated before it takes a value.
		throw new IllegalStateException("Variable not allocated");
	}
}
