package fr.pcsoft.wdjava.framework.projet;

/** The reference screen metrics the project was designed on. */
public enum EWDInfoPlateforme
{
	LARGEUR_ECRAN,
	HAUTEUR_ECRAN,
	HAUTEUR_ACTION_BAR,
	DPI_ECRAN,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_BARRE_BAS
}
