package fr.pcsoft.wdjava.framework.contact;

import java.util.Comparator;

/**
 * Orders contacts by the name they show, ignoring case; the empty places of a partly filled
 * array (null) go last.
 */
class ContactOrderComparator implements Comparator<WDContact>
{
	@Override
	public int compare(WDContact a, WDContact b)
	{
		if (a == null || b == null)
		{
			// null sorts after any contact, and two nulls are equal, so the ordering stays
			// consistent.
			return a == b ? 0 : (a == null ? 1 : -1);
		}
		return String.CASE_INSENSITIVE_ORDER.compare(a.getString(), b.getString());
	}
}
