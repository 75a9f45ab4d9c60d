package com.velsavo.android.oreilly.isbn9781449399184.provider;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.net.Uri;

/**
 * This class tests the Uris that the library contract builds.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	/** The start of every library Uri. */
	private static final String BASE = "content://" + Library.AUTHORITY + "/";

	/**
	 * The Uris of a book's labels and collections, and of the books of a label or a collection.
	 */
	@Test
	public void idUrisNameTheRightPaths() {
		// The id sits between the fixed type segment and the relation; the "other..." paths name
		// the rest of the items.
		assertEquals(BASE + "books/7/labels", Library.getUriLabelsOnBook(7).toString());
		assertEquals(BASE + "books/7/otherlabels", Library.getUriLabelsNotOnBook(7).toString());
		assertEquals(BASE + "books/7/collections", Library.getUriCollectionsOnBook(7).toString());
		assertEquals(BASE + "books/7/othercollections", Library.getUriCollectionsNotOnBook(7).toString());
		assertEquals(BASE + "labels/3/books", Library.getUriBooksWithLabel(3).toString());
		assertEquals(BASE + "labels/3/otherbooks", Library.getUriBooksWithoutLabel(3).toString());
		assertEquals(BASE + "collections/5/books", Library.getUriBooksWithCollection(5).toString());
		assertEquals(BASE + "collections/5/otherbooks", Library.getUriBooksWithoutCollection(5).toString());
	}

	/**
	 * The Uris of an author's books, and of the others, with the double quotes of the name doubled
	 * and a slash, question mark, hash or percent sign kept in the name's own segment.
	 */
	@Test
	public void authorUrisDoubleTheQuotes() {
		// The double quotes in the name are doubled, e.g. Tom "T" Smith becomes Tom ""T"" Smith.
		assertEquals(Arrays.asList("authors", "Tom \"\"T\"\" Smith", "books"), Library.getUriBooksFromAuthor("Tom \"T\" Smith").getPathSegments());
		assertEquals(Arrays.asList("authors", "Tom \"\"T\"\" Smith", "otherbooks"), Library.getUriBooksNotFromAuthor("Tom \"T\" Smith").getPathSegments());
		// The round trip through toString and parse shows the name was encoded; otherwise "/"
		// would split it and "?" or "#" would start a query or fragment.
		assertEquals(Arrays.asList("authors", "AC/DC? #1 100%", "books"), Uri.parse(Library.getUriBooksFromAuthor("AC/DC? #1 100%").toString()).getPathSegments());
		assertEquals(Arrays.asList("authors", "AC/DC? #1 100%", "otherbooks"), Uri.parse(Library.getUriBooksNotFromAuthor("AC/DC? #1 100%").toString()).getPathSegments());
	}
}
