/*
 * Context wrapper that keeps SQLiteOpenHelper's database file in the app's internal databases
 * folder and opens it with write-ahead logging turned off; DatabaseUser chooses it after
 * hasOwnerPermission succeeds.
 */
package com.jalrelix.radio.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class DatabaseOwnerContext extends ContextWrapper {

	private static final String DEBUG_CONTEXT = "DatabaseOwnerContext";

    public DatabaseOwnerContext(Context base) {
        super(base);
    }

    // Databases are kept in the app's internal databases folder.
    @Override
    public File getDatabasePath(String name) {
        return new File(AbstractBO.getInternalDatabaseFolder() + name);
    }

    // The error handler is ignored.
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
    	
        // Mode and factory are ignored, as in DatabaseContext.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        
		try {
			
			// disableWriteAheadLogging exists only from API 16, hence the version check; any
			// Exception or Error it raises is printed and the handle is still returned.
			if (Build.VERSION.SDK_INT >= 16) result.disableWriteAheadLogging();
			
		} catch (Exception | Error e2) {
			e2.printStackTrace();
		}

        // Logged only when the tag is enabled at WARN.
        if (Log.isLoggable(DEBUG_CONTEXT, Log.WARN)) {
            Log.w(DEBUG_CONTEXT, "openOrCreateDatabase(" + name + ",,) = " + result.getPath());
        }

        return result;
    }	
	
}
