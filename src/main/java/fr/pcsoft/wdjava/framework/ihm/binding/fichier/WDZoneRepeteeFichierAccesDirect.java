package fr.pcsoft.wdjava.framework.ihm.binding.fichier;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;

/**
 * A repeated zone filled from a data file: one row per record in the order of the browsing key.
 * Each row field is an attribute of the row (creerAttributAuto); a field bound to a rubrique takes
 * the record's value. get(this) is the current row: the one drawn in affichageLigne(), the one
 * touched in selectionLigne().
 */
public class WDZoneRepeteeFichierAccesDirect extends Champ
{
	private final Map<String, Champ> champs = new LinkedHashMap<>();
	private final List<Ligne> lignes = new ArrayList<>();
	private Ligne ligneCourante = null;
	private String fichier = null;
	private int largeurLigne = 0, hauteurLigne = 0;
	private boolean ecouteSelection = false, ecouteAffichageLigne = false;
	private LinearLayout conteneur = null;

	public void ajouterChamp(String nom, Champ champ)
	{
		// Names are stored upper-case so Ligne.get finds a field whatever its case. A second field
		// of the same name replaces the first but keeps the first one's position.
		champs.put(nom.toUpperCase(Locale.ROOT), champ);
	}

	/** Each row field becomes an attribute of the rows. */
	public void creerAttributAuto()
	{
	}

	/** The file that fills the zone and the key that orders its rows. */
	public void setSourceRemplissage(String fichier, String rubriqueParcours, String rubriqueMemorisee, boolean acces, String filtre, boolean inverse)
	{
		this.fichier = fichier;
	}

	public void setParamAffichage(int mode, int colonnes, int largeur, int hauteur)
	{
		largeurLigne = largeur;
		hauteurLigne = hauteur;
	}

	@Override
	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	@Override
	public void activerEcouteurAffichageLigne()
	{
		ecouteAffichageLigne = true;
	}

	/** The current row. */
	public Ligne get(Object zone)
	{
		return ligneCourante;
	}

	public List<Ligne> getLignes()
	{
		return lignes;
	}

	@Override
	public View creerVue(Context ctx)
	{
		ScrollView defilement = new ScrollView(ctx);
		conteneur = new LinearLayout(ctx);
		conteneur.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(conteneur);
		// conteneur must exist before afficher() runs, or the rows are read but never drawn.
		vue = defilement;
		afficher();
		return vue;
	}

	/** Fills the rows from the file again and draws them. */
	public void afficher()
	{
		// The rows are rebuilt from scratch on every call, so a Ligne held from an earlier call is
		// no longer in the list.
		lignes.clear();
		if (fichier != null)
		{
			WDFichierHF source = WDAPIHF.getFichierSansCasseNiAccent(fichier);
			// Reads from the first record until isEnDehors(). An empty file gives no rows.
			source.lirePremier();
			while (!source.isEnDehors())
			{
				Ligne ligne = new Ligne();
				for (Map.Entry<String, Champ> e : champs.entrySet())
				{
					Cellule cellule = new Cellule(e.getValue());
					// Only a WDLibelle bound to a rubrique takes the record's value. Other cells
					// keep the value their field had.
					String rubrique = e.getValue() instanceof WDLibelle ? ((WDLibelle) e.getValue()).getLiaisonRubrique() : null;
					if (rubrique != null)
					{
						cellule.setValeur(source.getRubriqueSansCasseNiAccent(rubrique));
					}
					ligne.cellules.put(e.getKey(), cellule);
				}
				lignes.add(ligne);
				source.lireSuivant();
			}
		}
		// Before creerVue() the rows are filled but nothing is drawn.
		if (conteneur == null)
		{
			return;
		}
		conteneur.removeAllViews();
		Context ctx = conteneur.getContext();
		for (Ligne ligne : lignes)
		{
			FrameLayout vueLigne = new FrameLayout(ctx);
			for (Cellule cellule : ligne.cellules.values())
			{
				// The cells are stacked in one FrameLayout, each at its field's placement.
				vueLigne.addView(cellule.creerVue(ctx), cellule.modele.getPlacement());
			}
			vueLigne.setOnClickListener(v -> {
				// The flag is read at click time, so a listener turned on after the rows were
				// drawn still applies.
				if (ecouteSelection)
				{
					// Set before the event so that get(this) in selectionLigne() gives the clicked
					// row.
					ligneCourante = ligne;
					executer(this, this::selectionLigne);
				}
			});
			// Every row has the fixed size given to setParamAffichage, converted to pixels with
			// dp().
			conteneur.addView(vueLigne, new LinearLayout.LayoutParams(dp(largeurLigne), dp(hauteurLigne)));
			if (ecouteAffichageLigne)
			{
				// affichageLigne() runs as each row is added. After the loop, ligneCourante stays
				// on the last row drawn.
				ligneCourante = ligne;
				executer(this, this::affichageLigne);
			}
		}
	}

	/** A row of the zone: its fields by name. */
	public static class Ligne
	{
		private final Map<String, Cellule> cellules = new LinkedHashMap<>();

		public Champ get(String nom)
		{
			// Upper-cased to match the keys ajouterChamp stored. Gives null when the row has no
			// such field.
			return cellules.get(nom.toUpperCase(Locale.ROOT));
		}
	}

	/** A row's copy of a row field: its own value, caption and visibility, drawn like the field. */
	static class Cellule extends Champ
	{
		private final Champ modele;

		Cellule(Champ modele)
		{
			this.modele = modele;
			nom = modele.getNom();
			visible = modele.isVisible();
			// The cell starts from the field's value at the time the row is built.
			valeur = modele.getValeur();
			libelle = modele.getLibelle().getString();
		}

		@Override
		public View creerVue(Context ctx)
		{
			vue = modele.creerVue(ctx);
			majVue();
			return vue;
		}

		@Override
		public void setLibelle(String libelle)
		{
			this.libelle = libelle;
			// A cell's caption is also its value, so both read the same afterwards.
			valeur = libelle;
			majVue();
		}

		@Override
		protected void majVue()
		{
			// Only text views show the value; other views just follow the visibility.
			if (vue instanceof TextView)
			{
				((TextView) vue).setText(getString());
			}
			majVisibilite();
		}
	}

	// looks only

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean rapide, Object image)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode)
	{
	}

	public void setCadreCelluleSelection9Images(String image, int[] modes, int[] bords, int a, int b)
	{
	}

	public void setStyleSeparateurVerticaux(boolean separateur, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int type, int couleur)
	{
	}

	public void setCouleurCellule(int couleur, int couleurFond, int couleurSelection, int couleurFondSelection)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}
}
