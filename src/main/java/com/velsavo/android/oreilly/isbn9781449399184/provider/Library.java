package com.velsavo.android.oreilly.isbn9781449399184.provider;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * This class is the centralized place to declare all Uri, column names, and table names
 * for the library provider.
 * 
 */
public final class Library {

	/** The authority, used in the manifest and to filter Uris. */
	public static final String AUTHORITY = "com.velsavo.android.oreilly.isbn9781449399184.provider.library";

	/** The single item Uri prefix. */
	public static final String ITEM_TYPE_PREFIX = "vnd.android.cursor.item/vnd.velsavo";

	/** The collection of item Uri prefix. */
	public static final String DIR_TYPE_PREFIX = "vnd.android.cursor.dir/vnd.velsavo";

	/**
	 * Prevents instantiation.
	 */
	private Library() {

	}

	/**
	 * This interface defines the columns shared by all the books tables.
	 * 
	 */
	public interface BooksColumns {

		/** The column for title. */
		public static final String TITLE = "title";

		/** The column for the author. */
		public static final String AUTHOR = "author";

		/** The column for the first publication date. */
		public static final String DATE = "date";

		/** The column for the note text. */
		public static final String NOTE = "note";

		/** The column for the publisher. */
		public static final String PUBLISHER = "publisher";

		/** The column for the creation date. */
		public static final String CREATED_DATE = "created_date";

		/** The column for the last reading date. */
		public static final String LAST_DATE = "last_date";

		/** The column for the finished date */
		public static final String FINISHED_DATE = "finished_date";

		/** The column for the rating. */
		public static final String RATING = "rating";

		/** The column for the last position in the book. */
		public static final String LAST_POSITION = "last_position";

		/** The column for the is finished flag. */
		public static final String ISFINISHED = "isfinished";

		/** The column for the is started flag. */
		public static final String ISSTARTED = "isstarted";

		/** The column for the current flag. */
		public static final String ISCURRENT = "iscurrent";

		/** The column for the book file full path. */
		public static final String _DATA = "_data";

		/** The column for the cover full path. */
		public static final String _COVER = "_cover";

		/** The column for the thumbnail cover path. */
		public static final String _THUMB_COVER = "_thumb_cover";

		/** The flag indicating if the book comes from source feeds. */
		@Deprecated
		public static final String ISSOURCEFEEDBOOKS = "issoucefeedbooks";

		/** The id of the source. */
		public static final String SOURCE_ID = "source_id";
	}

	/**
	 * This class defines the Uri, column names and types for the books table.
	 * 
	 * 
	 */
	public static final class Books implements BaseColumns, BooksColumns {

		/** The Uri path. */
		public static final String PATH = "books";

		/** The Uri for getting a collection of books. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of book. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the collection of books. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".book";

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = TITLE + " ASC";

		/** The title sort order. */
		public static final String TITLE_SORT_ORDER = TITLE + " ASC";

		/** The author sort order. */
		public static final String AUTHOR_SORT_ORDER = AUTHOR + " ASC";

		/** The created date sort order. */
		public static final String CREATED_DATE_SORT_ORDER = "created_date DESC";

		/** The last used sort order. */
		public static final String LAST_SORT_ORDER = LAST_DATE + " DESC";

		/** The rating sort order. */
		public static final String RATING_SORT_ORDER = RATING + " DESC";

		/** The selection for the current book. */
		public static final String CURRENT_SELECTION = ISCURRENT + "=1";

		/**
		 * Prevents instantiation.
		 */
		private Books() {

		}
	}

	/**
	 * This interface defines the columns shared by all bookmark tables.
	 * 
	 */
	public interface BookmarksColumns {

		/** The column for chapter. */
		public static final String CHAPTER = "chapter";

		/** The column for the note text. */
		public static final String NOTE = "note";

		/** The column for position. */
		public static final String POSITION = "position";

		/** The column for the spine index. */
		public static final String SPINE_INDEX = "spine_index";

		/** The column for the creation date. */
		public static final String CREATED_DATE = "created_date";

		/** The column for the modification date. */
		public static final String MODIFIED_DATE = "modified_date";

		/** The column for the book Id. */
		public static final String BOOK_ID = "book_id";

		/** The column for the bookmark flag. */
		public static final String ISBOOKMARK = "isbookmark";

		/** The title column for the bookmark object */
		public static final String TITLE = "title";

	}

	/**
	 * This class defines the Uri, column names and type for the Bookmarks table.
	 * 
	 *
	 */
	public static final class Bookmarks implements BaseColumns, BookmarksColumns {

		/** The Uri path. */
		public static final String PATH = "bookmarks";

		/** The Uri for getting a collection of bookmarks. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of bookmarks. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the collection of bookmarks. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".bookmark";

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = "modified_date DESC";

		/** The modified date sort order. */
		public static final String MODIFIED_DATE_SORT_ORDER = "modified_date DESC";

		/** The position sort order. */
		public static final String POSITION_SORT_ORDER = "spine_index ASC, position ASC";

		/**
		 * Prevents instantiation.
		 */
		private Bookmarks() {

		}
	}

	/**
	 * This interface defines the columns shared by all the collections tables.
	 *
	 */
	public interface CollectionsColumns {

		/** The column for name. */
		public static final String NAME = "name";

		/** The column for note. */
		public static final String NOTE = "note";
	}

	/**
	 * This class defines the Uri, column names and type for the Collections table.
	 * 
	 *
	 */
	public static final class Collections implements BaseColumns, CollectionsColumns {

		/** The Uri path. */
		public static final String PATH = "collections";

		/** The Uri for getting a collection of collections. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of collections. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the collection of collections. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".collection";

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = NAME + " ASC";

		/** The name sort order. */
		public static final String NAME_SORT_ORDER = NAME + " ASC";

		/**
		 * Prevents instantiation.
		 */
		private Collections() {

		}
	}

	/**
	 * This interface defines the columns shared by all collection associations tables.
	 *
	 */
	public interface CollectionAssociationsColumns {

		/** The column for the book id. */
		public static final String BOOK_ID = "book_id";

		/** The column for the collection id. */
		public static final String COLLECTION_ID = "collection_id";
	}

	/**
	 * This class defines the Uri, column names and type for the CollectionAssociations table.
	 *
	 *
	 */
	public static final class CollectionAssociations implements BaseColumns, CollectionAssociationsColumns {

		/** The Uri path. */
		public static final String PATH = "collectionassociations";

		/** The Uri for getting a collection of collection associations. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of collection associations. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the collection of collection associations. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".collectionassociation";

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = BOOK_ID + " ASC, " + COLLECTION_ID + " ASC";

		/**
		 * Prevents instantiation.
		 */
		private CollectionAssociations() {

		}
	}

	/**
	 * This interface defines the columns shared by all the labels tables.
	 *
	 */
	public interface LabelsColumns {

		/** The column for name. */
		public static final String NAME = "name";
	}

	/**
	 * This class defines the Uri, column names and type for the Labels table.
	 *
	 *
	 */
	public static final class Labels implements BaseColumns, LabelsColumns {

		/** The Uri path. */
		public static final String PATH = "labels";

		/** The Uri for getting a collection of labels. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of labels. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the collection of labels. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".label";

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = NAME + " ASC";

		/** The name sort order. */
		public static final String NAME_SORT_ORDER = NAME + " ASC";

		/**
		 * Prevents instantiation.
		 */
		private Labels() {

		}
	}

	/**
	 * This interface defines the columns shared by all label associations tables.
	 *
	 */
	public interface LabelAssociationsColumns {

		/** The column for the book id. */
		public static final String BOOK_ID = "book_id";

		/** The column for the label id. */
		public static final String LABEL_ID = "label_id";
	}

	/**
	 * This class defines the Uri, column names and type for the LabelAssociations table.
	 *
	 *
	 */
	public static final class LabelAssociations implements BaseColumns, LabelAssociationsColumns {

		/** The Uri path. */
		public static final String PATH = "labelassociations";

		/** The Uri for getting a collection of label associations. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of label associations. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an element in the collection of label associations. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".labelassociation";

		/** The default sort order. */
		public static final String DEFAULT_SORT_ORDER = BOOK_ID + " ASC, " + LABEL_ID + " ASC";

		/**
		 * Prevents instantiation.
		 */
		private LabelAssociations() {

		}
	}

	/**
	 * This class defines the Uri and type for the authors.
	 *
	 *
	 */
	public static final class Authors {

		/** The Uri path. */
		public static final String PATH = "authors";

		/** The Uri for getting a collection of authors. */
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);

		/** The type for the collection of authors. */
		public static final String CONTENT_TYPE = DIR_TYPE_PREFIX + "." + PATH;

		/** The type for an author. */
		public static final String CONTENT_ITEM_TYPE = ITEM_TYPE_PREFIX + ".author";

		/**
		 * Prevents instantiation.
		 */
		private Authors() {

		}
	}

	/**
	 * Gets a URI that can be used to access the labels associated to a book.
	 * 
	 * @param bookId
	 *            the book id
	 * @return the URI
	 */
	public static final Uri getUriLabelsOnBook(long bookId) {
		Uri labelsUri = Uri.withAppendedPath(ContentUris.withAppendedId(Books.CONTENT_URI, bookId), "labels");
		return labelsUri;
	}

	/**
	 * Gets a URI that can be used to access the labels not associated to a book.
	 * 
	 * @param bookId
	 *            the book id
	 * @return the URI
	 */
	public static final Uri getUriLabelsNotOnBook(long bookId) {
		// Same shape as getUriLabelsOnBook but with the "otherlabels" suffix, which selects the
		// labels the book lacks.
		Uri labelsUri = Uri.withAppendedPath(ContentUris.withAppendedId(Books.CONTENT_URI, bookId), "otherlabels");
		return labelsUri;
	}

	/**
	 * Gets a URI that can be used to access the collections associated to a book.
	 * 
	 * @param bookId
	 *            the book id
	 * @return the URI
	 */
	public static final Uri getUriCollectionsOnBook(long bookId) {
		Uri collectionsUri = Uri.withAppendedPath(ContentUris.withAppendedId(Books.CONTENT_URI, bookId), "collections");
		return collectionsUri;
	}

	/**
	 * Gets a URI that can be used to access the collections not associated to a book.
	 * 
	 * @param bookId
	 *            the book id
	 * @return the URI
	 */
	public static final Uri getUriCollectionsNotOnBook(long bookId) {
		// The "othercollections" suffix selects the collections that do not contain the book.
		Uri collectionsUri = Uri.withAppendedPath(ContentUris.withAppendedId(Books.CONTENT_URI, bookId), "othercollections");
		return collectionsUri;
	}

	/**
	 * Gets a URI that can be used to access the books associated to a label.
	 * 
	 * @param labelId
	 *            the label id
	 * @return the URI
	 */
	public static final Uri getUriBooksWithLabel(long labelId) {
		Uri booksUri = Uri.withAppendedPath(ContentUris.withAppendedId(Labels.CONTENT_URI, labelId), "books");
		return booksUri;
	}

	/**
	 * Gets a URI that can be used to access the books not associated to a label.
	 * 
	 * @param labelId
	 *            the label id
	 * @return the URI
	 */
	public static final Uri getUriBooksWithoutLabel(long labelId) {
		// The "otherbooks" suffix selects the books without this label.
		Uri booksUri = Uri.withAppendedPath(ContentUris.withAppendedId(Labels.CONTENT_URI, labelId), "otherbooks");
		return booksUri;
	}

	/**
	 * Gets a URI that can be used to access the books associated to a collection.
	 * 
	 * @param collectionId
	 *            the collection id
	 * @return the URI
	 */
	public static final Uri getUriBooksWithCollection(long collectionId) {
		Uri booksUri = Uri.withAppendedPath(ContentUris.withAppendedId(Collections.CONTENT_URI, collectionId), "books");
		return booksUri;
	}

	/**
	 * Gets a URI that can be used to access the books not associated to a collection.
	 * 
	 * @param collectionId
	 *            the collection id
	 * @return the URI
	 */
	public static final Uri getUriBooksWithoutCollection(long collectionId) {
		// The "otherbooks" suffix selects the books outside this collection.
		Uri booksUri = Uri.withAppendedPath(ContentUris.withAppendedId(Collections.CONTENT_URI, collectionId), "otherbooks");
		return booksUri;
	}

	/**
	 * Gets a URI that can be used to access the books of an author.
	 * 
	 * @param authorName
	 *            the author name
	 * @return the URI
	 */
	public static final Uri getUriBooksFromAuthor(String authorName) {
		// Authors are addressed by name, not id, so the name becomes a path segment. Every double
		// quote is doubled, e.g. Tom "T" Smith becomes Tom ""T"" Smith. The name is then encoded so
		// that a slash, question mark, hash or percent sign stays in its own segment, while
		// withAppendedPath takes "/books" as already encoded, so it forms its own segment. A null
		// name throws NullPointerException.
		Uri booksUri = Uri.withAppendedPath(Authors.CONTENT_URI, Uri.encode(authorName.replace("\"", "\"\"")) + "/books");
		return booksUri;
	}

	/**
	 * Gets a URI that can be used to access the books not from an author.
	 * 
	 * @param authorName
	 *            the author name
	 * @return the URI
	 */
	public static final Uri getUriBooksNotFromAuthor(String authorName) {
		// The quote doubling and encoding must match getUriBooksFromAuthor so both forms name the
		// same author. The "/otherbooks" suffix selects books by anyone else.
		Uri booksUri = Uri.withAppendedPath(Authors.CONTENT_URI, Uri.encode(authorName.replace("\"", "\"\"")) + "/otherbooks");
		return booksUri;
	}
}
