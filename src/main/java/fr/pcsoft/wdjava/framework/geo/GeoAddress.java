package fr.pcsoft.wdjava.framework.geo;

/**
 * A postal address value: its parts are read and written through the properties Type, Etiquette,
 * Rue, Ville, Region, CodePostal and Pays.
 */
public interface GeoAddress
{
}
