package fr.pcsoft.wdjava.framework.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * A data file of the analysis, kept as a table of a SQLite database: its record buffer, its
 * current record (by automatic identifier, the key) and the state of the last read. Its value is
 * its name.
 */
public class WDFichierHF extends WDObjet
{
	/**
	 * No current record; identifiers SQLite assigns start at 1, so -1 never matches a record.
	 */
	private static final long AUCUN = -1;

	private final String nom;
	private final String[] rubriques;
	private final String[] types;
	private final Object[] buffer;
	private int cle = -1;
	private long courant = AUCUN;
	private boolean trouve = false;
	private boolean enDehors = true;
	private String connexion = null;
	private boolean verifie = false;

	WDFichierHF(String nom, List<String[]> description)
	{
		this.nom = nom;
		rubriques = new String[description.size()];
		types = new String[rubriques.length];
		buffer = new Object[rubriques.length];
		for (int i = 0; i < rubriques.length; i++)
		{
			// Names are normalized, so table columns use the normalized names and lookups ignore
			// case and accents.
			rubriques[i] = WDContexteHF.normaliser(description.get(i)[0]);
			types[i] = description.get(i)[1];
			if (types[i].equals("AUTO"))
			{
				// The AUTO rubrique is the key; with several, the last one listed is kept.
				cle = i;
			}
		}
		// raz needs the types, so it runs after the loop.
		raz();
	}

	@Override
	public Object getValeur()
	{
		return nom;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		WDErreurManager.raiseError(WDMSG.formaterMessage("The data file <%1> cannot be assigned.", nom));
	}

	/** The rubrique of the record buffer with this name. */
	public WDRubrique getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		// The index is found now: an unknown name raises here rather than at the read or write.
		return new WDRubrique(this, nomRubrique, indice(nomRubrique));
	}

	private int indice(String nomRubrique)
	{
		String cherche = WDContexteHF.normaliser(nomRubrique);
		for (int i = 0; i < rubriques.length; i++)
		{
			if (rubriques[i].equals(cherche))
			{
				return i;
			}
		}
		WDErreurManager.raiseError(WDMSG.formaterMessage("The rubrique <%1> is not described in the data file <%2>.", nomRubrique, nom));
		return -1;
	}

	private boolean isTexte(int i)
	{
		return types[i].equals("TEXT");
	}

	Object getValeurRubrique(int i)
	{
		return buffer[i];
	}

	void setValeurRubrique(int i, Object valeur)
	{
		// Non-text rubriques always hold a Long, as valeursBuffer and raz expect.
		buffer[i] = isTexte(i) ? texte(valeur) : (Object) (long) nombreOuZero(valeur);
	}

	/** Puts the file in the database of a described connection. */
	public void setConnexion(String nomConnexion)
	{
		// Opening now makes an undescribed connection raise here rather than at the first read.
		WDContexteHF.getInstance().getBase(nomConnexion);
		connexion = nomConnexion;
		// The creation check runs again in the new database.
		verifie = false;
	}

	/** The file's database; the project's automatic creation makes a missing file at first use. */
	private SQLiteDatabase base()
	{
		SQLiteDatabase base = WDContexteHF.getInstance().getBase(connexion);
		if (!verifie && WDProjet.getInstance().isCreationAutomatiqueFichierDonnees())
		{
			// Set before creer, so the check runs once until the next connection change or fermer.
			verifie = true;
			creer(false);
		}
		return base;
	}

	/** Creates the file if missing; vider recreates it empty. */
	public void creer(boolean vider)
	{
		SQLiteDatabase base = WDContexteHF.getInstance().getBase(connexion);
		StringBuilder colonnes = new StringBuilder();
		for (int i = 0; i < rubriques.length; i++)
		{
			// Rubriques id AUTO, nom TEXT, age INTEGER give "id INTEGER PRIMARY KEY AUTOINCREMENT,
			// nom TEXT, age INTEGER"; any type other than TEXT becomes INTEGER.
			colonnes.append(i > 0 ? ", " : "").append(rubriques[i]).append(i == cle ? " INTEGER PRIMARY KEY AUTOINCREMENT" : isTexte(i) ? " TEXT" : " INTEGER");
		}
		if (vider)
		{
			base.execSQL("DROP TABLE IF EXISTS " + nom);
			// The dropped records are gone, so the buffer and current record are dropped too.
			fermer();
		}
		base.execSQL("CREATE TABLE IF NOT EXISTS " + nom + " (" + colonnes + ")");
	}

	/** Drops the file's state: empty buffer, no current record. */
	public void fermer()
	{
		raz();
		courant = AUCUN;
		trouve = false;
		enDehors = true;
		// verifie is reset so the next use checks the creation again.
		verifie = false;
	}

	/** Clears the record buffer. */
	public void raz()
	{
		for (int i = 0; i < buffer.length; i++)
		{
			buffer[i] = isTexte(i) ? "" : (Object) 0L;
		}
	}

	public long getNbEnr()
	{
		// Counts every record of the table; going through base() makes the file first when
		// automatic creation is on.
		return DatabaseUtils.queryNumEntries(base(), nom);
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	public boolean isEnDehors()
	{
		return enDehors;
	}

	private ContentValues valeursBuffer()
	{
		ContentValues valeurs = new ContentValues();
		for (int i = 0; i < rubriques.length; i++)
		{
			if (i == cle)
			{
				// The key is left out, so SQLite assigns it on insert and an update never changes
				// it.
				continue;
			}
			if (isTexte(i))
			{
				valeurs.put(rubriques[i], (String) buffer[i]);
			}
			else
			{
				valeurs.put(rubriques[i], (Long) buffer[i]);
			}
		}
		return valeurs;
	}

	/** Adds the buffer as a new record, which gets the next automatic identifier and becomes current. */
	public void ajouter()
	{
		// insertOrThrow raises on failure instead of returning -1, so courant only ever holds a
		// real identifier.
		courant = base().insertOrThrow(nom, null, valeursBuffer());
		// The new identifier goes into the buffer's key so the buffer matches the current record.
		buffer[cle] = courant;
		enDehors = false;
	}

	/** Writes the buffer into the current record. */
	public void modifier()
	{
		// The record written is the current one; a key set in the buffer is ignored.
		base().update(nom, valeursBuffer(), rubriques[cle] + " = ?", new String[] {idCourant()});
	}

	/** Deletes the current record; the next hLitSuivant goes on after it. */
	public void supprimer()
	{
		// courant is kept, so lireSuivant reads the first record whose key is above the deleted
		// one.
		base().delete(nom, rubriques[cle] + " = ?", new String[] {idCourant()});
	}

	private String idCourant()
	{
		if (courant == AUCUN)
		{
			WDErreurManager.raiseError(WDMSG.formaterMessage("The data file <%1> has no current record.", nom));
		}
		return String.valueOf(courant);
	}

	public void lirePremier()
	{
		lire(null, null);
	}

	public void lireSuivant()
	{
		// After a failed read courant is -1, so "> -1" starts again at the first record.
		lire(rubriques[cle] + " > ?", new String[] {String.valueOf(courant)});
	}

	/** Exact search: the first record in key order whose rubrique equals the value. */
	public void rechercher(String nomRubrique, Object valeur)
	{
		int i = indice(nomRubrique);
		Double nombre = nombre(valeur);
		// For a non-text rubrique, a value that converts to a number is passed as that number; any
		// other value is passed as its text.
		lire(rubriques[i] + " = ?", new String[] {texte(!isTexte(i) && nombre != null ? nombre : valeur)});
	}

	/** Reads the first record in key order that matches; when none does, the buffer stays as it was. */
	private void lire(String condition, String[] valeurs)
	{
		// The columns are asked in rubrique order, so cursor column i is rubrique i; the order by
		// key and limit "1" give the first match.
		try (Cursor curseur = base().query(nom, rubriques, condition, valeurs, null, null, rubriques[cle], "1"))
		{
			trouve = curseur.moveToFirst();
			enDehors = !trouve;
			courant = trouve ? curseur.getLong(cle) : AUCUN;
			// The loop runs only when a record was found, so a failed read leaves the buffer
			// unchanged.
			for (int i = 0; trouve && i < rubriques.length; i++)
			{
				// A NULL text column becomes "", so text rubriques never hold null.
				buffer[i] = isTexte(i) ? (curseur.isNull(i) ? "" : curseur.getString(i)) : (Object) curseur.getLong(i);
			}
		}
	}
}
