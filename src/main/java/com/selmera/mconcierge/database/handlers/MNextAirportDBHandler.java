/*
 * Keeps a local SQLite copy of an airport list and each airport's reachable destinations, and
 * answers lookups by code, by country and by distance from a device location. addAirport writes
 * one airport row plus one row per destination, linked by the origin airport's code;
 * refreshDatabase or an upgrade empties both tables before a reload. Read methods run a query and
 * pass the cursor to parseAirport, which reads columns by position in the order
 * CREATE_AIRPORT_TABLE declares them. getNearestAirports ranks rows with a SQL expression over the
 * stored sine and cosine columns, so those columns must be filled on insert for the ranking to
 * work.
 */
package com.selmera.mconcierge.database.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.database.models.DestinationAirportMNext;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class MNextAirportDBHandler extends SQLiteOpenHelper {

    private static final String TAG = "DBHandler: MNextAirport";

    /**
     * Shared instance from getInstance, built on the first call with that call's context.
     */
    private static MNextAirportDBHandler mInstance;

    public MNextAirportDBHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static MNextAirportDBHandler getInstance(Context context){
        if (mInstance == null){
            mInstance = new MNextAirportDBHandler(context);
        }
        return mInstance;
    }

    private static final String DB_NAME   = "MNextAirport.db";
    /**
     * Raising this runs onUpgrade, which drops both tables, so the data has to be loaded again
     * afterwards.
     */
    private static final int    DB_VERSION = 5   ;

    private static final String AIRPORT_TABLE    = "airport_table";
    private static final String KEY_ID           = "_id";
    private static final String KEY_NAME         = "_name";
    private static final String KEY_CODE         = "_code";
    private static final String KEY_ACTIVE       = "_active";
    private static final String KEY_POPULAR      = "_popular";
    private static final String KEY_ONLINE_CHECKIN         = "_onlinecheckinavailable";
    private static final String KEY_MOBILE_BOARDING_PASS   = "_mobileboardingpassavailable";
    private static final String KEY_COUNTRY_CODE = "_countrycode";
    private static final String KEY_COUNTRY_NAME = "_countryname";
    private static final String KEY_CITY_CODE    = "_citycode";
    private static final String KEY_LAT          = "_lat";
    private static final String KEY_LON          = "_lon";
    private static final String KEY_COSLAT       = "_coslat";
    private static final String KEY_COSLON       = "_coslon";
    private static final String KEY_SINLAT       = "_sinlat";
    private static final String KEY_SINLON       = "_sinlon";
    private static final String KEY_VERSION      = "_version";
    private static final String KEY_CURRENCY_CODE= "_currencycode";

    private static final String DESTINATION_AIRPORTS_TABLE = "destination_airports_table";
    private static final String KEY_DESTINATION_AIRPORT_ORIGIN_CODE = "_originairportcode";
    private static final String KEY_DESTINATION_AIRPORT_ID = "_id";
    private static final String KEY_DESTINATION_AIRPORT_NAME = "_airportname";
    private static final String KEY_DESTINATION_AIRPORT_CODE = "_airportcode";

    String DROP_AIRPORT_TABLE = "DROP TABLE IF EXISTS " + AIRPORT_TABLE;
    /**
     * These positions are what parseAirport and getFirstAirport read: 1 name, 2 code, 3–6 the
     * flags, 7–9 country and city, 10–11 latitude and longitude, 16 version, 17 currency. Columns
     * 12–15 feed only the distance expression in getNearestAirports. A query selecting * plus one
     * computed column puts that column at index 18.
     */
    String CREATE_AIRPORT_TABLE = "CREATE TABLE " + AIRPORT_TABLE + " ("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_NAME + " TEXT,"
            + KEY_CODE + " TEXT,"
            + KEY_ACTIVE + " INTEGER,"
            + KEY_POPULAR + " INTEGER,"
            + KEY_ONLINE_CHECKIN + " INTEGER,"
            + KEY_MOBILE_BOARDING_PASS + " INTEGER,"
            + KEY_COUNTRY_CODE + " TEXT,"
            + KEY_COUNTRY_NAME + " TEXT,"
            + KEY_CITY_CODE + " TEXT,"
            + KEY_LAT + " REAL,"
            + KEY_LON + " REAL,"
            + KEY_COSLAT + " REAL,"
            + KEY_COSLON + " REAL,"
            + KEY_SINLAT + " REAL,"
            + KEY_SINLON + " REAL,"
            + KEY_VERSION + " TEXT,"
            + KEY_CURRENCY_CODE + " TEXT)";

    String DROP_DESTINATION_AIRPORTS_TABLE = "DROP TABLE IF EXISTS " + DESTINATION_AIRPORTS_TABLE;
    /**
     * Each row links an origin airport code to one destination's name and code. The link is by
     * code text, not by row id.
     */
    String CREATE_DESTINATION_AIRPORTS_TABLE = "CREATE TABLE " + DESTINATION_AIRPORTS_TABLE + " ("
            + KEY_DESTINATION_AIRPORT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_DESTINATION_AIRPORT_ORIGIN_CODE + " TEXT,"
            + KEY_DESTINATION_AIRPORT_NAME + " TEXT,"
            + KEY_DESTINATION_AIRPORT_CODE + " TEXT)";


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_AIRPORT_TABLE);
        db.execSQL(CREATE_DESTINATION_AIRPORTS_TABLE);
    }

    /**
     * No migration: both tables are dropped and rebuilt empty whatever the versions are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DROP_AIRPORT_TABLE);
        db.execSQL(DROP_DESTINATION_AIRPORTS_TABLE);
        onCreate(db);
    }

    /**
     * Empties both tables by dropping and recreating them with the same schema as a fresh install.
     * Unlike the other methods, it leaves the database open.
     */
    public void refreshDatabase(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(DROP_AIRPORT_TABLE);
        db.execSQL(DROP_DESTINATION_AIRPORTS_TABLE);
        onCreate(db);
    }

    public void addAirport(AirportMNext airport){
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            ContentValues values = new ContentValues();
            values.put(KEY_NAME, airport.getAirportName());
            values.put(KEY_CODE, airport.getAirportCode());
            // Booleans are stored as 1 or 0, and readers treat only 1 as true.
            values.put(KEY_ACTIVE, airport.isActive() ? 1 : 0);
            values.put(KEY_POPULAR, airport.isPopular() ? 1 : 0);
            values.put(KEY_ONLINE_CHECKIN, airport.isOnlineCheckInAvailable() ? 1 : 0);
            values.put(KEY_MOBILE_BOARDING_PASS, airport.isMobileBoardingPassAvailable() ? 1 : 0);
            values.put(KEY_COUNTRY_CODE, airport.getAirportCountryCode());
            values.put(KEY_COUNTRY_NAME, airport.getAirportCountryName());
            values.put(KEY_CITY_CODE, airport.getAirportCityCode());
            values.put(KEY_LAT, airport.getLat());
            values.put(KEY_LON, airport.getLon());
            values.put(KEY_COSLAT, airport.getCoslat());
            values.put(KEY_COSLON, airport.getCoslon());
            values.put(KEY_SINLAT, airport.getSinlat());
            values.put(KEY_SINLON, airport.getSinlon());
            values.put(KEY_VERSION, airport.getVersionHash());
            values.put(KEY_CURRENCY_CODE, airport.getCurrencyCode());

            long rowID = db.insert(AIRPORT_TABLE, null, values);

            // insert returns -1 on failure, so destinations are written only once the airport row
            // exists.
            if(rowID >= 0 ) {
                for (DestinationAirportMNext destAirport : airport.getDestinationAirports()) {
                    ContentValues valuesDestination = new ContentValues();
                    // Keyed by the origin's code, which getAllDestinationAirportsForAirport later
                    // matches with TRIM on both sides.
                    valuesDestination.put(KEY_DESTINATION_AIRPORT_ORIGIN_CODE, airport.getAirportCode());
                    valuesDestination.put(KEY_DESTINATION_AIRPORT_NAME, destAirport.getName());
                    valuesDestination.put(KEY_DESTINATION_AIRPORT_CODE, destAirport.getCode());
                    long result = db.insert(DESTINATION_AIRPORTS_TABLE, null, valuesDestination);
                    // This only logs: a failed destination does not stop the others or undo the
                    // airport row.
                    if(result <= 0){
                        Log.e(TAG, "Error saving ::DESTINATION AIRPORT:: to DB");
                    }
                }
            } else {
                Log.e(TAG, "Error saving ::AIRPORT:: to DB");
            }
            db.close();
        } catch (Exception e){
            Log.e("DB Error ",""+e);
        }
    }

    public AirportMNext getAirportWithCode(String code){
        //Select the airport from the table with matching code
        AirportMNext airport = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // TRIM on the column and trim on the argument let padded values match, e.g. a stored "ABC
        // " matches a requested " ABC".
        String QUERY = "SELECT * FROM " + AIRPORT_TABLE + " WHERE TRIM("+ KEY_CODE + ") = ?";
        Cursor cursor = db.rawQuery(QUERY, new String[]{code.trim()});
        if(cursor != null) {
            cursor.moveToFirst();
            ArrayList<AirportMNext> airportList = parseAirport(cursor, false);
            db.close();
            // When several rows share the code, only the first is returned.
            if (airportList.size() >= 1) airport = airportList.get(0);
        }
        else{
            Log.e(TAG, "Cursor is null for request of code: " + code);
            db.close();
        }
        return airport;
    }

    /**
     * Reads the version from whichever row LIMIT 1 returns. An empty table or a failed read gives
     * the empty string.
     */
    public String getVersionHash(){
        AirportMNext airport = getFirstAirport();
        return airport != null ? airport.getVersionHash() : "";
    }

    public AirportMNext getFirstAirport(){
        SQLiteDatabase db = this.getWritableDatabase();
        AirportMNext airport = null;
        try{
            String QUERY = "SELECT * FROM " + AIRPORT_TABLE + " LIMIT 1";
            Cursor cursor = db.rawQuery(QUERY, null);

            // Because of LIMIT 1, the loop body runs at most once.
            if (cursor.moveToFirst()){
                do{
                    String  airportName                     = cursor.getString(1);
                    String  airportCode                     = cursor.getString(2);
                    boolean isActive                        = (cursor.getInt(3) == 1);
                    boolean isPopular                       = (cursor.getInt(4) == 1);
                    boolean isOnlineCheckinAvailable        = (cursor.getInt(5) == 1);
                    boolean isMobileBoardingPassAvailable   = (cursor.getInt(6) == 1);
                    String  airportCountryCode              = cursor.getString(7);
                    String  airportCountryName              = cursor.getString(8);
                    String  airportCityCode                 = cursor.getString(9);
                    double  airportLatitude                 = cursor.getDouble(10);
                    double  airportLongitude                = cursor.getDouble(11);
                    String  airportVersionHash              = cursor.getString(16);
                    String  airportCurrencyCode             = cursor.getString(17);

                    airport = new AirportMNext(isActive, isPopular, isOnlineCheckinAvailable,
                            isMobileBoardingPassAvailable,
                            airportCode,  airportName, airportCountryCode, airportCountryName,
                            airportCityCode, airportLatitude, airportLongitude,
                            airportVersionHash, airportCurrencyCode);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e){
            Log.e("DB Error", e + "");
        }
        return airport;
    }

    public ArrayList<AirportMNext> getAllAirports(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<AirportMNext> airportList = null;
        try{
            // Sorted by name. Returns an empty list for an empty table and null when the query
            // throws.
            String QUERY = "SELECT * FROM " + AIRPORT_TABLE + " ORDER BY " + KEY_NAME + " ASC";
            Cursor cursor = db.rawQuery(QUERY, null);
            airportList = parseAirport(cursor, false);

            db.close();
        } catch (Exception e){
            Log.e("DB Error",""+e);
        }
        return airportList;
    }

    public int getAirportCount(){
        SQLiteDatabase  db = this.getReadableDatabase();
        int count;
        try{
            // Counts by fetching every row, and 0 also stands for a failed query.
            String QUERY = "SELECT * FROM " + AIRPORT_TABLE ;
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
     * The argument is compared with the origin code column, not with a row id. For each
     * destination row, the code in column 3 is looked up in the airport table and every match is
     * appended, so a destination missing from the airport table adds nothing. The list keeps the
     * destination table's row order, and the ORDER BY only sorts matches for a single code. On an
     * error, whatever was collected so far is returned.
     */
    public ArrayList<AirportMNext> getAllDestinationAirportsForAirport(String airportId){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<AirportMNext> destinationAirports = new ArrayList<>();
        try{
            destinationAirports = new ArrayList<>();
            String QUERY = "SELECT * FROM " + DESTINATION_AIRPORTS_TABLE + " WHERE TRIM("+ KEY_DESTINATION_AIRPORT_ORIGIN_CODE+ ") = ?";
            Cursor cursor = db.rawQuery(QUERY, new String[]{airportId.trim()});
            if  (cursor.moveToFirst()){
                do{
                    String destAirportCode =  cursor.getString(3);
                    String AIRPORT_QUERY = "SELECT * FROM " + AIRPORT_TABLE + " WHERE TRIM("+ KEY_CODE + ") = ? ORDER BY " + KEY_NAME + " ASC";
                    // Each inner cursor is closed by parseAirport.
                    Cursor airport_cursor = db.rawQuery(AIRPORT_QUERY, new String[]{destAirportCode.trim()});
                    ArrayList<AirportMNext> airportList = parseAirport(airport_cursor, false);
                    for(AirportMNext airport : airportList){
                        destinationAirports.add(airport);
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e){
            Log.e("DB Error",""+e);
        }
        return destinationAirports;
    }

    /**
     * Ranks by the spherical law of cosines: sin φ1·sin φ2 + cos φ1·cos φ2·cos(λ1−λ2) is the
     * cosine of the angle between two points, and the bracketed longitude term expands cos(λ1−λ2)
     * as sin·sin + cos·cos. A larger value means a closer airport, hence DESC. Example: an airport
     * at the user's own position gives sin²φ + cos²φ·1 = 1, the maximum. This holds provided the
     * stored columns are the sines and cosines of the airport's coordinates in radians, like the
     * user values.
     */
    public ArrayList<AirportMNext> getNearestAirports(Location location, int count){
        double user_lat = location.getLatitude();
        double user_lng = location.getLongitude();
        double user_coslat = Math.cos(AirportMNext.deg2rad(user_lat));
        double user_sinlat = Math.sin(AirportMNext.deg2rad(user_lat));
        double user_coslng = Math.cos(AirportMNext.deg2rad(user_lng));
        double user_sinlng = Math.sin(AirportMNext.deg2rad(user_lng));
        // The user's values go into the SQL as numeric literals, because the expression is
        // evaluated per row inside SQLite.
        String stmnt =
                "((" + Double.toString(user_sinlat) + " * " + KEY_SINLAT + ")" +
                " + (" + Double.toString(user_coslat) + " * " + KEY_COSLAT + ")" +
                " * ((" + Double.toString(user_sinlng) + " * " + KEY_SINLON + ")" +
                " + (" + Double.toString(user_coslng) + " * " + KEY_COSLON + ")))" +
                " AS distance_acos";
        SQLiteDatabase db = this.getReadableDatabase();
        try{
            // count goes straight into LIMIT. If the query throws, this returns null instead of a
            // list.
            String QUERY = "SELECT *, " + stmnt + " FROM " + AIRPORT_TABLE + " ORDER BY distance_acos DESC" + " LIMIT " + Integer.toString(count) + ";";
            Cursor cursor = db.rawQuery(QUERY, null);
            ArrayList<AirportMNext> list = parseAirport(cursor, true);
            cursor.close();
            db.close();
            return list;
        } catch (Exception e){
            Log.e("DB Error ",""+e);
            return null;
        }
    }

    public ArrayList<AirportMNext> getAirportsForCountryCode(String countryCode){
        SQLiteDatabase  db = this.getWritableDatabase();
        ArrayList<AirportMNext> airportList = null;
        try{
            // Matches with TRIM on both sides, and returns null when the query throws.
            String QUERY = "SELECT * FROM " + AIRPORT_TABLE + " WHERE TRIM("+ KEY_COUNTRY_CODE + ") = ?";
            Cursor cursor = db.rawQuery(QUERY, new String[]{countryCode.trim()});
            airportList = parseAirport(cursor, false);

            db.close();
        } catch (Exception e){
            Log.e("DB Error",""+e);
        }
        return airportList;
    }

    /**
     * Rebuilds an AirportMNext per row from fixed column positions; the sine and cosine columns
     * 12–15 are not read back. With nearest set, it also stores the computed value, which exists
     * only in getNearestAirports' query. The cursor is closed before returning.
     */
    private ArrayList<AirportMNext> parseAirport(Cursor cursor, boolean nearest){
        ArrayList<AirportMNext> airportList = new ArrayList<>();
        if  (cursor.moveToFirst()){
            do{
                String  airportName                     = cursor.getString(1);
                String  airportCode                     = cursor.getString(2);
                boolean isActive                        = (cursor.getInt(3) == 1);
                boolean isPopular                       = (cursor.getInt(4) == 1);
                boolean isOnlineCheckinAvailable        = (cursor.getInt(5) == 1);
                boolean isMobileBoardingPassAvailable   = (cursor.getInt(6) == 1);
                String  airportCountryCode              = cursor.getString(7);
                String  airportCountryName              = cursor.getString(8);
                String  airportCityCode                 = cursor.getString(9);
                double  airportLatitude                 = cursor.getDouble(10);
                double  airportLongitude                = cursor.getDouble(11);
                String  airportVersionHash              = cursor.getString(16);
                String  airportCurrencyCode             = cursor.getString(17);
                AirportMNext airport = new AirportMNext(isActive, isPopular, isOnlineCheckinAvailable,
                            isMobileBoardingPassAvailable,
                            airportCode,  airportName, airportCountryCode, airportCountryName,
                            airportCityCode, airportLatitude, airportLongitude,
                            airportVersionHash, airportCurrencyCode);
                if(nearest){
                    // Column 18 is the computed distance_acos value
                    double distanceFromUser = cursor.getDouble(18);
                    // The stored value is a cosine, so it grows as the airport gets closer, up to
                    // 1 at the user's position. It is not a distance in length units.
                    airport.setDistanceFromUser(distanceFromUser);
                }
                airportList.add(airport);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return airportList;
    }
}
