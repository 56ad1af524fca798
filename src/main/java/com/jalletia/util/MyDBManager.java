/*
 * Opens one shared SQLite database lazily and runs the bundled SQL script the first time the file
 * is created. query hands the results to callers row by row and then closes the cursor. close
 * drops the shared handle, so the next call reopens it.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The game database. It is created on first use from the script assets/lwdfz.sql.
 */
public class MyDBManager {

	public interface RowHandler {
		void onRow(Cursor c);
	}

	static final String SCRIPT = "lwdfz.sql";
	static SQLiteDatabase db;

	static SQLiteDatabase open() {
		if (db == null) {
			// Uses the context saved by IntentHelper.init, so that must run before the first
			// query.
			final Context context = IntentHelper.appContext;
			db = new SQLiteOpenHelper(context, "lwdfz.db", null, 1) {
				@Override
				public void onCreate(SQLiteDatabase database) {
					try (InputStream in = context.getAssets().open(SCRIPT)) {
						String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
						// Statements are split where a semicolon ends a line, so a semicolon
						// inside a line stays in its statement, and blank pieces are skipped.
						for (String statement : script.split(";\\s*\n")) {
							if (!statement.trim().isEmpty()) {
								database.execSQL(statement);
							}
						}
					} catch (IOException e) {
						throw new IllegalStateException(SCRIPT, e);
					}
				}

				@Override
				public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
				}
			}.getWritableDatabase();
		}
		return db;
	}

	/** Hands every row of the query's result to the handler, in order. */
	public static void query(String sql, RowHandler handler) {
		// The cursor closes when the loop ends, so a handler must read its values during onRow and
		// not keep the cursor.
		try (Cursor c = open().rawQuery(sql, null)) {
			while (c.moveToNext()) {
				handler.onRow(c);
			}
		}
	}

	public static String getString(Cursor c, String column) {
		return c.getString(c.getColumnIndexOrThrow(column));
	}

	public static int getInt(Cursor c, String column) {
		return c.getInt(c.getColumnIndexOrThrow(column));
	}

	/** The value as an SQL string literal. */
	public static String quote(String value) {
		return DatabaseUtils.sqlEscapeString(value);
	}

	public static void close() {
		if (db != null) {
			db.close();
			db = null;
		}
	}
}
