/*
 * SQLiteOpenHelper for the settings database file "news2", version 1, whose only table is
 * param_geral; getDatabaseNews picks the folder by wrapping the context.
 */
package com.jalrelix.radio.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseUser extends SQLiteOpenHelper {
	
	public final static int DATABASE_VERSION = 1;
	public final static String DATABASE_NUMBER = "2";
	public final static String DATABASE_NAME =  "news";
		
    /**
     * Each call runs the probe-file write in hasOwnerPermission and returns a new helper; nothing
     * is cached.
     */
    public static DatabaseUser getDatabaseNews(Context ctx) {

    	DatabaseUser instance; 
    	
    	boolean hasPermission = AbstractBO.hasOwnerPermission();
		
		if(hasPermission) {
			
			DatabaseOwnerContext c = new DatabaseOwnerContext(ctx);
						
			instance = new DatabaseUser(c);
			
		} else {
			
			DatabaseContext c = new DatabaseContext(ctx);
						
			instance = new DatabaseUser(c);
			
		}

		return instance;
		
    }	
   
    public DatabaseUser(Context context) {
        // The file name is DATABASE_NAME plus DATABASE_NUMBER, so changing the number points at a
        // new, empty file.
        super(context, DATABASE_NAME + DATABASE_NUMBER, null, DATABASE_VERSION);      
    }

    public DatabaseUser(DatabaseContext context) {
        super(context, DATABASE_NAME + DATABASE_NUMBER, null, DATABASE_VERSION);
    }
       
	/**
	 * Creates the param_geral table of key/value settings that ParamGeralBO reads and writes.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE param_geral (key TEXT PRIMARY KEY, value TEXT)");
	}

	/**
	 * Empty, so raising DATABASE_VERSION would leave existing tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
