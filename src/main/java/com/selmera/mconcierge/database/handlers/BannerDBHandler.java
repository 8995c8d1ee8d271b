/*
 * Stores banner records in a local SQLite database and reads them back as Banner objects.
 * addBanner writes a Banner column by column, while parseBanner and getFirstBanner read rows back
 * by column position, so the column order in CREATE_BANNER_TABLE must match the indices they use.
 * Raising the database version or calling refreshDatabase drops the table and recreates it empty.
 * getInstance hands out one shared handler held in a static field.
 */
package com.selmera.mconcierge.database.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmera.mconcierge.database.models.Banner;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class BannerDBHandler extends SQLiteOpenHelper {
	/**
	 * Raising this value makes onUpgrade run on existing installs, which discards every stored
	 * banner.
	 */
	private static final int DB_VERSION = 2;
	private static final String DB_NAME = "Banner.db";
	private static final String BANNER_TABLE = "banner_table";
	private static final String KEY_ID = "_id";
	private static final String KEY_API_VERSION = "_apiversion";
	private static final String KEY_NAME = "_bannername";
	private static final String KEY_LOCATION = "_loc";
	private static final String KEY_TYPE = "_type";
	private static final String KEY_LINK = "_link";
	private static final String KEY_IMAGE = "_image";
	private static final String KEY_IMAGE_540x960 = "_image540x960";
	private static final String KEY_IMAGE_640x1138 = "_image640x1138";
	private static final String KEY_IMAGE_720x1281 = "_image720x1281";
	private static final String KEY_IMAGE_750x1334 = "_image750x1334";
	private static final String KEY_IMAGE_1080x1921 = "_image1080x1921";
	private static final String KEY_IMAGE_1242x2209 = "_image1242x2209";
	private static final String KEY_IMAGE_1440x2561 = "_image1440x2561";
	private static final String KEY_STATUS = "_status";
	private static final String KEY_UPDATED = "_timestamp";
	String DROP_BANNER_TABLE = "DROP TABLE IF EXISTS " + BANNER_TABLE;

	/**
	 * Column order here fixes the cursor indices used when reading: index 0 is _id, 1 the api
	 * version, 2 the name, and so on up to 15 for the timestamp, so inserting a column anywhere
	 * but the end shifts every index after it.
	 */
	String CREATE_BANNER_TABLE = "CREATE TABLE " + BANNER_TABLE + " ("
			+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ KEY_API_VERSION + " INTEGER," + KEY_NAME + " TEXT,"
			+ KEY_LOCATION + " TEXT," + KEY_TYPE + " TEXT," + KEY_LINK
			+ " TEXT," + KEY_STATUS + " INTEGER," + KEY_IMAGE + " TEXT,"
			+ KEY_IMAGE_540x960 + " TEXT," + KEY_IMAGE_640x1138
			+ " TEXT," + KEY_IMAGE_720x1281 + " TEXT," + KEY_IMAGE_750x1334
			+ " TEXT," + KEY_IMAGE_1080x1921 + " TEXT," + KEY_IMAGE_1242x2209 + " TEXT," + KEY_IMAGE_1440x2561
			+ " TEXT," + KEY_UPDATED + " TEXT" + ")";
	private static final String TAG = "DBHandler: Banner";
	private static BannerDBHandler mInstance;

	public BannerDBHandler(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Creates the handler on the first call and returns that same object on later calls, ignoring
	 * the context passed then.
	 */
	public static BannerDBHandler getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new BannerDBHandler(context);
		}
		return mInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_BANNER_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(DROP_BANNER_TABLE);
		onCreate(db);

	}

	/**
	 * Clears all stored banners by dropping the table and recreating it through onCreate on the
	 * writable database.
	 */
	public void refreshDatabase() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(DROP_BANNER_TABLE);
		this.onCreate(db);
	}

	// Adding Banner
	public void addBanner(Banner banner) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put(KEY_API_VERSION, banner.getApiVersion());
			values.put(KEY_NAME, banner.getName());
			values.put(KEY_LOCATION, banner.getLocation());
			values.put(KEY_TYPE, banner.getType());
			values.put(KEY_LINK, banner.getLink());
			values.put(KEY_STATUS, banner.getStatus());
			values.put(KEY_IMAGE, banner.getImage());
			values.put(KEY_IMAGE_540x960, banner.getImage540x960());
			values.put(KEY_IMAGE_640x1138, banner.getImage640x1138());
			values.put(KEY_IMAGE_720x1281, banner.getImage720x1281());
			values.put(KEY_IMAGE_750x1334, banner.getImage750x1334());
			values.put(KEY_IMAGE_1080x1921, banner.getImage1080x1921());
			values.put(KEY_IMAGE_1242x2209, banner.getImage1242x2209());
			values.put(KEY_IMAGE_1440x2561, banner.getImage1440x2561());
			values.put(KEY_UPDATED, banner.getTimestamp());
			// insert returns the new row id, or -1 when the row could not be added, so count > 0
			// separates success from failure; with AUTOINCREMENT the first id is 1. Any exception
			// thrown while building or inserting the row is logged and not rethrown.
			long count = db.insert(BANNER_TABLE, null, values);
			if (count > 0) {
				Log.i(TAG, "BANNER: Successfully entered in db");
			} else {
				Log.e(TAG, "Error adding BANNER to DB");
			}
			db.close();
		} catch (Exception e) {
			Log.e(TAG, "Error adding BANNER to DB: " + e.getMessage());
		}
	}

	/**
	 * Returns banners whose trimmed location equals the trimmed argument and whose status trims to
	 * '1'; for example, a stored " home " matches "home". It returns null rather than an empty
	 * list when nothing matches, and location must be non-null because trim is called on it.
	 */
	public ArrayList<Banner> getBannersForScreen(String location) {
		ArrayList<Banner> banner = null;
		SQLiteDatabase db = getReadableDatabase();
		String QUERY = "SELECT * FROM " + BANNER_TABLE + " WHERE TRIM("
				+ KEY_LOCATION + ") = ? AND TRIM("
				+ KEY_STATUS + ") = '1'";
		Cursor cursor = db.rawQuery(QUERY, new String[] { location.trim() });
		if (cursor != null) {
			// parseBanner moves to the first row again itself and closes the cursor once it is
			// done.
			cursor.moveToFirst();
			banner = parseBanner(cursor);
			db.close();
			if (banner.size() < 1) {
				banner = null;
			}
		} else {
			Log.e(TAG, "ZERO BANNERS for screen: " + location);
			db.close();
		}

		return banner;
	}

	/**
	 * Matches on the trimmed name and returns the first parsed row, or null when none match; with
	 * duplicate names, the row that wins is whichever SQLite returns first, since the query has no
	 * ORDER BY.
	 */
	public Banner getBannerWithName(String name) {
		ArrayList<Banner> banner = null;
		SQLiteDatabase db = getReadableDatabase();
		String QUERY = "SELECT * FROM " + BANNER_TABLE + " WHERE TRIM("
				+ KEY_NAME + ") = ?";
		Cursor cursor = db.rawQuery(QUERY, new String[] { name.trim() });
		if (cursor != null) {
			cursor.moveToFirst();
			banner = parseBanner(cursor);
			db.close();
			if (banner.size() < 1) {
				banner = null;
			}
		} else {
			Log.e(TAG, "ZERO BANNERS for Banner: " + name);
			db.close();
		}

		return (banner == null) ? null : banner.get(0);
	}

	/*
	 * counts all stored banners
	 */
	public int getBannerCount() {
		// Counts rows by fetching the whole table and reading the cursor's row count; if an
		// exception occurs, it is logged and the size read so far, initially 0, is returned.
		int size = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			String QUERY = "SELECT * FROM " + BANNER_TABLE;
			Cursor cursor = db.rawQuery(QUERY, null);
			try {
				size = cursor.getCount();
			} finally {
				cursor.close();
			}
			db.close();
		} catch (Exception ex) {
			Log.e("DB Error ", ex + "");
		}

		return size;

	}

	/**
	 * LIMIT 1 means the loop body runs at most once, and without ORDER BY the row is whichever
	 * SQLite yields first. Returns null if the table is empty or reading fails.
	 */
	public Banner getFirstBanner() {
		SQLiteDatabase db = this.getWritableDatabase();
		Banner item = null;
		try {
			String QUERY = "SELECT * FROM " + BANNER_TABLE + " LIMIT 1";
			Cursor cursor = db.rawQuery(QUERY, null);
			if (cursor.moveToFirst()) {
				do {
					item = new Banner();
					item.setApiVersion(cursor.getInt(1));
					item.setName(cursor.getString(2));
					item.setLocation(cursor.getString(3));
					item.setType(cursor.getString(4));
					item.setLink(cursor.getString(5));
					item.setStatus(cursor.getInt(6));
					item.setImage(cursor.getString(7));
					item.setImage540x960(cursor.getString(8));
					item.setImage640x1138(cursor.getString(9));
					item.setImage720x1281(cursor.getString(10));
					item.setImage750x1334(cursor.getString(11));
					item.setImage1080x1921(cursor.getString(12));
					item.setImage1242x2209(cursor.getString(13));
					item.setImage1440x2561(cursor.getString(14));
					item.setTimestamp(cursor.getString(15));
				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();
		} catch (Exception ex) {
			Log.e("DB Error", ex + "");
		}

		return item;
	}

	/**
	 * Builds one Banner per row by column position, skipping column 0 (_id). It returns an empty
	 * list when there are no rows and closes the cursor before returning, so callers must not read
	 * from it afterwards.
	 */
	private ArrayList<Banner> parseBanner(Cursor cursor) {
		ArrayList<Banner> banners = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				Banner item = new Banner();
				item.setApiVersion(cursor.getInt(1));
				item.setName(cursor.getString(2));
				item.setLocation(cursor.getString(3));
				item.setType(cursor.getString(4));
				item.setLink(cursor.getString(5));
				item.setStatus(cursor.getInt(6));
				item.setImage(cursor.getString(7));
				item.setImage540x960(cursor.getString(8));
				item.setImage640x1138(cursor.getString(9));
				item.setImage720x1281(cursor.getString(10));
				item.setImage750x1334(cursor.getString(11));
				item.setImage1080x1921(cursor.getString(12));
				item.setImage1242x2209(cursor.getString(13));
				item.setImage1440x2561(cursor.getString(14));
				item.setTimestamp(cursor.getString(15));
				banners.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return banners;
	}
}
