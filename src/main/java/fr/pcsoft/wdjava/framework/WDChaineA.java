package fr.pcsoft.wdjava.framework;

/** A string value (the generated code's ANSI string). */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	public WDChaineA(String valeur)
	{
		// Same storage and conversions as WDChaine; only the class differs.
		super(valeur);
	}
}
