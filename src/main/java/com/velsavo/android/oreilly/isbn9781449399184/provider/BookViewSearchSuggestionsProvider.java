package com.velsavo.android.oreilly.isbn9781449399184.provider;

import android.content.SearchRecentSuggestionsProvider;

/**
 * This class provides search suggestions for the book view.
 * 
 */
public class BookViewSearchSuggestionsProvider extends SearchRecentSuggestionsProvider {

	/** The authority, used in the manifest and to filter Uris. */
	public final static String AUTHORITY = "com.velsavo.android.oreilly.isbn9781449399184.provider.BookViewSearchSuggestions";

	/** The database mode, as defined by the superclass. */
	public final static int MODE = DATABASE_MODE_QUERIES;

	/**
	 * Default constructor.
	 */
	public BookViewSearchSuggestionsProvider() {
		// The authority and mode must match what the suggestions provider is declared with in the
		// manifest, and both are fixed before any query arrives.
		super();
		// Queries-only mode stores just the query text, with no second display line.
		setupSuggestions(AUTHORITY, MODE);
	}
}
