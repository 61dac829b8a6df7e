package com.jalrelix.radio.database;

import android.content.Context;

/**
 * Opens the user database once in the given context, so that DatabaseUser.onCreate makes its
 * tables before any BO reads them.
 */
public class DatabaseUserHelper {

	public DatabaseUserHelper(Context context) {
		// The BOs lock on this same object, so the creating open never overlaps their access.
		synchronized (AbstractBO.dbLockUser) {
			new DatabaseUser(context).getWritableDatabase().close();
		}
	}
}
