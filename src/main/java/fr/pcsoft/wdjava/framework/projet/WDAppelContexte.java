package fr.pcsoft.wdjava.framework.projet;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.framework.ihm.Champ;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

/**
 * The stack of running event code: each entry is the window and the field whose code runs (the
 * field is the window itself for window code).
 */
public final class WDAppelContexte
{
	private static final WDAppelContexte contexte = new WDAppelContexte();

	/**
	 * The top is the innermost running code. Each empiler must be paired with exactly one depiler.
	 */
	private final Deque<Champ> pile = new ArrayDeque<>();

	private WDAppelContexte()
	{
	}

	public static WDAppelContexte getContexte()
	{
		return contexte;
	}

	public void empiler(Champ champ)
	{
		pile.push(champ);
	}

	public void depiler()
	{
		// poll rather than pop, so an extra depiler on an empty stack does nothing instead of
		// throwing.
		pile.poll();
	}

	/** The field whose code runs, or null. */
	public Champ getChampEnCours()
	{
		return pile.peek();
	}

	/** The window whose code runs, or null. */
	public WDFenetre getFenetreEnCours()
	{
		Champ champ = pile.peek();
		return champ == null ? null : champ.getFenetreMere();
	}
}
