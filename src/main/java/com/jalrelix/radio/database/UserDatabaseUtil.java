/*
 * Opens the helper's database, retrying when the open throws or the handle reports a lock held by
 * another thread. Both methods are static synchronized, so they also serialize on this class apart
 * from AbstractBO's lock.
 */
package com.jalrelix.radio.database;

import android.database.sqlite.SQLiteDatabase;

public class UserDatabaseUtil {
	
	public synchronized static SQLiteDatabase getNoLockWritableDatabase(DatabaseUser databaseUser) {

		SQLiteDatabase db = null;
		
		boolean success = false;
		
		try {
			
			db = databaseUser.getWritableDatabase();
		
			success = true;
			
		} catch(Exception e) {
			
			success = false;
			
		} 
		
		// The success check comes first so a failed open (db null) never reaches
		// isDbLockedByOtherThreads; each retry waits 2 s, at most five times, about 10 s in all.
		if(!success || db.isDbLockedByOtherThreads()) {
			
			if(db != null) db.close();
			 
			db = null;
		
			// retry up to 5 times, waiting 2 seconds before each attempt
			for(int i = 0; i < 5; i++) {
				
				try {
				
					Thread.sleep(2000);
				
				} catch(Exception ee) {}
				
				try {
			
					db = databaseUser.getWritableDatabase();
					
				} catch(Exception e){
					
					db = null;
					
				}

				// Returns at once on an unlocked handle or on an attempt that threw, so only a
				// locked handle leads to another try.
				if(db == null || !db.isDbLockedByOtherThreads()) {

					return db;

				}

				db.close();

				db = null;

			}			
			
		}
		
		return db;
	
	}	
	
	public synchronized static SQLiteDatabase getNoLockReadableDatabase(DatabaseUser databaseUser) {
	
		SQLiteDatabase db = null;
		
		boolean success = false;
		
		try {
			
			db = databaseUser.getReadableDatabase();
		
			success = true;
			
		} catch(Exception e) {
			
			e.printStackTrace();
			
			success = false;
			
		}
		
		if(!success || db.isDbLockedByOtherThreads()) {
			 
			if(db != null) db.close();
		
			// retry up to 5 times, waiting 2 seconds before each attempt
			for(int i = 0; i < 5; i++) {
				
				db = null;
				
				try {
				
					Thread.sleep(2000);
				
				} catch(Exception ee) {}
				
				try {
			
					db = databaseUser.getReadableDatabase();
					
				} catch(Exception e){
					
				}

				// Unlike the writable path, an open that throws is retried; after five failures
				// null is returned.
				if(db != null && db.isDbLockedByOtherThreads()) {

					db.close();

					db = null;

				} else if(db != null) {

					return db;

				}

			}
			
		}
		
		return db;
	
	}	
	
}
