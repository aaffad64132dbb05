/*
 * Wraps a DBHelper so callers can create the database, open it for reading and query it; open must
 * run before getAllData or getDataById, since both use the SQLiteDatabase that open stores, and
 * close releases the helper's connection.
 */
package com.alvemex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alvemex.database.DBHelper;

/**
 * Opens the app's database through DBHelper and runs the queries the activities need.
 */
public class DBAdapter {

	private final DBHelper mDbHelper;
	private SQLiteDatabase mDb;

	public DBAdapter(Context context) {
		mDbHelper = new DBHelper(context);
	}

	/**
	 * Creates the database from the shipped data the first time it is asked for.
	 */
	public void createDatabase() {
		// getWritableDatabase makes SQLiteOpenHelper call DBHelper.onCreate when the database file
		// does not exist yet; the returned handle is not kept.
		mDbHelper.getWritableDatabase();
	}

	public void open() {
		mDb = mDbHelper.getReadableDatabase();
	}

	public void close() {
		mDbHelper.close();
	}

	public Cursor getAllData(String table) {
		return mDb.query(table, null, null, null, null, null, null);
	}

	public Cursor getDataById(int id) {
		// The id is bound as a string argument, so an id with no row gives an empty cursor.
		return mDb.rawQuery("SELECT * FROM abbreviations WHERE id = ?", new String[] { String.valueOf(id) });
	}
}
