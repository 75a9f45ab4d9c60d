package com.velsavo.android.oreilly.isbn9781449399184.provider;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

/**
 * This class tests the book view's recent searches, saved and offered again through the provider
 * that the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class BookViewSearchSuggestionsProviderTest {

	/** The Uri the search manager asks suggestions from. */
	static final Uri SUGGEST_URI = Uri.parse("content://" + BookViewSearchSuggestionsProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);

	/**
	 * Saves searches as the book view does and waits until they are stored.
	 * 
	 * @param queries
	 *            the searches to save
	 * @throws InterruptedException
	 *             if interrupted while waiting
	 */
	static void saveSearches(String... queries) throws InterruptedException {
		// Searches are saved the way the book view saves them, so the test goes through the same
		// path.
		SearchRecentSuggestions recentSuggestions = new SearchRecentSuggestions(RuntimeEnvironment.getApplication(), BookViewSearchSuggestionsProvider.AUTHORITY,
				BookViewSearchSuggestionsProvider.MODE);
		for (String query : queries) {
			recentSuggestions.saveRecentQuery(query, null);
		}
		// Each search is saved on a thread of its own, under this name.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("saveRecentQuery")) {
				// Joining keeps the asserts from running before the writes land; a thread that has
				// already finished returns at once.
				thread.join();
			}
		}
	}

	/**
	 * Gets the suggestions offered for a prefix, sorted.
	 * 
	 * @param resolver
	 *            the content resolver
	 * @param prefix
	 *            the prefix typed so far
	 * @return the suggested queries
	 */
	static List<String> getSuggestions(ContentResolver resolver, String prefix) {
		List<String> suggestions = new ArrayList<String>();
		// The suggestions provider takes the typed text as the first selection argument; the
		// selection itself stays null.
		Cursor cursor = resolver.query(SUGGEST_URI, null, null, new String[] { prefix }, null);
		try {
			while (cursor.moveToNext()) {
				suggestions.add(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)));
			}
		} finally {
			cursor.close();
		}
		// Sorting makes the comparison independent of the order the provider returns rows in.
		Collections.sort(suggestions);
		return suggestions;
	}

	/**
	 * Saved searches come back for a matching prefix, and the others stay out.
	 * 
	 * @throws InterruptedException
	 *             if interrupted while waiting
	 */
	@Test
	public void savedSearchesComeBackForAMatchingPrefix() throws InterruptedException {
		saveSearches("dragons", "castle", "dragonfly");
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// "castle" must not appear for "drag".
		assertEquals(Arrays.asList("dragonfly", "dragons"), getSuggestions(resolver, "drag"));
		assertEquals(Arrays.asList(), getSuggestions(resolver, "wizard"));
	}
}
