/*
 * Context wrapper that sends SQLiteOpenHelper's database file to the external "rbdatabase" folder;
 * DatabaseUser uses it when the internal folder cannot be written.
 */
package com.jalrelix.radio.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class DatabaseContext extends ContextWrapper {
    private static final String DEBUG_CONTEXT = "DatabaseContext";

    public DatabaseContext(Context base) {
        super(base);
    }

    // Databases are kept in the external "rbdatabase" folder.
    @Override
    public File getDatabasePath(String name) {
        return new File(AbstractBO.getExternalDatabaseFolder() + name);
    }

    // The error handler is ignored.
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Mode and factory are dropped: the file is opened at getDatabasePath with no cursor
        // factory, and that call creates the folder if needed.
        SQLiteDatabase result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);

        // The path is only logged when the tag is enabled at WARN level.
        if (Log.isLoggable(DEBUG_CONTEXT, Log.WARN)) {
            Log.w(DEBUG_CONTEXT, "openOrCreateDatabase(" + name + ",,) = " + result.getPath());
        }

        return result;
    }
}
