package com.velsavo.android.oreilly.isbn9781449399184.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.velsavo.android.oreilly.isbn9781449399184.provider.Catalog.CatalogEntries;

/**
 * This class is the catalog content provider. It stores the catalog entries in a SQLite database
 * and serves them under {@link Catalog#AUTHORITY}.
 * 
 */
public class CatalogContentProvider extends ContentProvider {

	/** The name of the database file. */
	private static final String DATABASE_NAME = "catalog.db";

	/** The version of the database. */
	private static final int DATABASE_VERSION = 1;

	/** The name of the catalog entries table. */
	private static final String CATALOG_ENTRIES_TABLE = "catalog_entries";

	/** The Uri matcher code for the collection of catalog entries. */
	private static final int CATALOG_ENTRIES = 1;

	/** The Uri matcher code for a single catalog entry. */
	private static final int CATALOG_ENTRY_ID = 2;

	/** The Uri matcher. */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		// The "/#" pattern below matches only a numeric last segment, so a Uri such as ".../abc"
		// gets NO_MATCH and isEntryUri throws on it.
		URI_MATCHER.addURI(Catalog.AUTHORITY, CatalogEntries.PATH, CATALOG_ENTRIES);
		URI_MATCHER.addURI(Catalog.AUTHORITY, CatalogEntries.PATH + "/#", CATALOG_ENTRY_ID);
	}

	/** The helper that opens the database. */
	private DatabaseHelper databaseHelper;

	/**
	 * This class creates the catalog database.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		/**
		 * Creates the helper.
		 * 
		 * @param context
		 *            the context
		 */
		DatabaseHelper(Context context) {
			// Raising DATABASE_VERSION makes the helper call onUpgrade, which changes nothing
			// here, so an existing table keeps its old columns.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Creates the catalog entries table.
		 * 
		 * @param db
		 *            the database
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// An INTEGER PRIMARY KEY column is SQLite's row id, so the id that insert returns is
			// the same _ID used in entry Uris.
			db.execSQL("CREATE TABLE " + CATALOG_ENTRIES_TABLE + " (" + CatalogEntries._ID + " INTEGER PRIMARY KEY, " + CatalogEntries.TITLE + " TEXT, "
					+ CatalogEntries.URL + " TEXT, " + CatalogEntries.DESCRIPTION + " TEXT, " + CatalogEntries.TYPE + " INTEGER)");
		}

		/**
		 * Upgrades the database. There is only one version, so there is nothing to do.
		 * 
		 * @param db
		 *            the database
		 * @param oldVersion
		 *            the old version
		 * @param newVersion
		 *            the new version
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}

	/**
	 * Creates the database helper; the database itself is opened on first use.
	 * 
	 * @return true
	 */
	@Override
	public boolean onCreate() {
		// No database is opened here; getReadableDatabase or getWritableDatabase creates or opens
		// the file on first use.
		databaseHelper = new DatabaseHelper(getContext());
		return true;
	}

	/**
	 * Tells whether a Uri names a single catalog entry or the whole collection.
	 * 
	 * @param uri
	 *            the Uri
	 * @return true for a single entry, false for the collection
	 * @throws IllegalArgumentException
	 *             if the Uri is neither
	 */
	private static boolean isEntryUri(Uri uri) {
		// Every provider method passes through here, so an unmatched Uri throws
		// IllegalArgumentException before the database is touched.
		switch (URI_MATCHER.match(uri)) {
		case CATALOG_ENTRIES:
			return false;
		case CATALOG_ENTRY_ID:
			return true;
		default:
			throw new IllegalArgumentException("Unknown Uri " + uri);
		}
	}

	/**
	 * Gets the selection for a Uri: for a single entry, the given selection is narrowed to its id.
	 * 
	 * @param uri
	 *            the Uri
	 * @param selection
	 *            the given selection
	 * @return the selection
	 */
	private static String getSelection(Uri uri, String selection) {
		// concatenateWhere wraps both parts and joins them with AND, e.g. "title=?" becomes
		// "(title=?) AND (_id=?)"; an empty or null selection gives just "_id=?".
		return isEntryUri(uri) ? DatabaseUtils.concatenateWhere(selection, CatalogEntries._ID + "=?") : selection;
	}

	/**
	 * Gets the selection arguments for a Uri: for a single entry, its id comes last.
	 * 
	 * @param uri
	 *            the Uri
	 * @param selectionArgs
	 *            the given selection arguments
	 * @return the selection arguments
	 */
	private static String[] getSelectionArgs(Uri uri, String[] selectionArgs) {
		// The id must stay last to match the "_id=?" that getSelection puts last, e.g. args {"A"}
		// on entry 7 become {"A", "7"}.
		return isEntryUri(uri) ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() }) : selectionArgs;
	}

	/**
	 * Gets the type of a Uri.
	 * 
	 * @param uri
	 *            the Uri
	 * @return the type of a single entry or of the collection
	 */
	@Override
	public String getType(Uri uri) {
		return isEntryUri(uri) ? CatalogEntries.CONTENT_ITEM_TYPE : CatalogEntries.CONTENT_TYPE;
	}

	/**
	 * Queries the catalog entries.
	 * 
	 * @param uri
	 *            the Uri of the collection or of a single entry
	 * @param projection
	 *            the columns to return
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection arguments
	 * @param sortOrder
	 *            the sort order
	 * @return the cursor
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		Cursor cursor = db.query(CATALOG_ENTRIES_TABLE, projection, getSelection(uri, selection), getSelectionArgs(uri, selectionArgs), null, null,
				sortOrder);
		// The cursor observes this Uri and its descendants, so a cursor on the collection also
		// hears changes notified on single entry Uris.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	/**
	 * Inserts a catalog entry.
	 * 
	 * @param uri
	 *            the Uri of the collection
	 * @param values
	 *            the values of the entry
	 * @return the Uri of the new entry, or null if it was not inserted
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Only the collection Uri may receive inserts; unknown Uris have already thrown inside
		// isEntryUri.
		if (isEntryUri(uri)) {
			throw new IllegalArgumentException("Cannot insert into " + uri);
		}
		long id = databaseHelper.getWritableDatabase().insert(CATALOG_ENTRIES_TABLE, null, values);
		// SQLiteDatabase.insert returns -1 on failure; no change is notified then.
		if (id < 0) {
			return null;
		}
		// The notification goes out on the new entry's Uri, which still reaches cursors opened on
		// the collection.
		Uri entryUri = ContentUris.withAppendedId(CatalogEntries.CONTENT_URI, id);
		getContext().getContentResolver().notifyChange(entryUri, null);
		return entryUri;
	}

	/**
	 * Updates catalog entries.
	 * 
	 * @param uri
	 *            the Uri of the collection or of a single entry
	 * @param values
	 *            the new values
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection arguments
	 * @return the number of entries updated
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = databaseHelper.getWritableDatabase().update(CATALOG_ENTRIES_TABLE, values, getSelection(uri, selection),
				getSelectionArgs(uri, selectionArgs));
		// Observers are notified even when no row matched and count is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Deletes catalog entries.
	 * 
	 * @param uri
	 *            the Uri of the collection or of a single entry
	 * @param selection
	 *            the selection
	 * @param selectionArgs
	 *            the selection arguments
	 * @return the number of entries deleted
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// On the collection Uri with a null selection, every entry is deleted.
		int count = databaseHelper.getWritableDatabase().delete(CATALOG_ENTRIES_TABLE, getSelection(uri, selection), getSelectionArgs(uri, selectionArgs));
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
