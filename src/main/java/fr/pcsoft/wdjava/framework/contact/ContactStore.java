/*
 * Reads, searches, inserts, updates and deletes contacts in the legacy Android Contacts provider,
 * copying values between provider rows and the static fields of WDStructContact. Navigation shares
 * one static cursor: openCursor opens or requeries it, and moveCursor moves it and fills the
 * structure through readContactFields and the load helpers. findContacts narrows a set of person
 * IDs one criterion at a time and then hands the set to moveCursor. Insert and update build a
 * display name and address strings from the structure, write the People row first and then its
 * phones, contact methods, emails and organization. On SDK 5 or later, identifiers are translated
 * through lookupId or reverseLookupId before a contact URI is built.
 */
package fr.pcsoft.wdjava.framework.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.Contacts;

import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableau;
import fr.pcsoft.wdjava.framework.debug.DebugHelper;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.Conversion;
import fr.pcsoft.wdjava.framework.utils.StringUtils;
import fr.pcsoft.wdjava.framework.utils.SystemUtils;

/**
 * Implémentation des fonctions de manipulation des contacts.
 */
public class ContactStore 
		extends ContactBase {

	/**
	 * Navigation codes for moveCursor: PREMIER and DERNIER ask openCursor for a fresh or requeried
	 * cursor, while SUIVANT and PRECEDENT move the cursor already open.
	 */
	public static final int CONTACT_DERNIER = 4;
	public static final int CONTACT_PRECEDENT = 3;
	public static final int CONTACT_PREMIER = 1;
	public static final int CONTACT_SUIVANT = 2;

	/**
	 * Sort clause passed to both People queries in openCursor, so it fixes the order that first,
	 * next, previous and last walk through.
	 */
	static
	private final String sortOrder = decode(splitChars(""));
	/**
	 * Parsed into a URI by both lookupId and reverseLookupId, so the two translations query the
	 * same table in opposite directions.
	 */
	static
	protected final String contactUri = decode(splitChars(""));
	/**
	 * Sole column projected and read by lookupId; its value becomes the identifier appended to the
	 * SDK 5 contact URI.
	 */
	static
	protected final String dataIdColumn = decode(splitChars(""));
	/**
	 * Base URI used instead of People.CONTENT_URI on SDK 5 or later by seekContact, showContact
	 * and openContact.
	 */
	static
	protected final String contentUriV5 = decode(splitChars(""));
	/**
	 * Chaînes codées utilisées par la classe.
	 */
	private static final String[] strings = {
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	decode(splitChars("")),
	};
	
	static {
		// Static initializers run in textual order, so the strings table above is already filled
		// when these indices are read. Holds the ID, name and notes columns that readContactFields
		// looks up.
		projection = new String[] {
			strings[8],
			strings[16],
			strings[17],
		};

		// Number and type columns that loadPhones reads on each row.
		phoneProjection = new String[] {
			strings[13],
			strings[11],
		};
    	
		// Value and type columns that loadAddresses reads; the postal kind is filtered by its
		// selection, not by this projection.
		addressProjection = new String[] {
			strings[14],
			strings[11],
		};
    	
		// Only the value column, which is all loadEmails copies into the Email array.
		emailProjection = new String[] {
			strings[14],
		};

		// Department, company and type columns that loadOrganization reads; the type picks out the
		// work rows.
		organizationProjection = new String[] {
			strings[42],
			strings[43],
			strings[11],
		};
    	
    	// Column used in every selection on a person ID (openCursor, findContacts, showContact,
    	// deleteContact, openContact); on SDK 5 or later it is the same column that
    	// readContactFields reads the ID from.
    	personIdColumn = isNewApi() ? strings[8] : decode(splitChars(""));
		
    	// Registered once per class load, when this initializer runs.
    	WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener());    	
	}
	
	static
	private final String[] projection;
	static
	private final String[] phoneProjection;
	static
	private final String[] addressProjection;
	static
	private final String[] emailProjection;
	static
	private final String[] organizationProjection;
	static
	private final String personIdColumn;

	/**
	 * The single shared People cursor. openCursor replaces it, closeCursor releases it, and
	 * moveCursor and getCurrentId read its current row.
	 */
	private static Cursor cachedCursor = null;	// cursor
	/**
	 * When true, the next successful relative move in moveCursor requeries and returns to the same
	 * position. Every moveCursor call clears it in a finally block.
	 */
	private static boolean requeryPending = false; // requery
	/**
	 * -1 means not looked up yet or the lookup query returned null, 0 means no group matched, and
	 * a positive value is the cached group ID.
	 */
	private static long defaultGroupId = -1;
	/**
	 * Records whether cachedCursor was opened with an ID restriction. A filtered cursor is never
	 * requeried; it is closed and queried again.
	 */
	static
	private boolean hasFilter = false;
	
    /**
	* Ouvrir le cursor et renvoyer dessus.
	*	@param newRequest 
	* 			True if a new request must be done.
	*	@param queryArgs
	*			Identifiants auxquels restreindre la requête, ou null.
	*/
	static
	private final Cursor openCursor(final boolean newRequest, final String[] queryArgs) {
		// With newRequest false the current cursor is returned as is, which is null before the
		// first request or after closeCursor.
		if (newRequest) {
			// Requery is chosen only when the old and the new request are both unfiltered; any
			// change of filter closes the old cursor and runs a new query.
			if ((cachedCursor != null) && !hasFilter && (queryArgs == null)) {
				// même requête sans filtre : on la rejoue
				cachedCursor.requery();
			} else {
				if (cachedCursor != null) {
					cachedCursor.close();
				}
				// Set before querying, so the flag describes the request even if the provider
				// returns a null cursor.
				hasFilter = (queryArgs != null);
				if (hasFilter) {
					// Selection is personIdColumn, then the strings[4] fragment, then the joined
					// IDs, restricting People to the rows found by findContacts.
					final StringBuffer selectionOriginal = new StringBuffer(personIdColumn);
					selectionOriginal.append(strings[4]).append(StringUtils.join(queryArgs, "")).append("");
					// The provider may return null; moveCursor checks for this and throws.
					cachedCursor = WDAppManager.getResolver().query(Contacts.People.CONTENT_URI, projection, selectionOriginal.toString(), null, sortOrder);
				} else {
					cachedCursor = WDAppManager.getResolver().query(Contacts.People.CONTENT_URI, projection, null, null, sortOrder); 
				}
			}
		}
		return cachedCursor;
	}
    
	/**
	 * Insère le contact décrit par la structure contact.
	 * @throws ContactException 
	 */
	public static final void insertContact() 
	throws ContactException {
		// Only the display name (strings[35]) and the notes (strings[17]) go into the People row;
		// every other field is written as a child row below.
		final ContentValues values = new ContentValues(2);
		final String displayName = buildDisplayName();
		values.put(strings[35], displayName);
		values.put(strings[17], WDStructContact.Notes.getString());

		final ContentResolver content = WDAppManager.getResolver();		
		try {
			// The People row must exist first because the last segment of the returned URI is the
			// ID that every child insert references.
			final Uri newPerson = content.insert(Contacts.People.CONTENT_URI, values);
			if (newPerson != null) {
				// For example, a returned URI ending in /42 gives personId 42.
				final long personId = Conversion.parseLong(newPerson.getLastPathSegment());

				// Only a positive ID is used, so both "no group found" (0) and "lookup failed"
				// (-1) skip addToGroup.
				final long realDefaultGroupId = getDefaultGroupId();
				if (realDefaultGroupId > 0) {
					Contacts.People.addToGroup(content, personId, realDefaultGroupId);
				}
				// Each helper skips structure fields that are empty, so a contact with only a name
				// creates just the People row.
				insertPhones(personId, content);
				insertContactMethods(personId, newPerson, content);
				insertEmails(personId, newPerson, content);
				insertOrganization(personId, content);
				
				// The ID is stored only after every child insert returns. If the People insert
				// returns null, the structure's ID is left unchanged and no exception is raised.
				WDStructContact.ID.setValeur(personId);
			}
		} catch (final Exception e) {
			// Any exception, including one from a child insert, is wrapped with the strings[36]
			// message. Rows inserted before the failure are not removed here.
			throw new ContactException(WDMSG.getMessage(strings[36]), e.getMessage());
		}
	}
	    
	/**
	 * Déplace le cursor des contacts et charge le contact atteint.
	 * @param typeDeplacement CONTACT_PREMIER, CONTACT_SUIVANT, CONTACT_PRECEDENT ou CONTACT_DERNIER
	 * @param queryArgs Identifiants auxquels restreindre la recherche, ou null
	 * @param field Masque des informations à charger (0 : toutes)
	 * @throws ContactException 
	 */
	public static final void moveCursor(final int typeDeplacement, final String[] queryArgs, final int field) 
	throws ContactException {
			
		// Clearing first means that a failed move leaves an empty structure with EnDehors set.
		WDStructContact.reset(); // reset all fields

		// open cursor
		final Cursor cursor = openCursor(
				(typeDeplacement == CONTACT_PREMIER) || (typeDeplacement == CONTACT_DERNIER), queryArgs);
		// A null cursor comes either from the provider or from a relative move asked for before
		// any first/last request opened a cursor.
		if (cursor == null) {
			throw new ContactException(WDMSG.getMessage(strings[0]));
		} 
		
		boolean success = false;

		switch (typeDeplacement) {
		case CONTACT_PREMIER:
			// first
			success = cursor.moveToFirst();
			break;
		case CONTACT_DERNIER:
			// last
			success = cursor.moveToLast();
			break;
		case CONTACT_SUIVANT:
			// next
			success = cursor.moveToNext();
			break;
		case CONTACT_PRECEDENT:
			// prev
			success = cursor.moveToPrevious();
			break;
		// For an unknown code success stays false, so after the debug failure it takes the
		// relative-move failure path below.
		default:
			DebugHelper.fail(strings[2]);
		}
		
		// check for requery
		try {
			// Requery happens only after a successful relative move. Example: at position 3,
			// requery, then moveToPosition(3); if fewer than four rows remain, success turns
			// false.
			if (requeryPending) {
				// Try to maintain position
				if (success) {
					if ((typeDeplacement != CONTACT_PREMIER) && (typeDeplacement != CONTACT_DERNIER)) {
						final int pos = cursor.getPosition();
						cursor.requery();
						success = cursor.moveToPosition(pos);
					}
				}
			}
		} finally {
			// Cleared in finally so that a requery throwing does not leave the flag set for later
			// moves.
			requeryPending = false;
		}
		// EnDehors tells the caller the cursor is outside the result set, whether or not an
		// exception follows.
		WDStructContact.EnDehors.setValeur(!success);
		if (success) {
			try {
				readContactFields(cursor, field);
			} catch (final SQLiteException e) {
				throw new ContactException(WDMSG.getMessage(strings[1]), e.getMessage());
			}
		} else {				
			// Failing to reach the first or last row means the result is empty, reported with the
			// strings[3] message. Moving past either end throws a different exception below.
			if ((typeDeplacement == CONTACT_PREMIER) || (typeDeplacement == CONTACT_DERNIER)) {
				throw new ContactException(WDMSG.getMessage(strings[3]));
			}
			throw new ContactException(""); //$NON-NLS-1$
		}
	}

	/**
	 * Charge le contact d'identifiant donné.
	 * @param lId the identifier
	 * @throws ContactException 
	 */
	public static final void readContact(final long lId) 
	throws ContactException {
		// Builds People/<id>, so the query returns at most the one row of that person with all
		// columns.
		final Uri personUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, lId);
		final Cursor cursor = WDAppManager.getResolver().query(personUri, null, null, null, null);
		try {
			final boolean success = cursor.moveToFirst();
			// EnDehors is set before the exception below is thrown, so callers see it even when
			// the ID is missing.
			WDStructContact.EnDehors.setValeur(!success);
			if (success) {
				try {
					readContactFields(cursor, 0);
				} catch (final SQLiteException e) {
					throw new ContactException(WDMSG.getMessage(strings[1]), e.getMessage());
				}
			} else {
				// The message is formatted with the ID that was not found.
				throw new ContactException(WDMSG.formaterMessage(strings[19], String.valueOf(lId)));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/**
	 * Insert the organization information for a contact. 
	 * 
	 * @param contactId The contact identifier
	 * @param content The ContentResolver
	 */
	private static final void insertOrganization(final long contactId, final ContentResolver content) {
		// The person ID goes in first, but nothing is inserted unless the company or department
		// field is non-empty.
		final ContentValues values = new ContentValues(4);
		values.put(strings[9], contactId);
		if (!WDStructContact.Societe.getString().equals("") || !WDStructContact.Service.getString().equals("")) {
			values.put(strings[43], WDStructContact.Societe.getString());
			values.put(strings[42], WDStructContact.Service.getString());
			
			// Typed as work because loadOrganization only reads work rows back; both fields are
			// written even when one of them is empty.
			values.put(strings[11], Contacts.Organizations.TYPE_WORK);
			content.insert(Contacts.Organizations.CONTENT_URI, values);
		}
	}
	    
	/**
	 * Insert the addresses for a contact.
	 * 
	 * @param personId The contact identifier
	 * @param personUri Uri of the person
	 * @param content The ContentResolver
	 */
	private static final void insertContactMethods(final long personId, final Uri personUri, final ContentResolver content) {
		// One ContentValues is used for both addresses; the work insert overwrites all four keys,
		// so nothing carries over from the home row.
		final ContentValues values = new ContentValues(4);
		final String mainAddress = buildHomeAddress();
		if (!mainAddress.equals("")) {
			values.put(strings[9], personId);
			values.put(strings[40], Contacts.KIND_POSTAL);
			values.put(strings[11], Contacts.ContactMethodsColumns.TYPE_HOME);
			values.put(strings[14], mainAddress);
			// The insert target is the person URI with the ContactMethods path appended, rather
			// than the bare ContactMethods URI.
			content.insert(Uri.withAppendedPath(personUri, Contacts.ContactMethods.CONTENT_URI.getPath()), values);
		}
		final String businessAddress = buildWorkAddress();
		if (!businessAddress.equals("")) {
			values.put(strings[9], personId);
			values.put(strings[40], Contacts.KIND_POSTAL);
			values.put(strings[11], Contacts.ContactMethodsColumns.TYPE_WORK);
			values.put(strings[14], businessAddress);
			content.insert(Uri.withAppendedPath(personUri, Contacts.ContactMethods.CONTENT_URI.getPath()), values);
		}
	}

	/**
	 * Read contact information from the cursor and put these stuff into the contact structure.
	 * @param cursor The cursor which contains the contact.
	 * @param field Mask of the information to read (0 : all).
	 */
	private static final void readContactFields(final Cursor cursor, final int field) 
	throws SQLiteException {
		// Stays 0 when the ID column is absent; every load helper skips IDs that are not positive,
		// so no child data is read then.
		long personId = 0;
		int columnIndex = cursor.getColumnIndex(strings[8]);
		if (columnIndex >=0) {
			personId = cursor.getLong(columnIndex);
		}
		// The ID is always written, whatever the mask, so getCurrentId and update/delete work
		// after a partial load.
		WDStructContact.ID.setValeur(personId);

		// Bit mask: 1 name and notes, 2 phones, 4 emails, 8 addresses, 16 organization; 0 means
		// all. Example: field 6 loads phones and emails only.
		if ((field == 0) || ((field & 1) == 1)) {
			columnIndex = cursor.getColumnIndex(strings[16]);
			WDStructContact.Nom.setValeur((columnIndex>= 0) ? cursor.getString(columnIndex) : ""); 
			
			columnIndex = cursor.getColumnIndex(strings[17]);
			WDStructContact.Notes.setValeur((columnIndex>= 0) ? cursor.getString(columnIndex) : "");
		}
		
		if ((field == 0) || ((field & 2) == 2)) {
			loadPhones(personId);
		}
		if ((field == 0) || ((field & 8) == 8)) {
			loadAddresses(personId);
		}
		if ((field == 0) || ((field & 4) == 4)) {
			loadEmails(personId);
		}			
		if ((field == 0) || ((field & 0x10) == 16)) {
			loadOrganization(personId);
		}			
	}

	/**
	 * Recherche les contacts correspondant aux critères et se positionne sur le premier.
	 * @param searchCriterias list of criterion (n * criteria string + criteria kind type)
	 * @param partialFind partial find
	 * @throws ContactException
	 */
	public static final void findContacts(final WDObjet[] searchCriterias, final boolean partialFind) 
	throws ContactException {
		
		// init
		String[] personIds = null;
	    
		// Criteria come in (value, type) pairs; integer division drops an unpaired trailing
		// element. Example: 5 elements give 2 criteria.
		final int nbCrit = searchCriterias.length/2;
		for (int i=0; i<nbCrit; i++) {
			String stringcriterion = searchCriterias[i*2].getString();
			
			// partialFind changes only the bound value; the selection text stays the same.
			if (partialFind) {
				stringcriterion = "" + stringcriterion + "";
			}
			final int criteriaType = searchCriterias[i*2+1].getInt();
			
			final ContentResolver contentResolver = WDAppManager.getResolver();
	
			Cursor cursor = null;
			String candidateCriterionColumn = "";
			try {		
				// Types 1 and 4 search People, 2 searches email methods and 3 organizations. Any
				// other type leaves cursor null, so the IDs from the previous criterion are kept.
				switch (criteriaType) {
				case 1:
				case 4:
					candidateCriterionColumn = personIdColumn; 
					final StringBuffer selectionValueFormat = new StringBuffer();
					// From the second criterion on, each query is limited to the IDs already
					// found, so criteria combine as AND. Example: the first gives 3 and 7, the
					// second searches only persons 3 and 7.
					if (personIds != null) {
						// Les ID des contact retournés par le find
						final StringBuffer selectionOriginal = new StringBuffer(strings[7]);
						selectionOriginal.append(candidateCriterionColumn);
						selectionOriginal.append(strings[4]).append(StringUtils.join(personIds, "")).append("");
			    		selectionValueFormat.append(selectionOriginal);
					}
					cursor = contentResolver.query(Contacts.People.CONTENT_URI, 
							new String[] { strings[8] }, 
							strings[5] + selectionValueFormat, 
							new String[] { stringcriterion }, 
							null);
					break;
				case 2:
					candidateCriterionColumn = strings[9];
					final StringBuffer selectionValueFormat1 = new StringBuffer();
					
					if (personIds != null) {
						final StringBuffer selectionOriginal = new StringBuffer(strings[7]);
						selectionOriginal.append(candidateCriterionColumn);
						selectionOriginal.append(strings[4]).append(StringUtils.join(personIds, "")).append("");
			    		selectionValueFormat1.append(selectionOriginal);
					}
					// Projects the person-ID column, so the result is person IDs rather than
					// contact-method IDs, ready for the next criterion or for openCursor.
					cursor = contentResolver.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, 
							new String[] { candidateCriterionColumn },
							strings[6] + selectionValueFormat1, 
							new String[] { stringcriterion }, 
							null);
					break;
				case 3:					
					candidateCriterionColumn = strings[9];
					final StringBuffer selectionValueFormat2 = new StringBuffer();
					
					// Les ID des contact retournés par le find
					if (personIds != null) {
						final StringBuffer selectionOriginal = new StringBuffer(strings[7]);
						selectionOriginal.append(candidateCriterionColumn);
						selectionOriginal.append(strings[4]).append(StringUtils.join(personIds, "")).append("");
			    		selectionValueFormat2.append(selectionOriginal);
					}
					cursor =  contentResolver.query(Contacts.Organizations.CONTENT_URI, 
							new String[] { candidateCriterionColumn }, 
		                    strings[10] + selectionValueFormat2, 
		                    new String[] { stringcriterion }, 
		                    null);
					break;
				default:
				}
				// Zero rows give an empty, non-null array. Later criteria then match nothing, and
				// the final moveCursor throws the empty-result exception. A person matching on
				// several rows appears several times.
				if (cursor != null) {
					personIds = new String[cursor.getCount()];
					final int columnIndex = cursor.getColumnIndex(candidateCriterionColumn);
					int currentIdx = 0;
					while (cursor.moveToNext()) {
						personIds[currentIdx] = cursor.getString(columnIndex);
						currentIdx++;
					}						
				} 
			} finally {
				// Closed after every criterion, including when the query throws.
				if (cursor != null) {
					cursor.close();
					cursor = null;
				}
			}
		}

		// Open the cursor on the result
		moveCursor(CONTACT_PREMIER, personIds, 0);
	}
	
	/**
	 * Recherche un contact et le charge s'il est trouvé.
	 * @param autoinit Si vrai, la recherche automatique
	 * @return true si un contact a été trouvé
	 * @throws ContactException 
	 */
	public static final boolean seekContact(final boolean autoinit) 
	throws ContactException {
		Uri contentUri = null;
		if (isNewApi()) {
			contentUri = Uri.parse(contentUriV5);
		} else {
			contentUri = Contacts.People.CONTENT_URI;
		}

		// A negative result is treated as not found; the URI depends on the SDK level, like the ID
		// translation below.
		long personId = findIdByName(contentUri, autoinit);
		if (personId >= 0) {
			if (isNewApi()) {
				// On SDK 5 or later the ID found is translated back with reverseLookupId, because
				// readContact queries People by ID.
				personId = reverseLookupId(personId);
			}
			readContact(personId);
		}
		// True only when an ID was found; readContact may still throw if that person cannot be
		// read.
		return (personId >= 0);
	}

	/**
	 * Joins the non-empty work fields in the order address, state, city, country, separated by
	 * spaces. Example: only address "A" and country "D" give "A D".
	 */
	private static final String buildWorkAddress() {
		final StringBuffer address = new StringBuffer();
		String addressSection[] = new String[4];
		int idxSection = 0;
		if (!WDStructContact.AdresseBureau.getString().equals("")) {
			addressSection[idxSection] = WDStructContact.AdresseBureau.getString();
			idxSection++;
		}
		if (!WDStructContact.EtatBureau.getString().equals("")) {
			addressSection[idxSection] = WDStructContact.EtatBureau.getString();
			idxSection++;
		}
		if (!WDStructContact.VilleBureau.getString().equals("")) {
			addressSection[idxSection] = WDStructContact.VilleBureau.getString();
			idxSection++;
		}
		if (!WDStructContact.PaysBureau.getString().equals("")) {
			addressSection[idxSection] = WDStructContact.PaysBureau.getString();
			idxSection++;
		}
		for (int i=0; i < idxSection; i++) {
			if (addressSection[i] != null) {
				if (i > 0) {
					address.append(" ");
				}
				address.append(addressSection[i]);
			}
		}
		return address.toString();
	}

	/**
	 * Insert all the phones related to a contact
	 * @param contactId The contact identifier
	 * @param content The ContentResolver
	 */
	private static final void insertPhones(final long contactId, final ContentResolver content) {

		// One ContentValues is reused, with the person ID set once. Each non-empty number
		// overwrites the number and type keys and inserts its own row.
		final ContentValues values = new ContentValues(3);
		values.put(strings[9], contactId);
		String value = WDStructContact.TelephoneDomicile.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			values.put(strings[11], Contacts.Phones.TYPE_HOME);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
		value = WDStructContact.TelephoneBureau.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			values.put(strings[11], Contacts.Phones.TYPE_WORK);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
		value = WDStructContact.TelephoneMobile.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			values.put(strings[11], Contacts.Phones.TYPE_MOBILE);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
		value = WDStructContact.TelephoneMobileBureau.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			// The work mobile is stored as TYPE_OTHER, which loadPhones maps back to
			// TelephoneMobileBureau.
			values.put(strings[11], Contacts.Phones.TYPE_OTHER);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
		value = WDStructContact.FaxDomicile.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			values.put(strings[11], Contacts.Phones.TYPE_FAX_HOME);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
		value = WDStructContact.FaxBureau.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			values.put(strings[11], Contacts.Phones.TYPE_FAX_WORK);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
		value = WDStructContact.TelephonePager.getString();
		if (!value.equals("")){
			values.put(strings[13], value);
			values.put(strings[11], Contacts.Phones.TYPE_PAGER);
			content.insert(Contacts.Phones.CONTENT_URI, values);
		} 
	}

	/**
	 * Insert the email addresses for a contact.
	 * 
	 * @param contactId The contact identifier
	 * @param personUri The uri of the person
	 * @param content The ContentResolver
	 */
	private static final void insertEmails(final long contactId, final Uri personUri, final ContentResolver content) {
		
		// ID, kind and type are shared by every email row; only the address value changes in the
		// loop.
		final ContentValues values = new ContentValues(4);
		values.put(strings[9], contactId);
		values.put(strings[40], Contacts.KIND_EMAIL);
		values.put(strings[11], Contacts.ContactMethodsColumns.TYPE_OTHER);
		
		WDObjet wdobjet;
		// The Email array is 1-based and read up to getNbElement; null or empty elements are
		// skipped without a gap in the inserts.
		for (int i=1; i<=WDStructContact.Email.getNbElement(); i++) {
			wdobjet = WDStructContact.Email.get(i);
			if (wdobjet != null && !wdobjet.getString().equals("")) {
				values.put(strings[14], wdobjet.getString());					
				content.insert(Uri.withAppendedPath(personUri, Contacts.ContactMethods.CONTENT_URI.getPath()), values);					
			}
		}		
	}

	/**
	 * Vérifie l'existence du contact puis délègue sur son URI.
	 * @param lId Identifiant du contact, ou 0 pour le contact courant
	 * @return le résultat de l'appel sur l'URI du contact
	 * @throws ContactException
	 */
	public static final boolean showContact(final long lId) 
	throws ContactException {

		// An ID of 0 or less means the current contact, taken from the structure or from the
		// cached cursor.
		final long localCurId = (lId > 0 ? lId : getCurrentId());
		long globalCurId = localCurId;
		// On SDK 5 or later lookupId both checks existence and translates the ID. On older
		// versions the ID is only checked, and the check is skipped if the query returns null.
		if (isNewApi()) {
			globalCurId = lookupId(localCurId);
		} else {
			final Cursor cursor = WDAppManager.getResolver().query(Contacts.People.CONTENT_URI,
									new String[] { strings[8] },
									personIdColumn + strings[21], 
									new String[] { String.valueOf(localCurId) }, 
									null);
			if (cursor != null) {
				try {
					if (!cursor.moveToFirst()) {
						throw new ContactException(WDMSG.formaterMessage(strings[19], String.valueOf(localCurId)));
					}
				} finally {
					cursor.close();
				}
			}
		}
		Uri contentPath = null;
		if (isNewApi()) {
			contentPath = Uri.parse(contentUriV5);
		} else {
			contentPath = Contacts.People.CONTENT_URI;
		}
		// Result comes from the inherited checkContact, given the base URI for this SDK level with
		// the translated ID appended.
		return checkContact(ContentUris.withAppendedId(contentPath, globalCurId));
	}

	/**
	 * Met à jour le contact courant à partir de la structure contact.
	 * @throws ContactException 
	 */
	public static final void updateContact() 
	throws ContactException {
		
		// getCurrentId raises an error through WDErreurManager when neither the structure nor the
		// cursor gives an ID.
		final long lIdContact = getCurrentId();
		Cursor cursor = null;
		try {
			final ContentResolver content = WDAppManager.getResolver();
			final String displayName = buildDisplayName();
			final Uri personUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, lIdContact);
			// All columns are read so that the existing values copied below keep their stored
			// values in the update.
			cursor = content.query(personUri, null, null, null, null);
			// If the person row is missing, nothing is updated and no exception is raised.
			if (cursor.moveToFirst()) {
				final ContentValues values = new ContentValues();
				int columnIndex = -1;

				// The rebuilt display name is written under both strings[35] and strings[16].
				values.put(strings[17], WDStructContact.Notes.getString());
				values.put(strings[35], displayName);
				values.put(strings[16], displayName);

				// recopie des colonnes existantes
				columnIndex = cursor.getColumnIndex(strings[33]);
				if (columnIndex >=0) {
					values.put(strings[33], cursor.getString(columnIndex));
				}
				columnIndex = cursor.getColumnIndex(strings[23]);
				if (columnIndex >=0) {
					values.put(strings[23], cursor.getInt(columnIndex));
				}
				columnIndex = cursor.getColumnIndex(strings[28]);
				if (columnIndex >=0) {
					values.put(strings[28], cursor.getString(columnIndex));
				}
				columnIndex = cursor.getColumnIndex(strings[24]);
				if (columnIndex >=0) {
					values.put(strings[24], cursor.getString(columnIndex));
				}
				columnIndex = cursor.getColumnIndex(strings[25]);
				if (columnIndex >=0) {
					values.put(strings[25], cursor.getInt(columnIndex));
				}
				columnIndex = cursor.getColumnIndex(strings[34]);
				if (columnIndex >=0) {
					values.put(strings[34], cursor.getInt(columnIndex));
				}
				columnIndex = cursor.getColumnIndex(strings[26]);
				if (columnIndex >=0) {
					values.put(strings[26], cursor.getInt(columnIndex));
				}
				// update people
				int updateCount = content.update(personUri, values, null, null);
				// Child rows are replaced only if the People update reached a row. Each kind is
				// deleted by person ID and then reinserted from the structure, so child row IDs
				// change on every update.
				if (updateCount > 0) {
					// delete and insert
					// phones
					content.delete(Contacts.Phones.CONTENT_URI, strings[30], 
							new String[] { String.valueOf(lIdContact) });						
					insertPhones(lIdContact, content);
					// addresses
					content.delete(Contacts.ContactMethods.CONTENT_URI, strings[27], 
							new String[] { String.valueOf(lIdContact) });
				
					insertContactMethods(lIdContact, personUri, content);
					
					// Emails
					content.delete(Contacts.ContactMethods.CONTENT_URI, strings[29], 
							new String[] { String.valueOf(lIdContact) });
					insertEmails(lIdContact, personUri, content);
					// organization
					content.delete(Contacts.Organizations.CONTENT_URI, strings[32], 
							new String[] { String.valueOf(lIdContact) });							
					insertOrganization(lIdContact, content);
				}		
			}
		} catch (final Exception e) {
			// Any failure, including one in the middle of the delete and reinsert sequence, is
			// wrapped with the strings[31] message.
			throw new ContactException(WDMSG.getMessage(strings[31]), e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Read all the phones related to a contact
	 * 
	 * @param lIdContact The contact identifier
	 */
	private static final void loadPhones(final long lIdContact)
	throws SQLiteException {		
		// IDs of 0 or less are skipped, leaving the phone fields as reset by moveCursor.
		if (lIdContact > 0) {
			// Phones are read through the person URI with the strings[12] path appended, so no
			// selection is needed.
			final Uri personPhonesUri = Uri.withAppendedPath(
					ContentUris.withAppendedId(Contacts.People.CONTENT_URI, lIdContact),
					strings[12]);
			final Cursor cursor = WDAppManager.getResolver().query(personPhonesUri, phoneProjection, null, null, null);
			if (cursor != null) {
				try {				
					while (cursor.moveToNext()) {
						int columnIndex = cursor.getColumnIndex(strings[13]);
						if (columnIndex >= 0) {
							final String phoneNumber = cursor.getString(columnIndex);
							columnIndex = cursor.getColumnIndex(strings[11]);
							// -1 when the type column is absent, which falls into the default
							// branch below.
							final int label = columnIndex >= 0 ? cursor.getInt(columnIndex) : -1;
							// Several numbers of the same type overwrite each other, so the last
							// row wins. Any unrecognized type, including -1, lands in the home
							// number.
							switch (label) {
							case Contacts.PhonesColumns.TYPE_FAX_HOME:
								WDStructContact.FaxDomicile.setValeur(phoneNumber);
								break;
							case Contacts.PhonesColumns.TYPE_FAX_WORK:
								WDStructContact.FaxBureau.setValeur(phoneNumber);
								break;
							case Contacts.PhonesColumns.TYPE_HOME:
							default:
								// tout type non reconnu est rangé dans le téléphone du domicile
								WDStructContact.TelephoneDomicile.setValeur(phoneNumber);
								break;
							case Contacts.PhonesColumns.TYPE_MOBILE:
								WDStructContact.TelephoneMobile.setValeur(phoneNumber);
								break;
							case Contacts.PhonesColumns.TYPE_PAGER:
								WDStructContact.TelephonePager.setValeur(phoneNumber);
								break;
							case Contacts.PhonesColumns.TYPE_WORK:
								WDStructContact.TelephoneBureau.setValeur(phoneNumber);
								break;
							case Contacts.PhonesColumns.TYPE_OTHER:
								WDStructContact.TelephoneMobileBureau.setValeur(phoneNumber);
								break;
							}
						}
					}
				} finally {
					cursor.close();
				}
			}
		}
	}

	/**
	 * Renvoyer l'identifiant courant.
	 * Une erreur est déclenchée si aucune ligne n'est sélectionnée.
	 */
	static
	private final long getCurrentId() {
		// 0 means the structure holds no ID. The cached cursor's current row is then used without
		// moving it, because openCursor(false, null) does not query again.
		long id = WDStructContact.ID.getLong();
		if (id == 0) {
			final Cursor cursor = openCursor(false, null);
			if ((cursor == null) || cursor.isBeforeFirst() || cursor.isAfterLast()) {
				WDErreurManager.raiseError(WDMSG.getMessage(strings[20]));
			}
			// Only reached with the cursor on a valid row, or after raiseError; reads the same ID
			// column as readContactFields.
			id = cursor.getLong(cursor.getColumnIndex(strings[8]));
		}
		return id;
	}

	/**
	 * Read the organization for a contact.
	 * 
	 * @param lIdContact The contact identifier
	 */	
	private static final void loadOrganization(final long lIdContact) 
	throws SQLiteException {
		// Organization rows are read through the person URI with the strings[41] path appended.
		if (lIdContact > 0) {
			final Uri organizationUri = Uri.withAppendedPath(
						ContentUris.withAppendedId(Contacts.People.CONTENT_URI, lIdContact),
						strings[41]);
			final Cursor cursorSociety = WDAppManager.getResolver().query(organizationUri, organizationProjection, null, null, null);
			if (cursorSociety != null) {
				try {
					int columnIndexService = cursorSociety.getColumnIndex(strings[42]);
					int columnIndexSociety = cursorSociety.getColumnIndex(strings[43]);
					// The loop is skipped entirely when neither the department nor the company
					// column exists.
					if ((columnIndexService >= 0) || (columnIndexSociety >= 0)) {
						while (cursorSociety.moveToNext()) {
							final int columnIndexType = cursorSociety.getColumnIndex(strings[11]);
							final int type = (columnIndexType >= 0 ? cursorSociety.getInt(columnIndexType) : -1);
							// Only work rows are copied, and each overwrites the previous one, so
							// the last work row wins. Null values become empty strings.
							switch (type) {
							case Contacts.Organizations.TYPE_WORK:
								if (columnIndexService >= 0) {
									final String service = cursorSociety.getString(columnIndexService);
									WDStructContact.Service.setValeur(service != null ? service : "");
								}
								if (columnIndexSociety>= 0) {
									final String societe = cursorSociety.getString(columnIndexSociety);
									WDStructContact.Societe.setValeur(societe != null ? societe : "");
								}
								break;
							default:
							}
						}
					}
				} finally {
					cursorSociety.close();
				}
			}
		}
	}

	/**
	 * Convertit un identifiant de contact en identifiant de la colonne de données.
	 * 
	 * @param contactId
	 * @return l'identifiant converti
	 * @throws ContactException si le contact est introuvable
	 */
	private static final long lookupId(final long contactId) 
	throws ContactException {
		// Returned unchanged if the provider gives a null cursor; a cursor with no row throws
		// instead.
		long realContactId = contactId;
		final Uri lookupContactUri = Uri.parse(contactUri); 
		final Cursor cursor = WDAppManager.getResolver().query(lookupContactUri, 
						new String[] {dataIdColumn}, 
						strings[18],
		                new String[] { String.valueOf(contactId) }, null); 
		if (cursor != null) {				
			try {
				if (!cursor.moveToFirst()) {
					throw new ContactException(WDMSG.formaterMessage(strings[19],String.valueOf(contactId)));
				} else {
					realContactId = cursor.getLong(cursor.getColumnIndex(dataIdColumn));
				}				
			} finally {
				cursor.close();
			}
		}
		return realContactId;
	}	
	    
	/**
	 * API v5 gestion
	 * @return true si la version du SDK est au moins 5
	 */
	private static final boolean isNewApi() {
		// SDK level 5 is the switch for ID translation, for the base URI and for which column
		// personIdColumn names.
		return (SystemUtils.getSdkVersion() >= 5);
	}
	
	private static final long getDefaultGroupId() {
		
		// Queried only while the cache is negative; a null cursor leaves -1, so the next insert
		// tries again.
		if (defaultGroupId < 0) {
			final Cursor cursor = WDAppManager.getResolver().query(
					Contacts.Groups.CONTENT_URI, 
					new String[] {strings[8]}, 
					strings[38],
					null, 
					null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						// Index 0 is safe because the projection has a single column.
						defaultGroupId = cursor.getLong(0);
					} else {
						defaultGroupId = 0;
					}			
				} finally {
					cursor.close();
				}
			}
		}
		return defaultGroupId;
	}

	/**
	 * Read emails related to a contact
	 * 
	 * @param lIdContact The contact identifier
	 */	
	private static final void loadEmails(final long lIdContact) 
	throws SQLiteException{
		// A non-positive ID leaves the Email array and NbEmail as they were.
		if (lIdContact > 0) {
			final Cursor cursor = WDAppManager.getResolver().query(
					Contacts.ContactMethods.CONTENT_EMAIL_URI,
					emailProjection,
					strings[37],
					new String[] { String.valueOf(lIdContact) },
					null);
			
			if (cursor != null) {
				try {
					// The Email array is released and replaced with one of exactly count elements,
					// and NbEmail is set to match. Code holding the old array keeps a released
					// object.
					final int count = cursor.getCount();
					// resize the field
					WDStructContact.Email.release();
					WDStructContact.Email = new WDTableau(1, new int[] {count}, 0, WDChaine.getTypeChaineAnsiOuUnicode());
					WDStructContact.NbEmail.setValeur(count);
					int columnIndex = cursor.getColumnIndex(strings[14]);
					// Indices are 1-based: 3 rows fill Email[1] to Email[3]. If the value column
					// is absent, the elements are created but not filled.
					int idx = 1;	 // number is arrays's indice 1..*
					if (columnIndex >= 0) {
						while (cursor.moveToNext()) {
							WDStructContact.Email.get(idx).setValeur(cursor.getString(columnIndex));
							idx++;
						}
					}
				} finally {
					cursor.close();
				}
			}
		}
	}

	/**
	 * Supprime le contact courant.
	 */
	public static final void deleteContact() 
	throws ContactException {
		// Only the People row matching personIdColumn is deleted, and the structure is not
		// cleared. Only SQLiteException is wrapped; other exceptions propagate.
		final long lId = getCurrentId();
		try {
			WDAppManager.getResolver().delete(Contacts.People.CONTENT_URI, 
					personIdColumn + strings[21], 
					new String[] { String.valueOf(lId) });
		} catch (final SQLiteException e) {
			throw new ContactException(WDMSG.getMessage(strings[22]), e.getMessage());
		}
	}

	/**
	 * Ouvre le contact donné.
	 * @param localCurId ID du contact à charger. Si non fourni, charge le contact courant
	 * @throws ContactException
	 */
	public static final void openContact(final long localCurId) throws ContactException {
		// Same resolution and existence checks as showContact, but the URI goes to the inherited
		// loadContact.
		final long candidateCurId = (localCurId > 0 ? localCurId : getCurrentId());
		long globalCurId = candidateCurId;		
		if (isNewApi()) {
			globalCurId = lookupId(candidateCurId);
		} else {
			final Cursor cursor = WDAppManager.getResolver().query(
						Contacts.People.CONTENT_URI,
						new String[] {strings[8]},
						personIdColumn + strings[21], 
						new String[] {String.valueOf(candidateCurId)}, 
						null);
	
			if (cursor != null) {
				try {
					if (!cursor.moveToFirst()) {
						throw new ContactException(WDMSG.formaterMessage(strings[19], String.valueOf(candidateCurId)));
					}
				} finally {
					cursor.close();
				}
			}
		}
		Uri contentPath = null;
		if (isNewApi()) {
			contentPath = Uri.parse(contentUriV5);
		} else {
			contentPath = Contacts.People.CONTENT_URI;
		}
		loadContact(ContentUris.withAppendedId(contentPath, globalCurId));
	}	
				
	/**
	 * Construit l'adresse du domicile à partir de la structure contact.
	 * @return l'adresse, ou une chaîne vide
	 */
	private static final String buildHomeAddress() {
		// Same rule as buildWorkAddress with the home fields: non-empty parts in the order
		// address, state, city, country, joined by spaces.
		final StringBuffer address = new StringBuffer();
		String[] addressSegment = new String[4];
		int nbSegment = 0;
		if (!WDStructContact.AdresseDomicile.getString().equals("")) {
			addressSegment[nbSegment] = WDStructContact.AdresseDomicile.getString();
			nbSegment++;
		}
		if (!WDStructContact.EtatDomicile.getString().equals("")) {
			addressSegment[nbSegment] = WDStructContact.EtatDomicile.getString();
			nbSegment++;
		}
		if (!WDStructContact.VilleDomicile.getString().equals("")) {
			addressSegment[nbSegment] = WDStructContact.VilleDomicile.getString();
			nbSegment++;
		}
		if (!WDStructContact.PaysDomicile.getString().equals("")) {
			addressSegment[nbSegment] = WDStructContact.PaysDomicile.getString();
			nbSegment++;
		}
		for (int i=0; i<nbSegment; i++) {
			if (addressSegment[i] != null) {
				if (i > 0) {
					address.append( " ");
				}
				address.append(addressSegment[i]);
			}
		}
		return address.toString();
	}

	/**
	 * Read all address informations related to a contact.
	 * 
	 * @param lIdContact The contact identifier 
	 */
	private static final void loadAddresses(final long lIdContact) 
	throws SQLiteException {
		// The selection binds two arguments, the person ID and KIND_POSTAL, so email rows are not
		// read here.
		if (lIdContact > 0) {
			final Cursor cursor = WDAppManager.getResolver().query(Contacts.ContactMethods.CONTENT_URI,
					addressProjection,
					strings[15],
					new String[]{String.valueOf(lIdContact), String.valueOf(Contacts.KIND_POSTAL)}, 
					null);
			if (cursor != null) {
				try {
					int columnIndex = cursor.getColumnIndex(strings[14]);
					if (columnIndex >= 0) {
						while (cursor.moveToNext()) {
							final String address = cursor.getString(columnIndex);
							final int columnIndexType = cursor.getColumnIndex(strings[11]);
							final int type = columnIndexType >= 0 ? cursor.getInt(columnIndexType) : -1;
		
							// Only home and work types are kept, the last row of each type wins,
							// and other types are ignored.
							switch (type) {
							case Contacts.ContactMethodsColumns.TYPE_HOME:
								WDStructContact.AdresseDomicile.setValeur(address);
								break;
							case Contacts.ContactMethodsColumns.TYPE_WORK:
								WDStructContact.AdresseBureau.setValeur(address);
								break;
							default:
							}
						}
					} 
				} finally {
					cursor.close();
				}
			}
		}
	}

	/**
	 * Convertit un identifiant obtenu par la recherche en identifiant de contact.
	 * 
	 * @param contactId identifiant à convertir
	 * @return l'identifiant du contact
	 * @throws ContactException si le contact est introuvable
	 */
	private static final long reverseLookupId(final long contactId) 
	throws ContactException {
		// The inverse of lookupId: it queries the same URI with the strings[39] selection and
		// returns the strings[8] column. A null cursor returns the input unchanged.
		long candidateContactId = contactId;
		// Construct the query
		Cursor cursor = WDAppManager.getResolver().query(
							Uri.parse(contactUri), 
							new String[] { strings[8] }, 
							strings[39], 
							new String[] { String.valueOf(candidateContactId) }, null);
		
		// Execute de query
		if (cursor != null) {
			try {
				if (!cursor.moveToFirst()) {
					throw new ContactException(WDMSG.formaterMessage(strings[19], String.valueOf(candidateContactId)));
				}
				candidateContactId = cursor.getLong(cursor.getColumnIndex(strings[8]));
			} finally {
				cursor.close();
				cursor = null;
			}
		} 
		return candidateContactId;
	}

	/**
	 *  Fermer le cursor.
	 */
	static
	void closeCursor() {
		// Package-private. Nulling the field makes the next openCursor(true, ...) run a new query,
		// whatever hasFilter says.
		if (cachedCursor != null) {
			if (!cachedCursor.isClosed()) {
				cachedCursor.close();
			}
        	cachedCursor = null;
		}
	}

	/**
	 * Construit le nom affiché à partir du prénom et du nom.
	 * @return le nom affiché, ou une chaîne vide
	 */
	private final static String buildDisplayName() {
		// Both names give "first last", e.g. "Ana" and "Silva" give "Ana Silva". Only one name
		// gives that name, and neither gives an empty string.
		if (!WDStructContact.Nom.getString().equals("") && 
		    !WDStructContact.Prenom.getString().equals("")) {
			// first last
			return WDStructContact.Prenom.getString() + " " + WDStructContact.Nom.getString();
		}
		String name = "";
		if (!WDStructContact.Prenom.getString().equals("")) {
			name = WDStructContact.Prenom.getString();
		} else if (!WDStructContact.Nom.getString().equals("")) {
			name = WDStructContact.Nom.getString();
		}
		return name;
	}

	/**
	 * Fonction de décodage d'une chaîne.
	 * @param chars chaîne d'entrée.
	 * @return la chaîne décodée.
	 */
	private static String decode(final char[] chars) {
		// XORs each character in place with a key chosen by index mod 5, so the key repeats every
		// five characters. Running it twice restores the input. The result is interned.
		final int n = chars.length;
		for (int idx = 0; n > idx; idx++) {
			chars[idx] ^= (idx % 5 == 0 ? 0x0B : (idx % 5 == 1 ? 0x65 : (idx % 5 == 2 ? 0x28 :(idx % 5 == 3 ? 0x10 : 0x7B))));
		}
		return new String(chars).intern();
	}
	
	/**
	 * toCharArray returns a new array, so decode's in-place XOR never touches the string argument.
	 */
	private static char[] splitChars(final String s) {
		final char[] ch = s.toCharArray();
		// Only for one-character input: its character is XORed here and again by decode at index
		// 0.
		if (ch.length < 2 && ch.length > 0) {
			ch[0] ^= 0x7b;
		}
		return ch;
	}	
}
