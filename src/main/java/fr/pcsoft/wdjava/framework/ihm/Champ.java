package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDAppelContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

/**
 * Base of the windows, fields and menu options: name, window, place and size (dp on the window's
 * layout), visibility, caption, value, the Android view that shows it, and the events that the
 * generated code overrides. The setters that only tune looks store nothing.
 */
public abstract class Champ extends WDObjet
{
	protected String nom = "";
	protected int type = 0;
	protected WDFenetre fenetre = null;
	protected int x = 0, y = 0, largeur = 0, hauteur = 0;
	protected boolean visible = true;
	protected String libelle = "";
	protected Object valeur = "";
	protected int couleurTexte = Color.WHITE;
	protected boolean persistant = false;
	protected View vue = null;
	protected boolean ecouteClic = false;

	// identity

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	/** The type's name, as error messages give it. */
	public String getNomType()
	{
		// This is the runtime class's simple name, so a generated subclass shows its own name.
		return getClass().getSimpleName();
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	/** The window this field belongs to. */
	public WDFenetre getFenetreMere()
	{
		return fenetre;
	}

	// initialisation, overridden by the generated code

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void init()
	{
	}

	// events

	public void activerEcouteurClic()
	{
		// This only sets the flag; the views of the subclasses check it on each tap.
		ecouteClic = true;
	}

	public void activerEcouteurSelection()
	{
	}

	public void activerEcouteurModification()
	{
	}

	public void activerEcouteurAffichageLigne()
	{
	}

	public void clicSurBoutonGauche()
	{
	}

	public void selectionLigne()
	{
	}

	public void modification()
	{
	}

	public void affichageLigne()
	{
	}

	/** Runs an event of the field by its code (18: the click). */
	public void appelPCode(int code)
	{
		// Only the click, code 18, is handled; any other code does nothing.
		if (code == 18)
		{
			executer(this, this::clicSurBoutonGauche);
		}
	}

	/**
	 * Runs event code of a field: the field is the running code's context (MoiMême, the window
	 * that ferme() closes), and an error raised by the code is reported rather than thrown.
	 */
	public static void executer(Champ champ, Runnable code)
	{
		// The push comes before the try so the finally pops exactly what was pushed, even when the
		// code throws.
		WDAppelContexte.getContexte().empiler(champ);
		try
		{
			code.run();
		}
		catch (RuntimeException e)
		{
			// Only RuntimeException is reported; an Error still propagates, after the context is
			// popped.
			WDErreurManager.traiterException(e);
		}
		finally
		{
			WDAppelContexte.getContexte().depiler();
		}
	}

	// value

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v)
	{
		// null is stored as "", so a field's value is never null and majVue can always show it.
		valeur = v == null ? "" : v;
		// majVue and majVisibilite check the view first, so value setters may run before creerVue.
		majVue();
	}

	public void setValeurInitiale(String valeur)
	{
		setValeurJava(valeur);
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		majVue();
	}

	public WDObjet getLibelle()
	{
		return new WDChaine(libelle);
	}

	// place, size and visibility

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	/** The field's place and size on its parent's layout. */
	public FrameLayout.LayoutParams getPlacement()
	{
		// Sizes and margins are kept in dp and converted only here, so the Android context must
		// already be set.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(largeur), dp(hauteur));
		lp.leftMargin = dp(x);
		lp.topMargin = dp(y);
		return lp;
	}

	/** A length in dp, in pixels of the screen. */
	protected static int dp(int valeur)
	{
		// Rounded to the nearest pixel; for example, 100 dp at a density of 2.0 gives 200 px.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valeur, WDAppManager.getCtxAndroid().getResources().getDisplayMetrics()));
	}

	public void setVisibleInitial(boolean visible)
	{
		setVisible(visible);
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		majVisibilite();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setPersistant(boolean persistant)
	{
		this.persistant = persistant;
	}

	/** The caption's style: its colour (0x00BBGGRR) is the text's; the rest is looks. */
	public void setStyleLibelle(int couleur, Typeface police, int options)
	{
		// A negative colour keeps the current text colour; the font and options are not kept.
		couleurTexte = couleurAndroid(couleur, couleurTexte);
	}

	public void setStyleLibelle(int couleur, int couleurFond, Typeface police, int options)
	{
		// The background colour is not kept.
		setStyleLibelle(couleur, police, options);
	}

	// the view

	/** Makes the Android view that shows the field. */
	public View creerVue(Context ctx)
	{
		// A later call replaces vue, so only the newest view follows the field's state.
		vue = new TextView(ctx);
		majVue();
		return vue;
	}

	public View getVue()
	{
		return vue;
	}

	/** Shows the field's state in its view. */
	protected void majVue()
	{
		if (vue instanceof TextView)
		{
			((TextView) vue).setText(getTexteAffiche());
			((TextView) vue).setTextColor(couleurTexte);
		}
		majVisibilite();
	}

	/** Shows or hides the field's view. */
	protected void majVisibilite()
	{
		if (vue != null)
		{
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	protected String getTexteAffiche()
	{
		return libelle;
	}

	/** The drawable of an image path of the project, 0 when none. */
	protected static int getIdImage(String chemin)
	{
		// A null or empty path gives 0 without asking the project.
		return chemin == null || chemin.isEmpty() ? 0 : WDProjet.getInstance().getIdFichierAssocie(chemin);
	}

	/** An editor colour (0x00BBGGRR) as Android's ARGB; negative values are system colours: the default stays. */
	public static int couleurAndroid(int couleur, int defaut)
	{
		if (couleur < 0)
		{
			return defaut;
		}
		// Bytes are swapped and alpha is made opaque: 0x000000FF becomes Color.rgb(255, 0, 0). The
		// top byte is ignored.
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}

	public Typeface creerPolice(String nom, double taille, int style)
	{
		return FontHelper.creerPolice(nom, taille, style);
	}

	// looks only: nothing is stored

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setNote(String note)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrage(int ancrage)
	{
	}

	public void setTauxAncrage(int gauche, int haut, int droite, int bas)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setEtatInitial(int etat)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setCadreExterieur(int type, int couleur, int couleurFond, int couleurBord, int rayonX, int rayonY)
	{
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setCadrageVertical(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setCadreInterne9Images(String image, int[] modes, int[] bords, int a, int b)
	{
	}

	public void setColonne(int colonne)
	{
	}

	/** The hint of an entry field. */
	public void setIndication(String indication)
	{
	}
}
