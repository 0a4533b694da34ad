package fr.pcsoft.android;

/**
 * The Android versions the framework tells apart, with their API level.
 */
public enum AndroidVersion
{
	/**
	 * The only constant; its number is the API level, 9.
	 */
	GINGERBREAD(9);

	private final int numero;

	AndroidVersion(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}
}
