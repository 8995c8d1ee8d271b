/*
 * Keeps boarding passes in one SQLite table inside a local database file, reached through a single
 * shared helper instance. Adding a pass first looks it up by booking reference, display name and
 * sector, then updates the matching row or inserts a new one, so that triple acts as the record's
 * identity. Reads use SELECT * and two positional parsers that rebuild BoardingPass objects column
 * by column. A cleanup pass loads every row and deletes those whose travel date is more than a day
 * old. The add and cleanup methods report through the BoardingPassDBCallback held in a shared
 * field rather than through return values, and most query methods close the helper's cached
 * connection when done, so the next call, including a nested lookup, reopens it.
 */
package com.selmera.mconcierge.database.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * getInstance hands out one object, so every caller shares its cached connection and its callback
 * field.
 */
public class BoardingPassDBHandler extends SQLiteOpenHelper {

    private static final String TAG = "DBHandler::BoardingP";
    /**
     * Created lazily on the first getInstance call; the Context given then is the one the helper
     * keeps for opening the file, and Context arguments on later calls are ignored.
     */
    private static BoardingPassDBHandler mInstance = null;
    /**
     * Each public add or clean method overwrites this before reporting, so the field holds
     * whichever listener was passed most recently.
     */
    private BoardingPassDBCallback callback;

    // Databases
    private static final String DB_NAME = "BoardingPasses.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which here drops
     * the table and every stored pass.
     */
    private static final int DB_VERSION = 2;
    private static final String BOARDING_PASS_TABLE = "boarding_pass_table"; // The actual table name

    // Table Columns names
    private static final String KEY_ID = "_id"; //0
    private static final String KEY_FROM_AIRPORT = "_from_airport"; //1
    private static final String KEY_FROM_AIRPORT_CODE = "_from_airport_code"; //2
    private static final String KEY_FROM_TERMINAL = "_from_terminal"; //3
    private static final String KEY_TO_AIRPORT = "_to_airport"; //4
    private static final String KEY_TO_AIRPORT_CODE = "_to_airport_code"; //5
    private static final String KEY_TO_TERMINAL = "_to_terminal"; //6
    private static final String KEY_SECTOR = "_sector"; //7
    private static final String KEY_PASSENGER_FIRST_NAME = "_first_name"; //8
    private static final String KEY_PASSENGER_MIDDLE_NAME = "_middle_name"; //9
    private static final String KEY_PASSENGER_LAST_NAME = "_last_name"; //10
    /**
     * Together with the display name and sector columns, this is the lookup key that decides
     * between insert and update.
     */
    private static final String KEY_PNR = "_booking_reference"; //11
    private static final String KEY_DOCUMENT_NUMBER = "_document_number"; //12
    private static final String KEY_SEQUENCE_NUMBER = "_sequence_number"; //13
    private static final String KEY_TRAVEL_DATE = "_travel_date"; //14
    private static final String KEY_FLIGHT_NUMBER = "_flight_number"; //15
    private static final String KEY_BARCODE_FLIGHT_NUMBER = "_barcode_flight_number"; //16
    private static final String KEY_GATE_CLOSES = "_gate_closes"; //17
    private static final String KEY_FLIGHT_DEPARTS = "_flight_departs"; //18
    private static final String KEY_GATE_CLOSES_PREV_DAY = "_gate_closes_prev_day"; //19
    private static final String KEY_DATE_OF_TRAVEL = "_date_of_travel"; //20
    private static final String KEY_DATE_GATE_CLOSES = "_date_gate_closes"; //21
    private static final String KEY_DATE_FLIGHT_DEPARTS = "_date_flight_departs"; //22
    /**
     * The only date column written as NULL when absent, and the only one the parsers test with
     * isNull.
     */
    private static final String KEY_DATE_GATE_CLOSES_PREV_DAY = "_date_gate_closes_prev_day"; //23
    private static final String KEY_SEAT_NUMBER = "_seat_number"; //24
    private static final String KEY_BAGGAGE_ALLOWANCE = "_baggage_allowance"; //25
    /**
     * Booleans are kept as INTEGER 1 or 0 and read back with == 1, so any other stored value reads
     * as false.
     */
    private static final String KEY_INFANT = "_infant"; //26
    private static final String KEY_PRIORITY_BOARDING = "_priority_boarding"; //27
    private static final String KEY_DISPLAY_NAME = "_display_name"; //28
    private static final String KEY_BARCODE_CONTENT = "_barcode_content"; //29

    /**
     * Used by onUpgrade and refreshDatabase; IF EXISTS lets the drop succeed even when the table
     * was never created.
     */
    String DROP_BOARDING_PASS_TABLE = "DROP TABLE IF EXISTS " + BOARDING_PASS_TABLE;

    /**
     * Run from onCreate, which SQLiteOpenHelper calls when the file has no schema yet, and again
     * after each drop here. The four DATE columns receive long epoch millis, which SQLite keeps as
     * integers under those columns' numeric affinity.
     */
    private String CREATE_BOARDING_PASS_TABLE = "CREATE TABLE " + BOARDING_PASS_TABLE + " ("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_FROM_AIRPORT + " TEXT,"
            + KEY_FROM_AIRPORT_CODE + " TEXT,"
            + KEY_FROM_TERMINAL + " TEXT,"
            + KEY_TO_AIRPORT + " TEXT,"
            + KEY_TO_AIRPORT_CODE + " TEXT,"
            + KEY_TO_TERMINAL + " TEXT,"
            + KEY_SECTOR + " TEXT,"
            + KEY_PASSENGER_FIRST_NAME + " TEXT,"
            + KEY_PASSENGER_MIDDLE_NAME + " TEXT,"
            + KEY_PASSENGER_LAST_NAME + " TEXT,"
            + KEY_PNR + " TEXT,"
            + KEY_DOCUMENT_NUMBER + " TEXT,"
            + KEY_SEQUENCE_NUMBER + " TEXT,"
            + KEY_TRAVEL_DATE + " TEXT,"
            + KEY_FLIGHT_NUMBER + " TEXT,"
            + KEY_BARCODE_FLIGHT_NUMBER + " TEXT,"
            + KEY_GATE_CLOSES + " TEXT,"
            + KEY_FLIGHT_DEPARTS + " TEXT,"
            + KEY_GATE_CLOSES_PREV_DAY + " TEXT,"
            + KEY_DATE_OF_TRAVEL + " DATE,"
            + KEY_DATE_GATE_CLOSES + " DATE,"
            + KEY_DATE_FLIGHT_DEPARTS + " DATE,"
            + KEY_DATE_GATE_CLOSES_PREV_DAY + " DATE,"
            + KEY_SEAT_NUMBER + " TEXT,"
            + KEY_BAGGAGE_ALLOWANCE + " TEXT,"
            + KEY_INFANT + " INTEGER,"
            + KEY_PRIORITY_BOARDING + " INTEGER,"
            + KEY_DISPLAY_NAME + " TEXT,"
            + KEY_BARCODE_CONTENT + " TEXT"
            + ")";

    /**
     * Private so instances come only from getInstance; the null factory selects the default cursor
     * factory.
     */
    private BoardingPassDBHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION); // Factory is null
    }

    // Getting single instance
    public static BoardingPassDBHandler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new BoardingPassDBHandler(context);
        }
        return mInstance;
    }

    /**
     * Called by SQLiteOpenHelper only for a fresh database, and directly by onUpgrade and
     * refreshDatabase after their drop.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_BOARDING_PASS_TABLE);
    }

    /**
     * No data survives an upgrade: whatever oldVersion and newVersion are, every stored pass is
     * dropped and the table is recreated empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DROP_BOARDING_PASS_TABLE);
        // create fresh boarding pass table
        this.onCreate(db);
    }

    /**
     * Wipes every stored pass on demand with the same drop-and-create as onUpgrade; the connection
     * it opens is left open for the next call.
     */
    public void refreshDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(DROP_BOARDING_PASS_TABLE);
        // create fresh boarding pass table
        this.onCreate(db);
    }


    // region Database Query code

    public void addBoardingPass(ArrayList<BoardingPass> boardingPasses, BoardingPassDBCallback listener) {
        // Batch form: each pass is inserted or updated on its own, and a fault on one does not
        // stop the rest. Only Error or Complete is called, once at the end, never Success; an
        // empty list reaches Complete with no database work.
        callback = listener;
        // Set on the first fault and never reset, so one failure among, say, five passes still
        // ends in Error.
        boolean unsuccessful = false;

        // The lookup runs before each insert, so two passes in the same list sharing booking
        // reference, display name and sector end as one row: the first inserts and the second
        // updates it.
        for (BoardingPass boardingPass : boardingPasses) {
            // First check if record already exists
            BoardingPass existingBoardingPass = searchBoardingPasses(
                    boardingPass.getBookingReference(),
                    boardingPass.getDisplayName(),
                    boardingPass.getSector());

            boolean faultEncountered = false;
            // A lookup that throws is logged and returns null, so that pass is treated as new and
            // inserted.
            if (existingBoardingPass == null) {
                try {
                    // Now write to DB
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(KEY_FROM_AIRPORT, boardingPass.getFromAirport());
                    contentValues.put(KEY_FROM_AIRPORT_CODE, boardingPass.getFromAirportCode());
                    contentValues.put(KEY_FROM_TERMINAL, boardingPass.getFromAirportTerminal());
                    contentValues.put(KEY_TO_AIRPORT, boardingPass.getToAirport());
                    contentValues.put(KEY_TO_AIRPORT_CODE, boardingPass.getToAirportCode());
                    contentValues.put(KEY_TO_TERMINAL, boardingPass.getToAirportTerminal());
                    contentValues.put(KEY_SECTOR, boardingPass.getSector());
                    contentValues.put(KEY_PASSENGER_FIRST_NAME, boardingPass.getFirstName());
                    contentValues.put(KEY_PASSENGER_MIDDLE_NAME, boardingPass.getMiddleName());
                    contentValues.put(KEY_PASSENGER_LAST_NAME, boardingPass.getLastName());
                    contentValues.put(KEY_PNR, boardingPass.getBookingReference());
                    contentValues.put(KEY_DOCUMENT_NUMBER, boardingPass.getPassportOrIDCardNumber());
                    contentValues.put(KEY_SEQUENCE_NUMBER, boardingPass.getSequenceNumber());
                    contentValues.put(KEY_TRAVEL_DATE, boardingPass.getTravelDate());
                    contentValues.put(KEY_FLIGHT_NUMBER, boardingPass.getFlightNumber());
                    contentValues.put(KEY_BARCODE_FLIGHT_NUMBER, boardingPass.getBarcodeFlightNumber());
                    contentValues.put(KEY_GATE_CLOSES, boardingPass.getGateCloses());
                    contentValues.put(KEY_FLIGHT_DEPARTS, boardingPass.getFlightDeparts());
                    contentValues.put(KEY_GATE_CLOSES_PREV_DAY, boardingPass.getGateClosesPrevDay());
                    // The four Date fields are stored as epoch milliseconds. The parsers turn them
                    // back with new Date(long), so both sides must keep this form. The gate-closes
                    // previous-day date is optional and stored as NULL; another null Date here
                    // throws, and the catch below counts that pass as a fault.
                    contentValues.put(KEY_DATE_OF_TRAVEL, boardingPass.getDateOfTravel().getTime());
                    contentValues.put(KEY_DATE_GATE_CLOSES, boardingPass.getDateGateCloses().getTime());
                    contentValues.put(KEY_DATE_FLIGHT_DEPARTS, boardingPass.getDateFlightDeparts().getTime());
                    contentValues.put(KEY_DATE_GATE_CLOSES_PREV_DAY, boardingPass.getGateClosesPrevDayDate() == null ? null : boardingPass.getGateClosesPrevDayDate().getTime());
                    contentValues.put(KEY_SEAT_NUMBER, boardingPass.getSeatNumber());
                    contentValues.put(KEY_BAGGAGE_ALLOWANCE, boardingPass.getBaggageAllowance());
                    contentValues.put(KEY_INFANT, boardingPass.isInfant() ? 1 : 0);
                    contentValues.put(KEY_PRIORITY_BOARDING, boardingPass.isPriorityBoarding() ? 1 : 0 );
                    contentValues.put(KEY_DISPLAY_NAME, boardingPass.getDisplayName());
                    contentValues.put(KEY_BARCODE_CONTENT, boardingPass.getBarcodeContent());
                    // Fetched after the lookup above has closed the shared connection, so this
                    // reopens it.
                    SQLiteDatabase db = this.getWritableDatabase();
                    // insert gives back the new row id, or -1 when the row could not be written.
                    long result = db.insert(BOARDING_PASS_TABLE, null, contentValues);
                    // The id is set before the check, so a failed insert leaves -1 on the caller's
                    // object; passes that go through the update branch keep whatever id they
                    // already had.
                    boardingPass.setId(result);
                    if (result == -1) {
                        faultEncountered = true;
                    }
                    if (db.isOpen()) {
                        db.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    faultEncountered = true;
                }

            } else {
                // Already exists. Update record
                if (!updateBoardingPass(existingBoardingPass.getId(), boardingPass)) {
                    faultEncountered = true;
                }
            }

            if (faultEncountered) {
                unsuccessful = true;
            }
        }

        // Decide which callback to use
        if (unsuccessful) {
            // The message does not say which passes failed; the ids set on inserted objects are
            // the only per-pass trace.
            callback.Error("One or more boarding passes wasn't downloaded");
        } else {
            callback.Complete();
        }
    }

    /**
     *
     * @param boardingPass Boarding pass object you want to add to DB
     * @param listener Callback listener
     */
    public void addBoardingPass(BoardingPass boardingPass, BoardingPassDBCallback listener) {
        // Single form: reports Success with the row as read back from the table, or Error;
        // Complete is never called here. Duplicate detection works as in the batch form.
        callback = listener;
        // First check if record already exists
        BoardingPass existingBoardingPass = searchBoardingPasses(
                boardingPass.getBookingReference(),
                boardingPass.getDisplayName(),
                boardingPass.getSector());
        if (existingBoardingPass == null) {
            try {
                // Now write to DB
                ContentValues contentValues = new ContentValues();
                contentValues.put(KEY_FROM_AIRPORT, boardingPass.getFromAirport());
                contentValues.put(KEY_FROM_AIRPORT_CODE, boardingPass.getFromAirportCode());
                contentValues.put(KEY_FROM_TERMINAL, boardingPass.getFromAirportTerminal());
                contentValues.put(KEY_TO_AIRPORT, boardingPass.getToAirport());
                contentValues.put(KEY_TO_AIRPORT_CODE, boardingPass.getToAirportCode());
                contentValues.put(KEY_TO_TERMINAL, boardingPass.getToAirportTerminal());
                contentValues.put(KEY_SECTOR, boardingPass.getSector());
                contentValues.put(KEY_PASSENGER_FIRST_NAME, boardingPass.getFirstName());
                contentValues.put(KEY_PASSENGER_MIDDLE_NAME, boardingPass.getMiddleName());
                contentValues.put(KEY_PASSENGER_LAST_NAME, boardingPass.getLastName());
                contentValues.put(KEY_PNR, boardingPass.getBookingReference());
                contentValues.put(KEY_DOCUMENT_NUMBER, boardingPass.getPassportOrIDCardNumber());
                contentValues.put(KEY_SEQUENCE_NUMBER, boardingPass.getSequenceNumber());
                contentValues.put(KEY_TRAVEL_DATE, boardingPass.getTravelDate());
                contentValues.put(KEY_FLIGHT_NUMBER, boardingPass.getFlightNumber());
                contentValues.put(KEY_BARCODE_FLIGHT_NUMBER, boardingPass.getBarcodeFlightNumber());
                contentValues.put(KEY_GATE_CLOSES, boardingPass.getGateCloses());
                contentValues.put(KEY_FLIGHT_DEPARTS, boardingPass.getFlightDeparts());
                contentValues.put(KEY_GATE_CLOSES_PREV_DAY, boardingPass.getGateClosesPrevDay());
                // A null required Date throws here and lands in the catch, which reports Error; no
                // row is written because the insert comes after these puts.
                contentValues.put(KEY_DATE_OF_TRAVEL, boardingPass.getDateOfTravel().getTime());
                contentValues.put(KEY_DATE_GATE_CLOSES, boardingPass.getDateGateCloses().getTime());
                contentValues.put(KEY_DATE_FLIGHT_DEPARTS, boardingPass.getDateFlightDeparts().getTime());
                contentValues.put(KEY_DATE_GATE_CLOSES_PREV_DAY, boardingPass.getGateClosesPrevDayDate() == null ? null : boardingPass.getGateClosesPrevDayDate().getTime());
                contentValues.put(KEY_SEAT_NUMBER, boardingPass.getSeatNumber());
                contentValues.put(KEY_BAGGAGE_ALLOWANCE, boardingPass.getBaggageAllowance());
                contentValues.put(KEY_INFANT, boardingPass.isInfant() ? 1 : 0);
                contentValues.put(KEY_PRIORITY_BOARDING, boardingPass.isPriorityBoarding() ? 1 : 0);
                contentValues.put(KEY_DISPLAY_NAME, boardingPass.getDisplayName());
                contentValues.put(KEY_BARCODE_CONTENT, boardingPass.getBarcodeContent());
                SQLiteDatabase db = this.getWritableDatabase();
                long result = db.insert(BOARDING_PASS_TABLE, null, contentValues);
                // Cast to int before storing, while the batch form passes the long unchanged.
                boardingPass.setId((int) result);
                if (result == -1) {
                    callback.Error("Unable to save Boarding Pass at this time.");
                } else {
                    // Now do the search again
                    callback.Success(searchBoardingPasses((int)result));
                }
                // The re-read above went through getReadableDatabase, which returns this same
                // cached connection and closes it, so db may already be closed here; the isOpen
                // check skips a second close.
                if (db.isOpen()) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Also reached if the listener's Success call itself throws inside the try, so one
                // call can report Success and then Error.
                callback.Error("Unable to save Boarding Pass at this time.");
            }
        } else {
            // Already exists. Update record
            if (updateBoardingPass(existingBoardingPass.getId(), boardingPass)) {
                // An update keeps the existing row id, so the re-read uses that id and the
                // caller's object id is left untouched.
                callback.Success(searchBoardingPasses(existingBoardingPass.getId()));
            } else {
                callback.Error("Unable to update Boarding Pass at this time.");
            }
        }

    }

    /**
     *
     * @param id Id of record to update
     * @param boardingPass Boarding pass object to update record with
     * @return Boolean. Returns true if found and updated. Doesn't return the updated record.
     */
    private boolean updateBoardingPass(long id, BoardingPass boardingPass) {
        // Checked first because the three getTime calls below would throw on null; returning false
        // lets both add methods report a failure instead. The previous-day date may still be null.
        if (boardingPass.getDateOfTravel() == null || boardingPass.getDateGateCloses() == null
                || boardingPass.getDateFlightDeparts() == null) {
            return false;
        }
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_FROM_AIRPORT, boardingPass.getFromAirport());
        contentValues.put(KEY_FROM_AIRPORT_CODE, boardingPass.getFromAirportCode());
        contentValues.put(KEY_FROM_TERMINAL, boardingPass.getFromAirportTerminal());
        contentValues.put(KEY_TO_AIRPORT, boardingPass.getToAirport());
        contentValues.put(KEY_TO_AIRPORT_CODE, boardingPass.getToAirportCode());
        contentValues.put(KEY_TO_TERMINAL, boardingPass.getToAirportTerminal());
        contentValues.put(KEY_SECTOR, boardingPass.getSector());
        contentValues.put(KEY_PASSENGER_FIRST_NAME, boardingPass.getFirstName());
        contentValues.put(KEY_PASSENGER_MIDDLE_NAME, boardingPass.getMiddleName());
        contentValues.put(KEY_PASSENGER_LAST_NAME, boardingPass.getLastName());
        contentValues.put(KEY_PNR, boardingPass.getBookingReference());
        contentValues.put(KEY_DOCUMENT_NUMBER, boardingPass.getPassportOrIDCardNumber());
        contentValues.put(KEY_SEQUENCE_NUMBER, boardingPass.getSequenceNumber());
        contentValues.put(KEY_TRAVEL_DATE, boardingPass.getTravelDate());
        contentValues.put(KEY_FLIGHT_NUMBER, boardingPass.getFlightNumber());
        contentValues.put(KEY_BARCODE_FLIGHT_NUMBER, boardingPass.getBarcodeFlightNumber());
        contentValues.put(KEY_GATE_CLOSES, boardingPass.getGateCloses());
        contentValues.put(KEY_FLIGHT_DEPARTS, boardingPass.getFlightDeparts());
        contentValues.put(KEY_GATE_CLOSES_PREV_DAY, boardingPass.getGateClosesPrevDay());
        contentValues.put(KEY_DATE_OF_TRAVEL, boardingPass.getDateOfTravel().getTime());
        contentValues.put(KEY_DATE_GATE_CLOSES, boardingPass.getDateGateCloses().getTime());
        contentValues.put(KEY_DATE_FLIGHT_DEPARTS, boardingPass.getDateFlightDeparts().getTime());
        contentValues.put(KEY_DATE_GATE_CLOSES_PREV_DAY, boardingPass.getGateClosesPrevDayDate() == null ? null : boardingPass.getGateClosesPrevDayDate().getTime());
        contentValues.put(KEY_SEAT_NUMBER, boardingPass.getSeatNumber());
        contentValues.put(KEY_BAGGAGE_ALLOWANCE, boardingPass.getBaggageAllowance());
        contentValues.put(KEY_INFANT, boardingPass.isInfant() ? 1 : 0);
        contentValues.put(KEY_PRIORITY_BOARDING, boardingPass.isPriorityBoarding() ? 1 : 0);
        contentValues.put(KEY_DISPLAY_NAME, boardingPass.getDisplayName());
        contentValues.put(KEY_BARCODE_CONTENT, boardingPass.getBarcodeContent());

        // The long id is built into the where clause, so no selection args are needed; result is
        // the count of rows changed, 0 when no row has that id.
        int result = db.update(BOARDING_PASS_TABLE, contentValues, "_id=" + id, null);
        if (db.isOpen()) {
            db.close();
        }
        // At least one row matched; since _id is the primary key, that means exactly one.
        return result > 0;
    }

    /**
     * Use to remove old boarding passes
     * Removes all Boarding Passes in DB whose travel date is more than a day in the past
     * @param listener Callback handler
     */
    public void cleanBoardingPassDB(BoardingPassDBCallback listener) {
        // Old passes are picked out in memory and then deleted one at a time, each delete opening
        // and closing the connection.
        this.callback = listener;

        // getAllBoardingPasses returns null only when its query threw; an empty table gives an
        // empty list and ends in Complete below.
        ArrayList<BoardingPass> boardingPasses = getAllBoardingPasses();
        if (boardingPasses == null) {
            callback.Error("Some old Boarding Passes may not have been removed.");
            return;
        }
        ArrayList<BoardingPass> boardingPassesToRemove = new ArrayList<>();
        for (BoardingPass boardingPass : boardingPasses) {
            Date departureDate = boardingPass.getDateOfTravel();
            if (departureDate != null) {
                // The cutoff is now minus one calendar day, recomputed per pass. Example: run at
                // 10:00 on the 5th, the cutoff is 10:00 on the 4th; a pass dated 09:00 on the 4th
                // is removed, one dated 11:00 on the 4th is kept.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -1);
                Date yesterday = cal.getTime();
                // Check if departure date is before this time yesterday
                if (departureDate.before(yesterday)) {
                    boardingPassesToRemove.add(boardingPass);
                } else {
                    Log.i(TAG, "Boarding pass is in future. Keep in DB");
                }
            }
        }

        // Every delete is attempted even after one fails; any failure turns the result into Error,
        // with no record of which ids remained.
        if (boardingPassesToRemove.size()>0) {
            boolean errorEncountered = false;
            for (BoardingPass boardingPass : boardingPassesToRemove) {
                // Ids here come from the table itself, so false means the row was already gone by
                // the time of the delete.
                boolean success = deleteBoardingPass(boardingPass.getId());
                if (!success) {
                    errorEncountered = true;
                }
            }
            if (errorEncountered) {
                callback.Error("Some old Boarding Passes may not have been removed.");
            } else {
                callback.Complete();
            }
        } else {
            callback.Complete();
        }
    }

    /**
     * Counts by fetching every row and reading the cursor's count. Returns 0 both for an empty
     * table and when the query throws, so callers cannot tell the two apart.
     */
    public int getBoardingPassCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        int boardingPassCount = 0;
        try {
            String QUERY = "SELECT * FROM " + BOARDING_PASS_TABLE;

            Cursor cursor = db.rawQuery(QUERY, null);
            boardingPassCount = cursor.getCount();
            cursor.close();
            db.close();
        } catch (Exception e) {
            Log.e("DB Error ", "" + e);
        }

        return boardingPassCount;
    }

    /**
     * Deletes Boarding Pass from DB
     * @param id Id of Boarding Pass
     * @return Boolean. True if found and removed. False if no Boarding Pass with that id was found.
     */
    private boolean deleteBoardingPass(long id) {
        // The connection is closed before returning, so a caller looping over ids reopens it for
        // each delete; success is the number of rows removed.
        SQLiteDatabase db = this.getWritableDatabase();

        int success = db.delete(BOARDING_PASS_TABLE, KEY_ID + " = ?",
                new String[]{ Long.toString(id) });
        db.close();
        return success > 0;
    }

    /**
     *
     * @return All boarding passes stored in the DB, or Null if the query failed
     */
    public ArrayList<BoardingPass> getAllBoardingPasses() {
        // Rows come back in _id order, which with AUTOINCREMENT is insertion order. The result is
        // null on failure and an empty list when there are no rows; cleanBoardingPassDB relies on
        // that difference.
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<BoardingPass> boardingPassList = null;
        try {
            String QUERY = "SELECT * FROM " + BOARDING_PASS_TABLE + " ORDER BY " + KEY_ID + " ASC";

            Cursor cursor = db.rawQuery(QUERY, null);
            // parseBoardingPassList closes the cursor itself before the connection is closed here.
            boardingPassList = parseBoardingPassList(cursor);
            db.close();
        } catch (Exception e) {
            Log.e("DB Error", "" + e);
        }

        return boardingPassList;
    }

    /**
     *
     * @param id ID of Boarding pass to search
     * @return Boarding pass object (if found) or Null (if not)
     */
    private BoardingPass searchBoardingPasses(long id) {
        // The numeric id goes straight into the SQL text; an id with no row yields null.
        return searchBoardingPassesWithStatement(
                "SELECT * FROM " + BOARDING_PASS_TABLE + " WHERE " + KEY_ID + " = " + id + ";",
                null
        );
    }

    /**
     * Used to prevent duplicates. If Boarding pass exists already this will be returned and duplicate shouldn't be created
     * @param bookingReference Booking reference to search by
     * @param displayName Display name to search by
     * @param sector Search by sector
     * @return Boarding pass object or Null
     */
    private BoardingPass searchBoardingPasses(String bookingReference, String displayName, String sector) {
        // String.valueOf turns a null field into the text null, which an SQL = comparison never
        // matches against a stored NULL, so such a pass is not found here and always takes the
        // insert path.
        return searchBoardingPassesWithStatement(
                "SELECT * FROM " + BOARDING_PASS_TABLE + " WHERE "
                        + KEY_PNR + " = ? AND "
                        + KEY_DISPLAY_NAME + " = ? AND "
                        + KEY_SECTOR + " = ?;",
                new String[]{ String.valueOf(bookingReference), String.valueOf(displayName), String.valueOf(sector) }
        );
    }

    /**
     * Shared by both lookups: runs the statement and returns only the first row, or null when
     * there is none or when the query throws (the throw is logged).
     */
    private BoardingPass searchBoardingPassesWithStatement(String searchStatement, String[] selectionArgs) {
        SQLiteDatabase db = this.getReadableDatabase();
        BoardingPass boardingPass = null;
        try {
            String QUERY = searchStatement;

            Cursor cursor = db.rawQuery(QUERY, selectionArgs);
            // parseBoardingPass closes the cursor, so the connection can be closed right after.
            boardingPass = parseBoardingPass(cursor);
            db.close();
        } catch (Exception e) {
            Log.e("DB Error", "" + e);
        }

        return boardingPass;
    }

    /**
     *
     * @param cursor from the DB
     * @return List of Boarding pass objects
     */
    private ArrayList<BoardingPass> parseBoardingPassList(Cursor cursor) {
        // Reads columns by fixed index, which matches the KEY_ constants only because the callers
        // query with SELECT *; parseBoardingPass repeats these same reads, so the two must change
        // together.
        ArrayList<BoardingPass> boardingPassList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                BoardingPass boardingPass = new BoardingPass();
                boardingPass.setId(cursor.getInt(0));
                boardingPass.setFromAirport(cursor.getString(1));
                boardingPass.setFromAirportCode(cursor.getString(2));
                boardingPass.setFromAirportTerminal(cursor.getString(3));
                boardingPass.setToAirport(cursor.getString(4));
                boardingPass.setToAirportCode(cursor.getString(5));
                boardingPass.setToAirportTerminal(cursor.getString(6));
                boardingPass.setSector(cursor.getString(7));
                boardingPass.setFirstName(cursor.getString(8));
                boardingPass.setMiddleName(cursor.getString(9));
                boardingPass.setLastName(cursor.getString(10));
                boardingPass.setBookingReference(cursor.getString(11));
                boardingPass.setPassportOrIDCardNumber(cursor.getString(12));
                boardingPass.setSequenceNumber(cursor.getString(13));
                boardingPass.setTravelDate(cursor.getString(14));
                boardingPass.setFlightNumber(cursor.getString(15));
                boardingPass.setBarcodeFlightNumber(cursor.getString(16));
                boardingPass.setGateCloses(cursor.getString(17));
                boardingPass.setFlightDeparts(cursor.getString(18));
                boardingPass.setGateClosesPrevDay(cursor.getString(19));
                boardingPass.setDateOfTravel(new Date(cursor.getLong(20)));
                boardingPass.setDateGateCloses(new Date(cursor.getLong(21)));
                boardingPass.setDateFlightDeparts(new Date(cursor.getLong(22)));
                // Only this date is tested for NULL, so an absent value comes back as a null Date,
                // matching how the add and update methods write it.
                boardingPass.setGateClosesPrevDayDate(cursor.isNull(23) ? null : new Date(cursor.getLong(23)));
                boardingPass.setSeatNumber(cursor.getString(24));
                boardingPass.setBaggageAllowance(cursor.getString(25));
                boardingPass.setInfant(cursor.getInt(26)==1);
                boardingPass.setPriorityBoarding(cursor.getInt(27)==1);
                boardingPass.setDisplayName(cursor.getString(28));
                boardingPass.setBarcodeContent(cursor.getString(29));

                boardingPassList.add(boardingPass);
            } while(cursor.moveToNext());
        }
        // Closed here rather than by the caller, which closes only the connection.
        cursor.close();

        return boardingPassList;
    }

    /**
     *
     * @param cursor from DB
     * @return Boarding pass object
     */
    private BoardingPass parseBoardingPass(Cursor cursor) {
        BoardingPass boardingPass = null;
        // Only the first row is read; any further matches are ignored.
        if (cursor.moveToFirst()) {
            boardingPass = new BoardingPass();
            boardingPass.setId(cursor.getInt(0));
            boardingPass.setFromAirport(cursor.getString(1));
            boardingPass.setFromAirportCode(cursor.getString(2));
            boardingPass.setFromAirportTerminal(cursor.getString(3));
            boardingPass.setToAirport(cursor.getString(4));
            boardingPass.setToAirportCode(cursor.getString(5));
            boardingPass.setToAirportTerminal(cursor.getString(6));
            boardingPass.setSector(cursor.getString(7));
            boardingPass.setFirstName(cursor.getString(8));
            boardingPass.setMiddleName(cursor.getString(9));
            boardingPass.setLastName(cursor.getString(10));
            boardingPass.setBookingReference(cursor.getString(11));
            boardingPass.setPassportOrIDCardNumber(cursor.getString(12));
            boardingPass.setSequenceNumber(cursor.getString(13));
            boardingPass.setTravelDate(cursor.getString(14));
            boardingPass.setFlightNumber(cursor.getString(15));
            boardingPass.setBarcodeFlightNumber(cursor.getString(16));
            boardingPass.setGateCloses(cursor.getString(17));
            boardingPass.setFlightDeparts(cursor.getString(18));
            boardingPass.setGateClosesPrevDay(cursor.getString(19));
            boardingPass.setDateOfTravel(new Date(cursor.getLong(20)));
            boardingPass.setDateGateCloses(new Date(cursor.getLong(21)));
            boardingPass.setDateFlightDeparts(new Date(cursor.getLong(22)));
            boardingPass.setGateClosesPrevDayDate(cursor.isNull(23) ? null : new Date(cursor.getLong(23)));
            boardingPass.setSeatNumber(cursor.getString(24));
            boardingPass.setBaggageAllowance(cursor.getString(25));
            boardingPass.setInfant(cursor.getInt(26)==1);
            boardingPass.setPriorityBoarding(cursor.getInt(27)==1);
            boardingPass.setDisplayName(cursor.getString(28));
            boardingPass.setBarcodeContent(cursor.getString(29));
        }
        cursor.close();

        return boardingPass;
    }

    // endregion

    public interface BoardingPassDBCallback {
        /**
         * Called only by the single-pass add; the batch add and the cleanup use Complete instead.
         */
        void Success(BoardingPass boardingPass);
        /**
         * Receives a fixed user-facing message; no exception or id is passed along.
         */
        void Error(String message);
        /**
         * Signals that a batch add or cleanup finished with no failures, including the case where
         * there was nothing to do.
         */
        void Complete();
    }

}
