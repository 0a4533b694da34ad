package fr.pcsoft.wdjava.framework.ihm;

/** A multi-line entry field. */
public class WDChampSaisieMultiLigne extends WDChampSaisieSimple
{
	@Override
	protected boolean isMultiligne()
	{
		// creerVue then allows several lines instead of forcing a single line.
		return true;
	}
}
