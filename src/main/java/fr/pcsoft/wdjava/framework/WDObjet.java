package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.exception.WDFrameworkException;

/**
 * Base of every WLanguage value: conversions, assignment and the operators that generated code
 * calls (opPlus, opEgal, ...). Strings and numbers compare as numbers when both read as numbers.
 */
public abstract class WDObjet
{
	/** The natural Java value: String, Long, Double or Boolean. */
	public abstract Object getValeur();

	/** Stores a Java value (String, Number, Boolean) converted to this type. */
	protected abstract void setValeurJava(Object valeur);

	public String getString()
	{
		return texte(getValeur());
	}

	public int getInt()
	{
		// This is a narrowing cast, so values past the int range wrap: 4294967297 gives 1.
		return (int) getLong();
	}

	public long getLong()
	{
		// The value goes through double, so fractions truncate (2.7 gives 2) and longs beyond 2^53
		// can lose precision.
		return (long) getDouble();
	}

	public double getDouble()
	{
		return nombreOuZero(getValeur());
	}

	public boolean getBoolean()
	{
		return booleen(getValeur());
	}

	public void setValeur(Object valeur)
	{
		// A WDObjet is unwrapped to its Java value, so the target converts that value to its own
		// type.
		setValeurJava(valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur);
	}

	public void setValeur(WDObjet valeur)
	{
		setValeur((Object) valeur);
	}

	public void setValeur(String valeur)
	{
		setValeurJava(valeur);
	}

	public void setValeur(int valeur)
	{
		setValeurJava(Long.valueOf(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeurJava(Long.valueOf(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeurJava(Double.valueOf(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeurJava(Boolean.valueOf(valeur));
	}

	/** Concatenates when either side is a string, adds otherwise. */
	public WDObjet opPlus(Object o)
	{
		// If either side is a string, the result is a string: "1" + 2 gives "12", while 1 + 2
		// gives 3.
		Object a = getValeur(), b = valeurDe(o);
		if (a instanceof String || b instanceof String)
		{
			return new WDChaine(texte(a) + texte(b));
		}
		return nombreResultat(nombreOuZero(a) + nombreOuZero(b), a, b);
	}

	public WDObjet opMoins(Object o)
	{
		Object a = getValeur(), b = valeurDe(o);
		return nombreResultat(nombreOuZero(a) - nombreOuZero(b), a, b);
	}

	public boolean opEgal(Object o)
	{
		// Equality goes through comparer, so 1 equals "1" and "1.0", but "1" and "1.0" are unequal
		// because both are strings.
		return comparer(getValeur(), valeurDe(o)) == 0;
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o);
	}

	public boolean opInf(Object o)
	{
		return comparer(getValeur(), valeurDe(o)) < 0;
	}

	public boolean opSup(Object o)
	{
		return comparer(getValeur(), valeurDe(o)) > 0;
	}

	public boolean opCommencePar(Object o)
	{
		// Always compared as text, so 12 starts with 1.
		return getString().startsWith(texte(valeurDe(o)));
	}

	@Override
	public String toString()
	{
		return getString();
	}

	/** This value seen as the given class, or null when it is not one. */
	public <T> T checkType(Class<T> classe)
	{
		// Returns null rather than throwing, so callers must test the result.
		return classe.isInstance(this) ? classe.cast(this) : null;
	}

	/** The name of the value's type, for messages. */
	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	/** Reads a property; a type that has none of that name raises an error. */
	public WDObjet getProp(EWDPropriete propriete)
	{
		// The base type has no properties; types that have some override both getProp and setProp.
		throw new WDFrameworkException("Property " + propriete.getNom() + " is not available on " + getNomType());
	}

	/** Writes a property; a type that has none of that name raises an error. */
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		throw new WDFrameworkException("Property " + propriete.getNom() + " is not available on " + getNomType());
	}

	public static Object valeurDe(Object o)
	{
		// Integer, Short and Byte become Long, like the value WDEntier holds; other objects pass
		// unchanged.
		return o instanceof WDObjet ? ((WDObjet) o).getValeur() : (o instanceof Integer || o instanceof Short || o instanceof Byte) ? Long.valueOf(((Number) o).longValue()) : o;
	}

	public static String texte(Object v)
	{
		if (v == null)
		{
			return "";
		}
		if (v instanceof Boolean)
		{
			// Booleans read as "1" and "0", not as true and false.
			return (Boolean) v ? "1" : "0";
		}
		if (v instanceof Double || v instanceof Float)
		{
			double d = ((Number) v).doubleValue();
			// Whole reals drop the decimal part: 3.0 gives "3", 3.5 stays "3.5", and infinities
			// keep their Java text.
			if (d == Math.rint(d) && !Double.isInfinite(d))
			{
				return String.valueOf((long) d);
			}
		}
		return v.toString();
	}

	/** The number a value stands for, or null for text that reads as no number. */
	public static Double nombre(Object v)
	{
		if (v instanceof Number)
		{
			return ((Number) v).doubleValue();
		}
		if (v instanceof Boolean)
		{
			return (Boolean) v ? 1.0 : 0.0;
		}
		if (v == null)
		{
			// null is 0 as a number but empty as text.
			return 0.0;
		}
		String s = v.toString().trim();
		if (s.isEmpty())
		{
			// Blank text is no number. In booleen, only the empty string is false, so "  " is
			// true.
			return null;
		}
		try
		{
			// Double.valueOf also accepts forms such as "1e3" and "NaN".
			return Double.valueOf(s);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/** The number a value stands for, 0 for text that reads as no number. */
	public static double nombreOuZero(Object v)
	{
		Double d = nombre(v);
		return d == null ? 0 : d;
	}

	/** A number is true when not 0, text that reads as no number when not empty. */
	public static boolean booleen(Object v)
	{
		if (v instanceof Boolean)
		{
			return (Boolean) v;
		}
		Double d = nombre(v);
		return d != null ? d != 0 : !texte(v).isEmpty();
	}

	private static WDObjet nombreResultat(double r, Object a, Object b)
	{
		// The result is an integer only when it is whole and neither operand is a Double. 5 - 2
		// gives WDEntier 3, 1 + 2.0 gives WDReel 3.0, and "2.5" - "0.5" gives WDEntier 2.
		if (r == Math.rint(r) && !(a instanceof Double) && !(b instanceof Double))
		{
			return new WDEntier((long) r);
		}
		return new WDReel(r);
	}

	/** Numbers (and text that reads as one, against a number) compare as numbers, the rest as text. */
	public static int comparer(Object a, Object b)
	{
		// Two strings always compare as text, so "10" sorts before "9". A string against a number
		// compares as numbers when the string reads as one.
		if (!(a instanceof String && b instanceof String))
		{
			Double da = nombre(a), db = nombre(b);
			if (da != null && db != null)
			{
				return Double.compare(da, db);
			}
		}
		// Used when either side reads as no number: 5 against "abc" compares "5" with "abc".
		return texte(a).compareTo(texte(b));
	}
}
