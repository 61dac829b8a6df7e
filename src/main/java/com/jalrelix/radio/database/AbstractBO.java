/*
 * Base for business objects that use the user SQLite database. The constructor builds a
 * DatabaseUser through DatabaseUser.getDatabaseNews. Subclasses open it with
 * getReadableUserDatabase or getWritableUserDatabase, which synchronize on the shared dbLockUser
 * string before UserDatabaseUtil opens the handle. The static helpers decide where the file lives:
 * hasOwnerPermission tests the internal databases folder, and getExternalDatabaseFolder gives the
 * fallback on external storage.
 */
package com.jalrelix.radio.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.jalrelix.radio.ParamGeralMemory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class AbstractBO {
	public DatabaseUser databaseUser;
	public Context context;
	
	public DatabaseUser getDatabaseUser() {
		return databaseUser;
	}

	/**
	 * A string literal is interned, so any code that synchronizes on the literal "DBUser" shares
	 * this monitor.
	 */
	public static String dbLockUser = "DBUser";
	
	public AbstractBO(Context context) {
		this.context = context;
		this.databaseUser = DatabaseUser.getDatabaseNews(context);
	}
	
	public static boolean hasOwnerPermission() {
		
		// verifies if a file can be created inside internal folder
		boolean allGood = true;
		
		// Returns false only if writing a one-byte file named by a random UUID throws IOException;
		// a folder that mkdir could not create shows up as that exception when the stream opens.
		String dataDbFolder = getInternalDatabaseFolder();
		
		byte[] bytes = { 1 };
		
		String fileName = dataDbFolder + UUID.randomUUID().toString();

		FileOutputStream ostream = null;

		try {

			File folder = new File(dataDbFolder);

			if (!folder.exists()) {

				folder.mkdir();

			}

			ostream = new FileOutputStream(fileName);

			ostream.write(bytes);

			
		} catch (IOException e) {
			e.printStackTrace();
			allGood = false;
		} finally {

			if (ostream != null)
				try {

					ostream.close();

				} catch (IOException e) {

					e.printStackTrace();

				}
		}

		// The probe file is deleted only after success, and a failed delete is ignored.
		if (allGood) {
			try {

				File tmpFile = new File(fileName);

				tmpFile.delete();

			} catch (Exception e) {

			}
		}

		return allGood;
		
	}
	
	public static String getInternalDatabaseFolder() {
		
		// The trailing slash lets callers append a file name directly.
		return "/data/data/" + ParamGeralMemory.getInstance().mainPackage + "/databases/";
		
	}
	
	public static String getExternalDatabaseFolder() {
		
		String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "rbdatabase";
		
		File rbFolder = new File(filepath);
		
		if(!rbFolder.exists()) {
			
			boolean created = rbFolder.mkdir();

			System.out.println("created=" + created);
			
		}
		
		// Ends with a separator for the same reason; the folder is created on the first call that
		// finds it absent.
		return rbFolder.getAbsolutePath() + File.separator;
		
	}
	
	public SQLiteDatabase getReadableUserDatabase() {
		
		synchronized (AbstractBO.dbLockUser) {
			
			return UserDatabaseUtil.getNoLockReadableDatabase(this.databaseUser);
			
		}
		
	}
	
	public SQLiteDatabase getWritableUserDatabase() {
		
		synchronized (AbstractBO.dbLockUser) {
			return UserDatabaseUtil.getNoLockWritableDatabase(this.databaseUser);
		}
		
	}
	
}
