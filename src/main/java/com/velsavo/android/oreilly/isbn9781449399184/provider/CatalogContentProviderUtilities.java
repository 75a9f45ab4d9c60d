package com.velsavo.android.oreilly.isbn9781449399184.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.velsavo.android.oreilly.isbn9781449399184.provider.Catalog.CatalogEntries;
import com.velsavo.android.oreilly.isbn9781449399184.provider.Catalog.CatalogEntriesColumns;

/**
 * This class contains the static methods for general uses of the catalog content provider.
 */
public class CatalogContentProviderUtilities {

	/**
	 * Prevents the instantiation of the class.
	 */
	private CatalogContentProviderUtilities() {

	}

	/**
	 * Gets the title of a catalog entry.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @return the catalog entry title
	 */
	public static String getCatalogEntryTitle(ContentResolver contentResolver, long catalogEntryId) {
		return getCatalogEntryStringColumn(contentResolver, catalogEntryId, CatalogEntriesColumns.TITLE);
	}

	/**
	 * Gets the url of a catalog entry.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @return the catalog entry url
	 */
	public static String getCatalogEntryUrl(ContentResolver contentResolver, long catalogEntryId) {
		return getCatalogEntryStringColumn(contentResolver, catalogEntryId, CatalogEntriesColumns.URL);
	}

	/**
	 * Gets the description of a catalog entry.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @return the catalog entry description
	 */
	public static String getCatalogEntryDescription(ContentResolver contentResolver, long catalogEntryId) {
		return getCatalogEntryStringColumn(contentResolver, catalogEntryId, CatalogEntriesColumns.DESCRIPTION);
	}

	/**
	 * Gets a string column from a catalog entry.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @param columnName
	 *            the column name
	 * @return the catalog entry string column content
	 */
	private static String getCatalogEntryStringColumn(ContentResolver contentResolver, long catalogEntryId, String columnName) {
		// Only the three text columns are accepted; any other or null name returns null without
		// querying.
		if (columnName != null && (columnName.equals(CatalogEntriesColumns.TITLE) || columnName.equals(CatalogEntriesColumns.URL)
				|| columnName.equals(CatalogEntriesColumns.DESCRIPTION))) {

			Uri uri = ContentUris.withAppendedId(CatalogEntries.CONTENT_URI, catalogEntryId);
			Cursor cursor = contentResolver.query(uri, null, null, null, null);
			if (cursor != null) {
				try {
					// An empty cursor means no entry has that id, so the method falls through and
					// returns null.
					if (cursor.moveToFirst()) {
						return cursor.getString(cursor.getColumnIndex(columnName));
					}
				} finally {
					// The cursor is closed on every path, including the early return inside try.
					cursor.close();
				}
			}
		}
		// Reached for a rejected column name, a null cursor or no matching row.
		return null;
	}

	/**
	 * Creates a catalog entry and returns its Uri.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param title
	 *            the title of the catalog entry
	 * @param url
	 *            the url of the catalog entry
	 * @return the Uri of the newly created catalog entry
	 */
	public static Uri createCatalogEntry(ContentResolver contentResolver, String title, String url, String description) {
		Uri uri = null;
		// Title and url are required. With either null nothing is inserted and null is returned.
		if (title != null && url != null) {
			ContentValues values = new ContentValues();
			values.put(CatalogEntries.TITLE, title);
			values.put(CatalogEntries.URL, url);
			// A null description is left out of the values rather than stored, so the column keeps
			// whatever the provider gives it by default.
			if (description != null) {
				values.put(CatalogEntries.DESCRIPTION, description);
			}
			// The returned Uri comes from the provider and may be null if the insert did not
			// happen.
			uri = contentResolver.insert(CatalogEntries.CONTENT_URI, values);
		}
		return uri;
	}

	/**
	 * Deletes a catalog entry.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 */
	public static void deleteCatalogEntry(ContentResolver contentResolver, long catalogEntryId) {
		Uri uri = ContentUris.withAppendedId(CatalogEntries.CONTENT_URI, catalogEntryId);
		// Deletes by the id in the Uri only; no extra selection is passed.
		contentResolver.delete(uri, null, null);
	}

	/**
	 * Edits a catalog entry.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @param title
	 *            the new title (nothing is modified if null or empty)
	 * @param url
	 *            the new url (nothing is modified if null or empty)
	 * @param description
	 *            the new description (not modified if null)
	 */
	public static void editCatalogEntry(ContentResolver contentResolver, long catalogEntryId, String title, String url, String description) {
		// Empty strings are rejected here too, unlike createCatalogEntry, which only checks for
		// null. If either title or url is missing, nothing is written, not even the description.
		if (title != null && title.length() > 0 && url != null && url.length() > 0) {
			ContentValues values = new ContentValues();
			values.put(CatalogEntries.TITLE, title);
			values.put(CatalogEntries.URL, url);
			// A null description leaves the stored description unchanged instead of clearing it.
			if (description != null) {
				values.put(CatalogEntries.DESCRIPTION, description);
			}
			Uri uri = ContentUris.withAppendedId(CatalogEntries.CONTENT_URI, catalogEntryId);
			contentResolver.update(uri, values, null, null);
		}
	}

	/**
	 * Edits a catalog title.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @param title
	 *            the new title (not modified if null or empty)
	 */
	public static void editCatalogEntryTitle(ContentResolver contentResolver, long catalogEntryId, String title) {
		// Null or empty titles are ignored so an entry never loses its title through this path.
		if (title != null && title.length() != 0) {
			editCatalogEntryColumn(contentResolver, catalogEntryId, title, CatalogEntries.TITLE);
		}
	}

	/**
	 * Edits a catalog entry URL.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @param url
	 *            the new url (not modified if null or empty)
	 */
	public static void editCatalogEntryUrl(ContentResolver contentResolver, long catalogEntryId, String url) {
		// Null or empty urls are ignored for the same reason as titles.
		if (url != null && url.length() != 0) {
			editCatalogEntryColumn(contentResolver, catalogEntryId, url, CatalogEntries.URL);
		}
	}

	/**
	 * Edits a catalog entry description.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @param description
	 *            the new description
	 */
	public static void editCatalogEntryDescription(ContentResolver contentResolver, long catalogEntryId, String description) {
		// No check here, so a null or empty description is written through and can clear the
		// stored value.
		editCatalogEntryColumn(contentResolver, catalogEntryId, description, CatalogEntries.DESCRIPTION);
	}

	/**
	 * Edits a catalog entry column.
	 * 
	 * @param contentResolver
	 *            the content resolver
	 * @param catalogEntryId
	 *            the catalog entry id
	 * @param data
	 *            the content to place in the column
	 * @param columnName
	 *            the column name
	 */
	private static void editCatalogEntryColumn(ContentResolver contentResolver, long catalogEntryId, String data, String columnName) {
		// Only the three known text columns are written. Other names are silently ignored. A null
		// columnName throws NullPointerException.
		if (columnName.equals(CatalogEntries.TITLE) || columnName.equals(CatalogEntries.URL) || columnName.equals(CatalogEntries.DESCRIPTION)) {
			ContentValues values = new ContentValues();
			// put with a null data value stores SQL NULL in the column.
			values.put(columnName, data);
			Uri uri = ContentUris.withAppendedId(CatalogEntries.CONTENT_URI, catalogEntryId);
			// The update is scoped by the id in the Uri, with no extra selection.
			contentResolver.update(uri, values, null, null);
		}
	}
}
