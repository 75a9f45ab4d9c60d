package com.velsavo.android.oreilly.isbn9781449399184.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * This class is the centralized place to declare all Uri, column names, and table names
 * for the catalog provider.
 * 
 */
public class Catalog {

	/** The authority, used in the manifest and to filter Uris. */
	public static final String AUTHORITY = "com.velsavo.android.oreilly.isbn9781449399184.provider.catalog";

	/** The single item Uri prefix. */
	public static final String ITEM_TYPE_PREFIX = "vnd.android.cursor.item/vnd.velsavo.catalog";

	/** The collection of item Uri prefix. */
	public static final String DIR_TYPE_PREFIX = "vnd.android.cursor.dir/vnd.velsavo.catalog";

	/**
	 * Prevents instantiation.
	 */
	private Catalog() {

	}

	/**
	 * This interface defines the columns shared by all the catalog entries tables.
	 */
	public interface CatalogEntriesColumns {

		/** The column for the catalog title. */
		public static final String TITLE = "title";

		/** The column for the catalog url */
		public static final String URL = "url";

		/** The column for the catalog description */
		public static final String DESCRIPTION = "description";

		/** The column for the catalog type */
		public static final String TYPE = "type";
	}

	/**
	 * This class defines the Uri, column names and types for the catalog entries table.
	 */
	public static final class CatalogEntries implements BaseColumns, CatalogEntriesColumns {

		/** The Uri path. */
		public static final String PATH = "catalogEntries";

		/** The Uri for getting a collection of catalog entries. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of catalog entries. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the catalog entries collection. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + "." + PATH;

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = null;

		/** Constant for the catalog type */
		public static final int TYPE_OPDS = 0;
		
		/** Constant for the catalog type */
		public static final int TYPE_HTML = 1;

		/**
		 * Prevents instantiation.
		 */
		private CatalogEntries() {

		}
	}

}
