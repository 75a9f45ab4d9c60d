package com.velsavo.android.oreilly.isbn9781449399184.provider;

import android.net.Uri;

/**
 * This class declares the Uri needed to access the file system content provider.
 * We uses only generic Uri because we don't have defined columns.
 * 
 */
public class FileSystem {

	/** The authority, used in the manifest and to filter Uris. */
	public static final String AUTHORITY = "com.velsavo.android.oreilly.isbn9781449399184.provider.filesystem";

	/** The base Uri of the file system provider. */
	public final static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

}
