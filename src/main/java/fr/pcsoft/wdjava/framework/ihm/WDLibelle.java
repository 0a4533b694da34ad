package fr.pcsoft.wdjava.framework.ihm;

/** A label: its value is the text it shows. */
public class WDLibelle extends Champ
{
	private String liaisonRubrique = null;

	@Override
	public void setLibelle(String libelle)
	{
		// The caption is stored as the value, which getTexteAffiche shows.
		setValeur(libelle);
	}

	@Override
	protected String getTexteAffiche()
	{
		return getString();
	}

	/** A label bound to a rubrique of a file, filled by the repeated zone it is a column of. */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		// The file's name is not kept; only the rubrique is.
		liaisonRubrique = rubrique;
	}

	public String getLiaisonRubrique()
	{
		return liaisonRubrique;
	}
}
