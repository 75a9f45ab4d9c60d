package com.velsavo.android.oreilly.isbn9781449399184.provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.ContentResolver;
import android.content.ContentUris;

/**
 * This class is the package's start: it uses the providers the way the reader's screens do,
 * through the application's content resolver, and prints what comes back. It asserts nothing.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderExample {

	/**
	 * Saves a few searches and prints the suggestions, prints a few library Uris, then adds, edits
	 * and deletes catalog entries and prints them.
	 * 
	 * @throws InterruptedException
	 *             if interrupted while the searches are saved
	 */
	@Test
	public void run() throws InterruptedException {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

		// The shared helper waits until the searches are stored, so the query below sees them.
		BookViewSearchSuggestionsProviderTest.saveSearches("whale", "white whale", "harpoon");
		System.out.println("Suggestions for \"wh\": " + BookViewSearchSuggestionsProviderTest.getSuggestions(resolver, "wh"));

		System.out.println("Labels of book 12: " + Library.getUriLabelsOnBook(12));
		System.out.println("Books by Tom \"T\" Smith: " + Library.getUriBooksFromAuthor("Tom \"T\" Smith"));

		// Both entries have a title and a url; parseId would fail if creation returned null.
		long feeds = ContentUris.parseId(CatalogContentProviderUtilities.createCatalogEntry(resolver, "Feeds", "http://feeds.test/opds", "Free books"));
		// A null description is allowed when adding.
		long shop = ContentUris.parseId(CatalogContentProviderUtilities.createCatalogEntry(resolver, "Shop", "http://shop.test", null));
		print(resolver, "Added", feeds);
		print(resolver, "Added", shop);
		// All fields are non-empty, so the whole edit is applied.
		CatalogContentProviderUtilities.editCatalogEntry(resolver, shop, "Book shop", "http://shop.test/catalog", "Books for sale");
		print(resolver, "Edited", shop);
		CatalogContentProviderUtilities.deleteCatalogEntry(resolver, feeds);
		// After the delete, title, url and description all print as null.
		print(resolver, "Deleted", feeds);
	}

	/**
	 * Prints a catalog entry as it is read back.
	 * 
	 * @param resolver
	 *            the content resolver
	 * @param what
	 *            what was done to the entry
	 * @param id
	 *            the entry id
	 */
	private static void print(ContentResolver resolver, String what, long id) {
		System.out.println(what + " catalog entry " + id + ": " + CatalogContentProviderUtilities.getCatalogEntryTitle(resolver, id) + ", "
				+ CatalogContentProviderUtilities.getCatalogEntryUrl(resolver, id) + ", " + CatalogContentProviderUtilities.getCatalogEntryDescription(resolver, id));
	}
}
