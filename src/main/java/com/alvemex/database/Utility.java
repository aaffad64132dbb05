/*
 * Reads one column of a cursor's current row as text, finding the column's index by its name.
 */
package com.alvemex.database;

import android.database.Cursor;

public class Utility {

	/**
	 * The value of the named column in the cursor's current row.
	 */
	public static String GetColumnValue(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndex(column));
	}
}
