/*
 * Builds the database when it is first created by running each statement of an asset SQL script in
 * turn. SQLiteOpenHelper calls onCreate only when abbreviations.db does not exist, and with
 * version 1 and an empty onUpgrade the script runs once for a given database file.
 */
package com.alvemex.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * The app's SQLite database, created from the schema and rows in assets/abbreviations.sql.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "abbreviations.db";
	private static final String DB_SQL = "abbreviations.sql";

	private final Context context;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Scanner statements = null;
		try {
			// Splitting on ';' cuts the script into statements, so no statement may contain a
			// semicolon inside its own text.
			statements = new Scanner(context.getAssets().open(DB_SQL), "UTF-8").useDelimiter(";");
			while (statements.hasNext()) {
				String sql = statements.next().trim();
				// Skips the empty piece after the last ';' and any blank run between two
				// semicolons.
				if (sql.length() > 0) {
					db.execSQL(sql);
				}
			}
		} catch (IOException e) {
			// Rethrown as the unchecked SQLException because onCreate cannot throw IOException;
			// the open call that triggered creation fails with it.
			throw new SQLException("Cannot read " + DB_SQL, e);
		} finally {
			if (statements != null) {
				statements.close();
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
