/*
 * Key/value settings kept as text in the param_geral table. getParameter reads a raw string, and
 * the typed getters and the play counter parse it. setParameter updates a key that exists or
 * inserts it otherwise. Each read or write opens its own database handle through AbstractBO and
 * closes it afterwards.
 */
package com.jalrelix.radio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ParamGeralBO extends AbstractBO {
	
	private static String TABLE_NAME = "param_geral";

	private Integer userId;

	public static String PLAY_COUNT = "play_count";
	
	public ParamGeralBO(Context context) {
		super(context);
	}

	/**
	 * A missing or unparsable value counts as 0, so stored "4" becomes "5" and an absent key
	 * becomes "1".
	 */
	public void addPlayCount() {
		
		Integer count = 0;
		
		try {
			
			String playCount = this.getParameter(PLAY_COUNT);
			
			if(!playCount.isEmpty()) {
				
				count = Integer.parseInt(playCount);
				
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		count++;
			
		this.setParameter(PLAY_COUNT, count.toString());
		
	}
	
	public Integer getPlayCount() {
		
		Integer count = 0;
		
		try {
			
			String playCount = this.getParameter(PLAY_COUNT);
			
			if(!playCount.isEmpty()) {
				
				count = Integer.parseInt(playCount);
				
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return count;
		
	}
	
	/**
	 * Yields "" when the key is absent, no handle could be opened, or the query throws; a stored
	 * SQL NULL comes back as null.
	 */
	public String getParameter(String key) {

		String sql = "key = ?";
		
		String value = "";
		
		SQLiteDatabase db = getReadableUserDatabase();
		
		if(db == null) return "";
		
		try {
		
			String[] allColumns = { "value" };
		
			Cursor cursor = db.query(TABLE_NAME, allColumns, sql, new String[] { String.valueOf(key) }, null, null, null);

			if (cursor.getCount() > 0) {
								
				cursor.moveToFirst();
			
				value = cursor.getString(0);
			
			}
		
			cursor.close();
			
		}catch(Exception e) {
			
			System.out.println(e.getMessage());
			
		}finally{
			
			// Runs only after a handle was obtained, and closes it even when the query fails.
			db.close();
			
		}
		
		return value;
		
	}
	
	public Integer getIntegerParameter(String key) {
		
		String value = this.getParameter(key);
		
		if (value == null || value.equals("")) {
			
			return 0;
		
		} else {
			
			// Non-numeric text throws NumberFormatException to the caller.
			return Integer.parseInt(value);
			
		}
		
	}
	
	public boolean getBooleanParameter(String key) {

		String value = this.getParameter(key);
		
		if(value == null) {

			return false;
			
		} else {
			
			// Besides "0" and "1", only "true" in any letter case gives true; an absent key ("")
			// gives false.
			if(value.equalsIgnoreCase("0")) {
			
				return false;

			} else if(value.equalsIgnoreCase("1")) {

				return true;
				
			} else {
			
				return Boolean.parseBoolean(value);
			
			}
			
		}
		
	}
	
	public boolean getParameterExists(String key) {
		
		int count = 0;
		
		String sql = "SELECT COUNT(*) AS QTD FROM " + TABLE_NAME + " WHERE key = ?";
		SQLiteDatabase db = getReadableUserDatabase();
			
		if(db == null) return false;
			
		// COUNT(*) always returns one row, and with key as primary key the count is 0 or 1.
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(key) });

		if(cursor.getCount() > 0) {
				
			cursor.moveToFirst();
				
			count = cursor.getInt(0);
				
		}
		
		cursor.close();
		db.close();
			
		return count > 0;
		
	}
	
	public void setParameter(String key, String value) {
		
		// The existence check and the write use separate handles; write exceptions are printed and
		// swallowed.
		if (this.getParameterExists(key)) {

			try {
				
				String sql = "update " + TABLE_NAME + " set value = ? ";
				
				sql += " where key = ?";

				SQLiteDatabase db = getWritableUserDatabase();
				
				// String.valueOf turns a null value into the text "null" here, while the insert
				// branch stores SQL NULL.
				db.execSQL(sql, new Object[] { String.valueOf(value), String.valueOf(key) });

				db.close();
				
			} catch (Exception e) {
				
				e.printStackTrace();
				System.out.println(e.getMessage());
				
			}

		} else {

			ContentValues initialValues = new ContentValues();
			
			initialValues.put("key", key);
			
			initialValues.put("value", value);

			try {
			
				SQLiteDatabase db = getWritableUserDatabase();
				
				db.insert(TABLE_NAME, null, initialValues);

				db.close();
				
			}catch(Exception e) {
				
				e.printStackTrace();
				
			}
			
		}
		
	}
	
}
