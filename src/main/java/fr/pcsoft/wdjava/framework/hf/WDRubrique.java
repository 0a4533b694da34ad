package fr.pcsoft.wdjava.framework.hf;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * A rubrique of a data file: reads and writes that rubrique in the file's record buffer. Without a
 * file it only names a rubrique (a search key), and its value is that name.
 */
public class WDRubrique extends WDObjet
{
	private final WDFichierHF fichier;
	private final String nom;
	private final int indice;

	WDRubrique(WDFichierHF fichier, String nom, int indice)
	{
		this.fichier = fichier;
		this.nom = nom;
		this.indice = indice;
	}

	/** A rubrique named for a search key. */
	public WDRubrique(String nom)
	{
		// The index -1 is never used to read a value: with no file, getValeur returns the name.
		this(null, nom, -1);
	}

	public String getNom()
	{
		return nom;
	}

	@Override
	public Object getValeur()
	{
		// Without a file the value is the rubrique's name, so the object can serve as a search
		// key.
		return fichier == null ? nom : fichier.getValeurRubrique(indice);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		if (fichier == null)
		{
			WDErreurManager.raiseError(WDMSG.formaterMessage("The rubrique <%1> has no data file.", nom));
		}
		fichier.setValeurRubrique(indice, valeur);
	}
}
