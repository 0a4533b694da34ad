/*
 * Lists the properties of framework objects, each with its WLanguage name, which WDObjet.getProp
 * and setProp put in their error messages.
 */
package fr.pcsoft.wdjava.framework;

/** The properties of framework objects, with their WLanguage names. */
public enum EWDPropriete
{
	PROP_ADRESSE("Adresse"),
	PROP_CODEPOSTAL("CodePostal"),
	PROP_ETIQUETTE("Etiquette"),
	PROP_NUMERO("Numero"),
	PROP_PAYS("Pays"),
	PROP_PROTOCOLE("Protocole"),
	PROP_REGION("Region"),
	PROP_RUE("Rue"),
	PROP_TYPE("Type"),
	PROP_VILLE("Ville");

	private final String nom;

	EWDPropriete(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}
}
