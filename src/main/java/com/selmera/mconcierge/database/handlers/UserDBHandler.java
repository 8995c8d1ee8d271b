/*
 * Keeps one local SQLite table of users and converts rows into User objects and back. A single
 * shared handler comes from getInstance. addUser first looks for a row with the same first name
 * and surname, then either inserts or updates, and reports the re-read row through the callback it
 * is given. The three searchUser lookups all go through one query helper, which reads only the
 * first matching row via parseUser; its column indexes depend on the column order of the create
 * statement. Raising the schema version, or calling refreshUserDatabase, drops the table and every
 * stored user with it.
 */
package com.selmera.mconcierge.database.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.utils.Log;

import java.util.Date;

public class UserDBHandler extends SQLiteOpenHelper {

    //Singleton Instance
    private static UserDBHandler mInstance = null;

    //Exposed Callback
    public interface UserDBCallback{
        /**
         * Receives the user as read back from the table after an insert or update; this can be
         * null if that read finds no row or throws.
         */
        void Success(User user);
        /**
         * Receives either a fixed failure text or an exception's message, which may be null.
         */
        void Error(String errorMessage);
    }
    /**
     * Each addUser call sets this to its listener, and a later call replaces it.
     */
    private  UserDBCallback callback;

    //DB Specific Vars
    private Context context;
    /**
     * Any increase makes SQLiteOpenHelper call onUpgrade, which drops the table and all its rows.
     */
    private static final int DB_VERSION = 42;
    private static final String DB_NAME = "User.db";
    private static final String TAG = "DBHandler::User";

    //SQlite Create Table
    private static final String USER_TABLE = "user_table";
    /**
     * The column order of the create statement fixes the indexes parseUser reads, from 0 for this
     * id through 17 for the youth flag.
     */
    private static final String KEY_ID = "_id";
    private static final String KEY_CUSTOMERNO = "_customerNo";
    private static final String KEY_TITLE = "_title";
    private static final String KEY_FIRSTNAME = "_firstname";
    private static final String KEY_MIDDLENAME = "_middlename";
    private static final String KEY_SURNAME = "_surname";
    /**
     * Declared DATE, but both writers store epoch milliseconds as a long, with 0 for a missing
     * date.
     */
    private static final String KEY_DOB = "_dob";
    private static final String KEY_PHONENO = "_phoneno";
    private static final String KEY_EMAIL = "_email";
    private static final String KEY_PASSWORD = "_password";
    private static final String KEY_TRAVELID = "_travelID";
    private static final String KEY_PASSENGER_TYPE = "_passengerType";
    private static final String KEY_ADDRESS1 = "_address1";
    private static final String KEY_ADDRESS2 = "_address2";
    private static final String KEY_TOWN = "_town";
    private static final String KEY_COUNTRY = "_country";
    private static final String KEY_POSTCODE = "_postcode";
    /**
     * Stored as 1 for true and 0 for false.
     */
    private static final String KEY_IS_YOUTH = "_isYouth";



    private String CREATE_USER_TABLE = "CREATE TABLE " + USER_TABLE + " ("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_CUSTOMERNO + " TEXT,"
            + KEY_TITLE + " TEXT,"
            + KEY_FIRSTNAME + " TEXT,"
            + KEY_MIDDLENAME + " TEXT,"
            + KEY_SURNAME + " TEXT,"
            + KEY_DOB + " DATE,"
            + KEY_PHONENO + " TEXT,"
            + KEY_EMAIL + " TEXT,"
            + KEY_PASSWORD + " TEXT,"
            + KEY_TRAVELID + " TEXT,"
            + KEY_PASSENGER_TYPE + " INTEGER,"
            + KEY_ADDRESS1 + " TEXT,"
            + KEY_ADDRESS2 + " TEXT,"
            + KEY_TOWN + " TEXT,"
            + KEY_COUNTRY + " TEXT,"
            + KEY_POSTCODE + " TEXT,"
            + KEY_IS_YOUTH + " INTEGER"
            + ")";

    private String DROP_USER_TABLE = "DROP TABLE IF EXISTS " + USER_TABLE;

    /**
     * Only the context of the first call is used; later calls return the same handler whatever
     * context they pass.
     */
    public static UserDBHandler getInstance(Context context){
        if (mInstance == null){
            mInstance = new UserDBHandler(context);
        }
        return mInstance;
    }

    //Constructor
    public UserDBHandler(Context context){
        // The database file is created or upgraded on the first getReadableDatabase or
        // getWritableDatabase call, not here.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_USER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates, so upgrading from any older version loses every stored user.
        db.execSQL(DROP_USER_TABLE);
        onCreate(db);
    }

    /**
     * Drops and re-creates the user table
     */
    public void refreshUserDatabase(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(DROP_USER_TABLE);
        onCreate(db);
    }

    /**
     * Adds a new User to the DB, or updates the existing one with the same first name and surname.
     */
    public void addUser(User user, UserDBCallback listener){
        callback = listener;
        // Matches on first name and surname only, so two different users with the same names share
        // one row and the second call overwrites the first.
        User searchUserResponse = searchUser(user.getFirstName(), user.getSurname());
        if(searchUserResponse == null){
            try{
                ContentValues values = new ContentValues();
                values.put(KEY_CUSTOMERNO,user.getCustomerNo());
                values.put(KEY_TITLE,user.getTitle());
                values.put(KEY_FIRSTNAME,user.getFirstName());
                values.put(KEY_MIDDLENAME,user.getMiddleName
                        ());
                values.put(KEY_SURNAME,user.getSurname());
                // A null date is written as 0, so parseUser later returns Date(0) rather than
                // null.
                if (user.getDob() != null){
                    values.put(KEY_DOB,user.getDob().getTime());
                } else {
                    values.put(KEY_DOB, 0);
                }
                values.put(KEY_PHONENO,user.getPhoneNo());
                values.put(KEY_EMAIL,user.getEmail());
                values.put(KEY_PASSWORD,user.getPassword());
                values.put(KEY_TRAVELID,user.getTravelID());
                values.put(KEY_PASSENGER_TYPE,user.getPassengerType());
                values.put(KEY_ADDRESS1,user.getAddress1());
                values.put(KEY_ADDRESS2,user.getAddress2());
                values.put(KEY_TOWN,user.getTown());
                values.put(KEY_COUNTRY,user.getCountry());
                values.put(KEY_POSTCODE,user.getPostcode());
                values.put(KEY_IS_YOUTH,user.isYouth() ? 1 : 0);

                SQLiteDatabase db = this.getWritableDatabase();
                // insert returns the new row id, or -1 when the row could not be added.
                long result = db.insert(USER_TABLE,null,values);
                if(result == -1){
                    callback.Error("Unable to add User to DB");
                }
                else {
                    // The caller's object gets the new id, while the callback receives a fresh
                    // copy read back from the table.
                    user.setID((int)result);
                    callback.Success(searchUser((int)result));
                }
                if(db.isOpen()){
                    db.close();
                }

            }
            catch(Exception e){
                // Any exception thrown while building or inserting the row ends here, and the
                // callback gets its message.
                Log.e("DB Error ", "" + e);
                callback.Error(e.getMessage());
            }
        }
        else{

            // The update keeps the row's existing id and customer number, because updateUser does
            // not write that column.
            if (updateUser(searchUserResponse.getID(), user)    == true){
                callback.Success(searchUser(searchUserResponse.getID()));
            } else {
                callback.Error("Unable to update User in DB");
            }
        }
    }

    /**
     * User search with SQL statement and its bound arguments
     */
    private User searchUserWithStatement(String Statement, String[] selectionArgs){
        User user = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // The result stays null when the query finds no row or throws; the exception is only
            // logged.
            Cursor cursor = db.rawQuery(Statement,selectionArgs);
            // parseUser closes the cursor itself.
            user = parseUser(cursor);
            db.close();
        } catch (Exception exception){
            Log.e("DB Error", ""  + exception);
        }
        return user;
    }

    /**
     * searches for user with id
     */
    public User searchUser(int id){
        // The id is an int, so it goes straight into the SQL text without a bound argument.
        return searchUserWithStatement("SELECT * FROM " + USER_TABLE + " WHERE " + KEY_ID + " = " + id + ";", null);
    }

    /**
     * searches for user with firstname and surname
     */
    public User searchUser(String firstname, String surname){
        String statement = "SELECT * FROM " + USER_TABLE + " WHERE " + KEY_FIRSTNAME + " = ?"
                + " AND " + KEY_SURNAME + " = ?" + ";";
        // String.valueOf turns a null name into the text "null", so a null argument matches only
        // that literal.
        return searchUserWithStatement(statement, new String[]{String.valueOf(firstname), String.valueOf(surname)});
    }

    /**
     * searches for user by email
     */
    public User searchUser(String email){
        // If several rows share an email, only the first one returned is used.
        String statement = "SELECT * FROM " + USER_TABLE + " WHERE " + KEY_EMAIL + " = ?" + ";";
        return searchUserWithStatement(statement, new String[]{String.valueOf(email)});
    }

    /**
     * updates the customer no of the user with the given id
     */
    public boolean updateCustomerNumber(int id, String CustomerNo){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_CUSTOMERNO,CustomerNo);
        // Only the customer number column changes; the result is true when at least one row with
        // this id existed.
        int result = db.update(USER_TABLE,cv,KEY_ID + "=" + id,null);
        db.close();
        return result > 0 ? true : false;
    }

    /**
     * Updates the user in the DB with the given id
     */
    public boolean updateUser(int id, User user){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Every column except the id and the customer number is overwritten from user, nulls
        // included.
        values.put(KEY_TITLE,user.getTitle());
        values.put(KEY_FIRSTNAME,user.getFirstName());
        values.put(KEY_MIDDLENAME,user.getMiddleName());
        values.put(KEY_SURNAME,user.getSurname());
        if (user.getDob() != null){
            values.put(KEY_DOB,user.getDob().getTime());
        } else {
            values.put(KEY_DOB, 0);
        }

        values.put(KEY_PHONENO,user.getPhoneNo());
        values.put(KEY_EMAIL,user.getEmail());
        values.put(KEY_PASSWORD,user.getPassword());
        values.put(KEY_TRAVELID,user.getTravelID());
        values.put(KEY_PASSENGER_TYPE,user.getPassengerType());
        values.put(KEY_ADDRESS1,user.getAddress1());
        values.put(KEY_ADDRESS2,user.getAddress2());
        values.put(KEY_TOWN,user.getTown());
        values.put(KEY_COUNTRY,user.getCountry());
        values.put(KEY_POSTCODE,user.getPostcode());
        values.put(KEY_IS_YOUTH,user.isYouth() ? 1 : 0);

        // Returns false when no row has this id.
        int result = db.update(USER_TABLE,values,KEY_ID + "=" + id,null);
        db.close();
        return result > 0 ? true : false;
    }

    private User parseUser(Cursor cursor){
        User user = null;
        // Only the first row is read; with no rows the method returns null.
        if(cursor.moveToFirst()){

            user = new User();
            // Indexes follow the column order of CREATE_USER_TABLE, so adding or reordering
            // columns means changing these too.
            user.setID(cursor.getInt(0));
            user.setCustomerNo(cursor.getString(1));
            user.setTitle(cursor.getString(2));
            user.setFirstName(cursor.getString(3));
            user.setMiddleName(cursor.getString(4));
            user.setSurname(cursor.getString(5));
            user.setDob(new Date(cursor.getLong(6)));
            user.setPhoneNo(cursor.getString(7));
            user.setEmail(cursor.getString(8));
            user.setPassword(cursor.getString(9));
            user.setTravelID(cursor.getString(10));
            user.setPassengerType(cursor.getInt(11));
            user.setAddress1(cursor.getString(12));
            user.setAddress2(cursor.getString(13));
            user.setTown(cursor.getString(14));
            user.setCountry(cursor.getString(15));
            user.setPostcode(cursor.getString(16));
            // Any stored value other than 1 reads as false.
            user.setYouth(cursor.getInt(17) == 1  ? true : false);
        }

        cursor.close();

        return user;
    }
}
