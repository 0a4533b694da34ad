package fr.pcsoft.wdjava.framework;

/** A string value (the generated code's Unicode string). */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		// Same storage and conversions as WDChaine; only the class differs.
		super(valeur);
	}
}
