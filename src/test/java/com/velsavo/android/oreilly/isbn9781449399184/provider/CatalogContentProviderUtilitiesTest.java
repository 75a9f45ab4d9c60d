package com.velsavo.android.oreilly.isbn9781449399184.provider;

import static com.velsavo.android.oreilly.isbn9781449399184.provider.CatalogContentProviderUtilities.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;

import com.velsavo.android.oreilly.isbn9781449399184.provider.Catalog.CatalogEntries;

/**
 * This class tests the catalog entries, added, read, edited and deleted through the utilities and
 * the catalog provider that the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogContentProviderUtilitiesTest {

	/** The application's content resolver. */
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/**
	 * Adds a catalog entry and gets its id.
	 * 
	 * @param title
	 *            the title
	 * @param url
	 *            the url
	 * @param description
	 *            the description
	 * @return the id of the new entry
	 */
	private long create(String title, String url, String description) {
		// parseId fails on a null Uri, so this helper is only for valid input; rejected input is
		// checked against null directly.
		return ContentUris.parseId(createCatalogEntry(resolver, title, url, description));
	}

	/**
	 * Asserts the title, url and description of a catalog entry.
	 * 
	 * @param id
	 *            the entry id
	 * @param title
	 *            the expected title
	 * @param url
	 *            the expected url
	 * @param description
	 *            the expected description
	 */
	private void assertEntry(long id, String title, String url, String description) {
		assertEquals(title, getCatalogEntryTitle(resolver, id));
		assertEquals(url, getCatalogEntryUrl(resolver, id));
		assertEquals(description, getCatalogEntryDescription(resolver, id));
	}

	/**
	 * An added entry reads back as it was given.
	 */
	@Test
	public void addedEntryReadsBack() {
		assertEntry(create("Feeds", "http://feeds.test/opds", "Free books"), "Feeds", "http://feeds.test/opds", "Free books");
	}

	/**
	 * A whole edit changes that entry and no other.
	 */
	@Test
	public void editChangesOnlyThatEntry() {
		long first = create("A", "http://a.test", null);
		long second = create("B", "http://b.test", "b");
		editCatalogEntry(resolver, first, "A2", "http://a2.test", "a2");
		assertEntry(first, "A2", "http://a2.test", "a2");
		assertEntry(second, "B", "http://b.test", "b");
	}

	/**
	 * Each single field edit changes its own field.
	 */
	@Test
	public void fieldEditsChangeTheirField() {
		long id = create("A", "http://a.test", "a");
		editCatalogEntryTitle(resolver, id, "T");
		assertEntry(id, "T", "http://a.test", "a");
		editCatalogEntryUrl(resolver, id, "http://u.test");
		assertEntry(id, "T", "http://u.test", "a");
		editCatalogEntryDescription(resolver, id, "D");
		assertEntry(id, "T", "http://u.test", "D");
	}

	/**
	 * A deleted entry reads as null, and the others stay.
	 */
	@Test
	public void deleteRemovesOnlyThatEntry() {
		long first = create("A", "http://a.test", null);
		long second = create("B", "http://b.test", null);
		deleteCatalogEntry(resolver, first);
		// All three getters read null for an id that no longer exists.
		assertEntry(first, null, null, null);
		assertEquals("B", getCatalogEntryTitle(resolver, second));
	}

	/**
	 * A title and a url are required to add an entry, and a non-empty one to edit it.
	 */
	@Test
	public void titleAndUrlAreRequired() {
		assertNull(createCatalogEntry(resolver, null, "http://a.test", "a"));
		assertNull(createCatalogEntry(resolver, "A", null, "a"));
		// A count of zero relies on each test starting with an empty database.
		Cursor cursor = resolver.query(CatalogEntries.CONTENT_URI, null, null, null, null);
		assertEquals(0, cursor.getCount());
		cursor.close();
		long id = create("A", "http://a.test", "a");
		// Each of these four edits must be rejected: empty title, empty url, empty title alone,
		// null url.
		editCatalogEntry(resolver, id, "", "http://b.test", "b");
		editCatalogEntry(resolver, id, "B", "", "b");
		editCatalogEntryTitle(resolver, id, "");
		editCatalogEntryUrl(resolver, id, null);
		// The description stays "a", so a rejected whole edit writes none of its fields.
		assertEntry(id, "A", "http://a.test", "a");
	}

	/**
	 * A null description is optional on adding, kept by a whole edit, cleared by its own edit; an
	 * unknown id reads as null.
	 */
	@Test
	public void nullDescriptionAndUnknownId() {
		long id = create("A", "http://a.test", null);
		assertNull(getCatalogEntryDescription(resolver, id));
		editCatalogEntryDescription(resolver, id, "a");
		// In a whole edit a null description keeps the old one, while its own edit with null below
		// clears it.
		editCatalogEntry(resolver, id, "B", "http://b.test", null);
		assertEntry(id, "B", "http://b.test", "a");
		editCatalogEntryDescription(resolver, id, null);
		assertNull(getCatalogEntryDescription(resolver, id));
		// id + 1 is unused because this is the newest entry in a fresh database.
		assertNull(getCatalogEntryTitle(resolver, id + 1));
	}
}
