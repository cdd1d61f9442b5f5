package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of favorite quotes, one row per insert; rows are matched by the quote id in qid,
 * not by the integer primary key.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Raising this runs onUpgrade, which drops the table and loses every saved favorite.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "AddtoFav";

	// Favorites table name
	private static final String TABLE_NAME = "Favorite";

	// Favorites Table Columns names
	private static final String KEY_ID = "id";
	/**
	 * Quote id is stored as TEXT, so lookups compare it as a string.
	 */
	private static final String KEY_QID = "qid";
	private static final String KEY_QUOTE = "quotes";
	private static final String KEY_AUTHOR = "author";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order here is the order getAllData and getFavRow read by index 0 to 3;
		// reordering columns breaks those reads.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_QID + " TEXT,"
				+ KEY_QUOTE + " TEXT," + KEY_AUTHOR + " TEXT)";
		db.execSQL(CREATE_CONTACTS_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Nothing prevents duplicates: calling this twice for the same quote id stores two rows.
	 */
	public void AddtoFavorite(Pojo pj) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_QID, pj.getPId()); // Quote Id
		values.put(KEY_QUOTE, pj.getPQuote()); // Quotes
		values.put(KEY_AUTHOR, pj.getPAuthor()); // Author Name

		// Inserting Row
		db.insert(TABLE_NAME, null, values);
		// Closes the shared connection held by this helper, so any cursor still open on it becomes
		// unusable.
		db.close(); // Closing database connection
	}

	// Getting All Favorites
	public List<Pojo> getAllData() {
		List<Pojo> dataList = new ArrayList<Pojo>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		// The row list is built fully and the cursor closed before returning; an empty table gives
		// an empty list.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Pojo contact = new Pojo();
				// The id column is read as a string and parsed back to an int.
				contact.setId(Integer.parseInt(cursor.getString(0)));
				contact.setPId(cursor.getString(1));
				contact.setPQuote(cursor.getString(2));
				contact.setPAuthor(cursor.getString(3));
				// Adding favorite to list
				dataList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return favorite list
		return dataList;
	}

	/**
	 * Returns every row whose qid equals the given id; callers treat an empty list as not a
	 * favorite.
	 */
	public List<Pojo> getFavRow(String id) {
		List<Pojo> dataList = new ArrayList<Pojo>();
		// Select rows with the given quote id
		String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_QID + "=?";

		SQLiteDatabase db = this.getWritableDatabase();
		// The id is bound as a parameter rather than concatenated into the SQL.
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Pojo contact = new Pojo();
				contact.setId(Integer.parseInt(cursor.getString(0)));
				contact.setPId(cursor.getString(1));
				contact.setPQuote(cursor.getString(2));
				contact.setPAuthor(cursor.getString(3));
				// Adding favorite to list
				dataList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return favorite list
		return dataList;
	}

	// Deleting single favorite
		public void RemoveFav(Pojo contact) {
			SQLiteDatabase db = this.getWritableDatabase();
			// Deletes every row with this quote id, so duplicates added earlier are all removed at
			// once.
			db.delete(TABLE_NAME, KEY_QID + " = ?",
					new String[] { String.valueOf(contact.getPId()) });
			db.close();
		}
	/**
	 * Singleton that keeps one writable database open
	 */
	public enum DatabaseManager {
		/**
		 * Enum singleton: one instance per process.
		 */
		INSTANCE;

		DatabaseHandler dbHelper;

		private boolean isDbClosed = true;

		private SQLiteDatabase db;

		/**
		 * A new helper is created on every call, but the database is opened only on the first call
		 * after a close.
		 */
		public void init(Context context) {
			dbHelper = new DatabaseHandler(context);

			if (isDbClosed) {
				isDbClosed = false;
				db = dbHelper.getWritableDatabase();
			}
		}

		public boolean isDatabaseClosed() {
			return isDbClosed;
		}

		public void closeDatabase() {
			// Guard makes repeated calls a no-op until init opens the database again.
			if (!isDbClosed && null != db) {
				isDbClosed = true;
				db.close();
				dbHelper.close();
			}
		}
	}
}
