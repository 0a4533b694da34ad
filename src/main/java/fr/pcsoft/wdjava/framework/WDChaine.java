package fr.pcsoft.wdjava.framework;

/** A string value. */
public class WDChaine extends WDObjet
{
	/**
	 * Never null, because texte turns null into the empty string.
	 */
	private String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(String valeur)
	{
		setValeurJava(valeur);
	}

	/** The text of a number. */
	public WDChaine(int valeur)
	{
		// The number is passed as a Long so the text has no decimal part: 5 gives "5".
		setValeurJava(Long.valueOf(valeur));
	}

	/** The string type of the project (the element type of string arrays). */
	public static int getTypeChaineAnsiOuUnicode()
	{
		return 16;
	}

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v)
	{
		valeur = texte(v);
	}
}
