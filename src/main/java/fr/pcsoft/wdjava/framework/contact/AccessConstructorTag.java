package fr.pcsoft.wdjava.framework.contact;

/**
 * The token that the package's restricted constructors ask for: only the contact classes can make
 * one.
 */
final class AccessConstructorTag
{
	/**
	 * Package-private, so only code in the contact package can make one.
	 */
	AccessConstructorTag()
	{
	}
}
