/*
 * Stores flight bookings in a local SQLite table and maps rows to and from Booking objects.
 * addBooking checks each booking with searchBooking on the pair of reference and sector type
 * before inserting it, so that pair stays unique through this path. Readers run a raw query and
 * pass the cursor to parseBooking or parseBookingList, which read columns by position in the order
 * onCreate declares them. Dates are kept as epoch milliseconds. Most methods close the database
 * when done, and the helper reopens it on the next get call.
 */
package com.selmera.mconcierge.database.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Date;

public class BookingDBHandler extends SQLiteOpenHelper {

    private static final String TAG = "DBHandler::Booking";

    /**
     * Shared instance handed out by getInstance. It is created on the first call with that call's
     * context and reused afterwards.
     */
    private static BookingDBHandler mInstance;


    public static BookingDBHandler getInstance(Context context){
        if (mInstance == null){
            mInstance = new BookingDBHandler(context);
        }
        return mInstance;
    }

    private static final String DB_NAME   = "Bookings.db";
    /**
     * Raising this makes onUpgrade run on existing installs, which drops the table and so discards
     * every stored booking.
     */
    private static final int    DB_VERSION = 4;

    private static final String BOOKING_TABLE    = "booking_table";
    private static final String KEY_ID           = "_id";
    private static final String KEY_PNR          = "_pnr";
    private static final String KEY_FLIGHT_NUMBER = "_flightNumber";
    private static final String KEY_ORIGIN = "_origin";
    private static final String KEY_ORIGIN_AIRPORT = "_originAirport";
    private static final String KEY_FLIGHT_DATE = "_flightDate";
    private static final String KEY_DESTINATION = "_destination";
    private static final String KEY_DESTINATION_AIRPORT = "_destinationAirport";
    private static final String KEY_ARRIVAL_DATE = "_arrivalDate";
    private static final String KEY_SECTOR_TYPE = "_sectorType";
    private static final String KEY_SECTOR_TYPE_NAME = "_sectorTypeName";
    private static final String KEY_CONTACT_EMAIL_ADDRESS = "_contactEmailAddress";

    public BookingDBHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the positions the two parsers read: 0 is _id and is never read
        // back, 1 is the reference, and so on through 11 for the contact e-mail. Adding or moving
        // a column means updating both parsers.
        String CREATE_BOOKING_TABLE = "CREATE TABLE " + BOOKING_TABLE + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_PNR + " TEXT,"
                + KEY_FLIGHT_NUMBER + " TEXT,"
                + KEY_ORIGIN + " TEXT,"
                + KEY_ORIGIN_AIRPORT + " TEXT,"
                + KEY_FLIGHT_DATE + " DATE,"
                + KEY_DESTINATION + " TEXT,"
                + KEY_DESTINATION_AIRPORT + " TEXT,"
                + KEY_ARRIVAL_DATE + " DATE,"
                + KEY_SECTOR_TYPE + " INTEGER,"
                + KEY_SECTOR_TYPE_NAME + " TEXT,"
                + KEY_CONTACT_EMAIL_ADDRESS + " TEXT)";

        db.execSQL(CREATE_BOOKING_TABLE);
    }

    /**
     * No migration: whatever the old and new versions are, the table is dropped and rebuilt empty
     * by onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        String DROP_BOOKING_TABLE = "DROP TABLE IF EXISTS " + BOOKING_TABLE;
        db.execSQL(DROP_BOOKING_TABLE);

        onCreate(db);
    }

    public int getBookingCount(){
        SQLiteDatabase  db = this.getReadableDatabase();
        int count;
        try{
            // Counts by fetching every row and asking the cursor for its size. An error is logged
            // and reported as 0, so 0 can mean an empty table or a failed query.
            String QUERY = "SELECT * FROM " + BOOKING_TABLE ;
            Cursor cursor = db.rawQuery(QUERY, null);
            count = cursor.getCount();
            cursor.close();
            db.close();
        } catch (Exception e){
            Log.e("DB Error ",""+e);
            return 0;
        }
        return count;
    }
    /**
     * Inserts each booking whose reference and sector type are not stored yet, and counts one
     * already present as success. The loop stops at the first failed insert, and rows inserted
     * before it stay because there is no transaction. An empty list gives false, since success
     * starts false. Example: with three bookings where the second insert fails, the first is
     * stored, the third is never tried, and false is returned.
     */
    public boolean addBooking(ArrayList<Booking> bookings){

        boolean success = false;
        for (Booking booking : bookings){
            Booking searchResponse = this.searchBooking(booking.getBookingReference(), booking.getSectorType());
            if(searchResponse == null){
                try{
                    ContentValues values = new ContentValues();

                    values.put(KEY_PNR, booking.getBookingReference());
                    values.put(KEY_FLIGHT_NUMBER, booking.getFlightNumber());
                    values.put(KEY_ORIGIN, booking.getOriginAirportCode());
                    values.put(KEY_ORIGIN_AIRPORT, booking.getOriginAirportName());
                    // Stored as epoch milliseconds in the DATE column, and the parsers turn the
                    // long back into a Date. A null date throws here and is caught below, which
                    // fails this booking.
                    values.put(KEY_FLIGHT_DATE, booking.getFlightDate().getTime());
                    values.put(KEY_DESTINATION, booking.getDestinationAirportCode());
                    values.put(KEY_DESTINATION_AIRPORT, booking.getDestinationAirportName());
                    values.put(KEY_ARRIVAL_DATE, booking.getArrivalDate().getTime());
                    values.put(KEY_SECTOR_TYPE, booking.getSectorType());
                    values.put(KEY_SECTOR_TYPE_NAME, booking.getSectorTypeName());
                    values.put(KEY_CONTACT_EMAIL_ADDRESS, booking.getContactEmailAddress());

                    // Opened for each booking and closed right after its insert; searchBooking
                    // above also opens and closes the database for each item.
                    SQLiteDatabase db = getWritableDatabase();

                    long result = db.insert(BOOKING_TABLE, null, values);
                    if (db.isOpen()) {
                        db.close();
                    }
                    // insert reports a failed write as -1 rather than throwing.
                    if (result != -1) {
                        success = true;
                    } else {
                        success = false;
                    }
                } catch (Exception e){
                    Log.e("DB Error ",""+e);
                    success = false;
                }
            } else{
                success = true;
            }
            if(!success){
                break;
            }
        }

        return success;
    }

    /**
     * Removes every row with this reference, whatever its sector type, and returns true when at
     * least one row was deleted.
     */
    public boolean deleteBooking(String pnr) {
        SQLiteDatabase db = getWritableDatabase();
        return db.delete(BOOKING_TABLE, KEY_PNR + " = ?", new String[]{pnr}) > 0;
    }

    public Booking searchBooking(String pnr, int sectorType){
        // Both values are bound as parameters, with the sector type passed as its decimal string.
        String Statement = "SELECT * FROM " + BOOKING_TABLE + " WHERE " + KEY_PNR + " = ?" + " AND " + KEY_SECTOR_TYPE +  " = ?;";
        return searchBookingWithStatement(Statement, new String[]{pnr, String.valueOf(sectorType)});
    }

    /**
     * Returns the first matching row, or null when nothing matches or the query throws; the error
     * is only logged.
     */
    private Booking searchBookingWithStatement(String Statement, String[] args){
        SQLiteDatabase  db = this.getReadableDatabase();
        Booking     booking = null;

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(Statement, args);
            booking= parseBooking(cursor);
            db.close();

        } catch (Exception e){
            Log.e("DB Error",""+e);
        }
        return booking;
    }

    /**
     * Returns an empty list when the table has no rows and null when the query throws, so callers
     * must handle both.
     */
    public ArrayList<Booking> getAllBookings() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Booking> bookingList = null;
        try{
            String QUERY = "SELECT * FROM " + BOOKING_TABLE ;
            Cursor cursor = db.rawQuery(QUERY, null);
            bookingList = parseBookingList(cursor);

            db.close();
        } catch (Exception e){
            Log.e("DB Error",""+e);
        }
        return bookingList;
    }

    /**
     * Builds one Booking per row, reading columns by index in onCreate order, and closes the
     * cursor before returning.
     */
    private ArrayList<Booking> parseBookingList(Cursor cursor){
        ArrayList<Booking> bookingList = new ArrayList<>();
        if  (cursor.moveToFirst()){
            do {
                Booking booking = new Booking();
                booking.setBookingReference(cursor.getString(1));
                booking.setFlightNumber(cursor.getString(2));
                booking.setOriginAirportCode(cursor.getString(3));
                booking.setOriginAirportName(cursor.getString(4));
                booking.setFlightDate(new Date(cursor.getLong(5)));
                booking.setDestinationAirportCode(cursor.getString(6));
                booking.setDestinationAirportName(cursor.getString(7));
                booking.setArrivalDate(new Date(cursor.getLong(8)));
                booking.setSectorType(cursor.getInt(9));
                booking.setSectorTypeName(cursor.getString(10));
                booking.setContactEmailAddress(cursor.getString(11));

                bookingList.add(booking);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return bookingList;
    }

    /**
     * Reads only the cursor's first row and ignores further matches. It returns null for an empty
     * cursor and closes the cursor in both cases.
     */
    private Booking parseBooking(Cursor cursor){
        Booking booking = null;
        if  (cursor.moveToFirst()){
            booking = new Booking();
            booking.setBookingReference(cursor.getString(1));
            booking.setFlightNumber(cursor.getString(2));
            booking.setOriginAirportCode(cursor.getString(3));
            booking.setOriginAirportName(cursor.getString(4));
            booking.setFlightDate(new Date(cursor.getLong(5)));
            booking.setDestinationAirportCode(cursor.getString(6));
            booking.setDestinationAirportName(cursor.getString(7));
            booking.setArrivalDate(new Date(cursor.getLong(8)));
            booking.setSectorType(cursor.getInt(9));
            booking.setSectorTypeName(cursor.getString(10));
            booking.setContactEmailAddress(cursor.getString(11));
        }
        cursor.close();
        return booking;
    }
}
