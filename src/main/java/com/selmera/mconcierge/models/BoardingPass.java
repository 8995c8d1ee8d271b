/*
 * Holds one passenger's boarding pass for a single flight sector and passes it between Android
 * components as a Parcelable. Each timing value is kept twice, as raw text and as a
 * java.util.Date; the two full constructors fill any Date passed as null by parsing its text with
 * the shared dateFormat pattern. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order, and CREATOR is how the framework rebuilds an instance from a Parcel.
 * The remaining members are getters and setters, and setting the text or Date form of a time does
 * not update the other.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmera.mconcierge.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BoardingPass implements Parcelable {

    private static final String TAG = "BoardingPass";

    /**
     * Pattern is a four-digit year, month and day, a literal T, then 24-hour hours, minutes and
     * seconds; with no zone in the pattern, parsed text is read in the device's default time zone.
     * The one instance is shared by every BoardingPass constructor call.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Set only by the constructor that takes an int id or by setId; the constructor without an id
     * leaves it at 0.
     */
    private long id;

    private String fromAirport;
    private String fromAirportCode;
    private String fromAirportTerminal;
    private String toAirport;
    private String toAirportCode;
    private String toAirportTerminal;
    private String sector;

    private String firstName;
    private String middleName;
    private String lastName;
    private String displayName;

    private String bookingReference;
    private String passportOrIDCardNumber;

    private String sequenceNumber;
    private String flightNumber;
    private String barcodeFlightNumber;

    /**
     * Raw text of the travel time; dateOfTravel is its parsed Date form, filled by the full
     * constructors when no Date is passed in.
     */
    private String travelDate;
    private java.util.Date dateOfTravel;

    private String gateCloses;
    private java.util.Date dateGateCloses;

    private String flightDeparts;
    private java.util.Date dateFlightDeparts;

    /**
     * Text and Date pair for the previous-day gate closing time, handled like the other three
     * pairs.
     */
    private String gateClosesPrevDay;
    private java.util.Date gateClosesPrevDayDate;


    private String seatNumber;
    private String baggageAllowance;
    /**
     * Both flags travel through a Parcel as one byte each, 1 for true and 0 for false.
     */
    private boolean isInfant;
    private boolean isPriorityBoarding;
    private String barcodeContent;

    /**
     * Leaves every field at its default (null, false or 0), so callers fill it through the
     * setters.
     */
    public BoardingPass() {
    }

    /**
     * Copies every argument as given, then fills any Date argument that is null by parsing the
     * matching text argument.
     */
    public BoardingPass( int id, String fromAirport, String fromAirportCode, String fromAirportTerminal, String toAirport, String toAirportCode, String toAirportTerminal, String sector, String firstName, String middleName, String lastName, String displayName, String bookingReference, String passportOrIDCardNumber, String sequenceNumber, String flightNumber, String barcodeFlightNumber, String travelDate, String gateCloses, String flightDeparts, String gateClosesPrevDay, java.util.Date dateOfTravel, java.util.Date dateGateCloses, java.util.Date dateFlightDeparts, java.util.Date gateClosesPrevDayDate, String seatNumber, String baggageAllowance, boolean isInfant, boolean isPriorityBoarding, String barcodeContent ) {
        // The int argument widens to the long field with no loss.
        this.id = id;

        this.fromAirport = fromAirport;
        this.fromAirportCode = fromAirportCode;
        this.fromAirportTerminal = fromAirportTerminal;
        this.toAirport = toAirport;
        this.toAirportCode = toAirportCode;
        this.toAirportTerminal = toAirportTerminal;
        this.sector = sector;

        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.displayName = displayName;

        this.bookingReference = bookingReference;
        this.passportOrIDCardNumber = passportOrIDCardNumber;

        this.sequenceNumber = sequenceNumber;
        this.flightNumber = flightNumber;
        this.barcodeFlightNumber = barcodeFlightNumber;

        this.travelDate = travelDate;
        this.gateCloses = gateCloses;
        this.flightDeparts = flightDeparts;
        this.gateClosesPrevDay = gateClosesPrevDay;

        this.dateOfTravel = dateOfTravel;
        this.dateGateCloses = dateGateCloses;
        this.dateFlightDeparts = dateFlightDeparts;
        this.gateClosesPrevDayDate = gateClosesPrevDayDate;

        this.seatNumber = seatNumber;
        this.baggageAllowance = baggageAllowance;
        this.isInfant = isInfant;
        this.isPriorityBoarding = isPriorityBoarding;
        this.barcodeContent = barcodeContent;

        // Parse only when no Date was supplied, so a caller-supplied Date always wins over its
        // text; if the text does not match dateFormat, the ParseException is logged, the Date
        // stays null and construction still completes.
        if( dateOfTravel == null ) {
            try {
                // SimpleDateFormat parses from the start of the string and ignores what follows,
                // so text that has fractional seconds and a zone suffix after the seconds still
                // parses, with the suffix dropped and the default time zone applied.
                this.dateOfTravel = dateFormat.parse( travelDate );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Date Of Travel");
            }
        }

        // Same fallback for the gate closing time; on a ParseException dateGateCloses stays null.
        if( dateGateCloses == null ) {
            try {
                this.dateGateCloses = dateFormat.parse( gateCloses );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Gate Closes");
            }
        }

        // Same fallback for the departure time; on a ParseException dateFlightDeparts stays null.
        if( dateFlightDeparts == null ) {
            try {
                this.dateFlightDeparts = dateFormat.parse( flightDeparts );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Flight Departs");
            }
        }

        // Same fallback for the previous-day gate closing time; on a ParseException
        // gateClosesPrevDayDate stays null.
        if( gateClosesPrevDayDate == null ) {
            try {
                this.gateClosesPrevDayDate = dateFormat.parse( gateClosesPrevDay );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Gate Closes Prev Day Date");
            }
        }
    }

    /**
     * Same as the constructor above but with no id argument, so id stays 0 until setId is called.
     */
    public BoardingPass( String fromAirport, String fromAirportCode, String fromAirportTerminal, String toAirport, String toAirportCode, String toAirportTerminal, String sector, String firstName, String middleName, String lastName, String displayName, String bookingReference, String passportOrIDCardNumber, String sequenceNumber, String flightNumber, String barcodeFlightNumber, String travelDate, String gateCloses, String flightDeparts, String gateClosesPrevDay, java.util.Date dateOfTravel, Date dateGateCloses, Date dateFlightDeparts, Date gateClosesPrevDayDate, String seatNumber, String baggageAllowance, boolean isInfant, boolean isPriorityBoarding, String barcodeContent) {
        this.fromAirport = fromAirport;
        this.fromAirportCode = fromAirportCode;
        this.fromAirportTerminal = fromAirportTerminal;
        this.toAirport = toAirport;
        this.toAirportCode = toAirportCode;
        this.toAirportTerminal = toAirportTerminal;
        this.sector = sector;

        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.displayName = displayName;

        this.bookingReference = bookingReference;
        this.passportOrIDCardNumber = passportOrIDCardNumber;

        this.sequenceNumber = sequenceNumber;
        this.flightNumber = flightNumber;
        this.barcodeFlightNumber = barcodeFlightNumber;

        this.travelDate = travelDate;
        this.gateCloses = gateCloses;
        this.flightDeparts = flightDeparts;
        this.gateClosesPrevDay = gateClosesPrevDay;

        this.dateOfTravel = dateOfTravel;
        this.dateGateCloses = dateGateCloses;
        this.dateFlightDeparts = dateFlightDeparts;
        this.gateClosesPrevDayDate = gateClosesPrevDayDate;

        this.seatNumber = seatNumber;
        this.baggageAllowance = baggageAllowance;
        this.isInfant = isInfant;
        this.isPriorityBoarding = isPriorityBoarding;
        this.barcodeContent = barcodeContent;

        // Each Date below is parsed from its text only when the caller passed null, with the same
        // logging and null result on a ParseException.
        if( dateOfTravel == null ) {
            try {
                this.dateOfTravel = dateFormat.parse( travelDate );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Date Of Travel");
            }
        }

        if( dateGateCloses == null ) {
            try {
                this.dateGateCloses = dateFormat.parse( gateCloses );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Gate Closes");
            }
        }

        if( dateFlightDeparts == null ) {
            try {
                this.dateFlightDeparts = dateFormat.parse( flightDeparts );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Flight Departs");
            }
        }

        if( gateClosesPrevDayDate == null ) {
            try {
                this.gateClosesPrevDayDate = dateFormat.parse( gateClosesPrevDay );
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to parse Gate Closes Prev Day");
            }
        }
    }

    /**
     * Reads the 29 values in exactly the order writeToParcel writes them; reading one out of order
     * would shift every later value into the wrong field.
     */
    public BoardingPass(Parcel in) {
        this.fromAirport = in.readString();
        this.fromAirportCode = in.readString();
        this.fromAirportTerminal = in.readString();
        this.toAirport = in.readString();
        this.toAirportCode = in.readString();
        this.toAirportTerminal = in.readString();
        this.sector = in.readString();
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.displayName = in.readString();
        this.bookingReference = in.readString();
        this.passportOrIDCardNumber = in.readString();
        this.sequenceNumber = in.readString();
        this.flightNumber = in.readString();
        this.barcodeFlightNumber = in.readString();
        this.travelDate = in.readString();
        this.gateCloses = in.readString();
        this.flightDeparts = in.readString();
        this.gateClosesPrevDay = in.readString();
        // The four Dates are read back through Java serialization and cast; a Date written as null
        // comes back as null.
        this.dateOfTravel = ( java.util.Date ) in.readSerializable();
        this.dateGateCloses = ( java.util.Date ) in.readSerializable();
        this.dateFlightDeparts = ( java.util.Date ) in.readSerializable();
        this.gateClosesPrevDayDate = ( java.util.Date ) in.readSerializable();
        this.seatNumber = in.readString();
        this.baggageAllowance = in.readString();
        // Any nonzero byte counts as true, which matches the 1 that writeToParcel writes for true.
        this.isInfant = in.readByte() != 0;
        this.isPriorityBoarding = in.readByte() != 0;
        this.barcodeContent = in.readString();
    }

    /**
     * Writes 20 strings, 4 Dates, two more strings, two flag bytes and a final string; a field
     * added here must also be read at the same position in the Parcel constructor. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( fromAirport );
        dest.writeString( fromAirportCode );
        dest.writeString( fromAirportTerminal );
        dest.writeString( toAirport );
        dest.writeString( toAirportCode );
        dest.writeString( toAirportTerminal );
        dest.writeString( sector );

        dest.writeString( firstName );
        dest.writeString( middleName );
        dest.writeString( lastName );
        dest.writeString( displayName );

        dest.writeString( bookingReference );
        dest.writeString( passportOrIDCardNumber );

        dest.writeString( sequenceNumber );
        dest.writeString( flightNumber );
        dest.writeString( barcodeFlightNumber );

        dest.writeString( travelDate );
        dest.writeString( gateCloses );
        dest.writeString( flightDeparts );
        dest.writeString( gateClosesPrevDay );
        // Dates go through writeSerializable because Parcel has no Date writer; the matching reads
        // cast them back.
        dest.writeSerializable( dateOfTravel );
        dest.writeSerializable( dateGateCloses );
        dest.writeSerializable( dateFlightDeparts );
        dest.writeSerializable( gateClosesPrevDayDate );

        dest.writeString( seatNumber );
        dest.writeString( baggageAllowance );
        // Booleans are stored as a byte because this Parcel code has no boolean write call.
        dest.writeByte((byte) ( isInfant ? 1 : 0 ) );
        dest.writeByte((byte) ( isPriorityBoarding ? 1 : 0 ) );
        dest.writeString( barcodeContent );
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild a BoardingPass from
     * a Parcel, and createFromParcel hands the Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<BoardingPass> CREATOR = new Parcelable.Creator<BoardingPass>() {
        @Override
        public BoardingPass createFromParcel(Parcel source) {
            return new BoardingPass(source);
        }

        @Override
        public BoardingPass[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BoardingPass[size];
        }
    };


    public long getId() {
        return this.id;
    }

    public String getFromAirport() {
        return fromAirport;
    }

    public String getFromAirportCode() {
        return fromAirportCode;
    }

    public String getToAirport() {
        return toAirport;
    }

    public String getToAirportCode() {
        return toAirportCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getPassportOrIDCardNumber() {
        return passportOrIDCardNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getBarcodeFlightNumber() {
        return barcodeFlightNumber;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getGateCloses() {
        return gateCloses;
    }

    public String getFlightDeparts() {
        return flightDeparts;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getBaggageAllowance() {
        return baggageAllowance;
    }

    public boolean isInfant() {
        return isInfant;
    }

    public String getBarcodeContent() {
        return barcodeContent;
    }

    public String getFromAirportTerminal() {
        return fromAirportTerminal;
    }

    public String getToAirportTerminal() {
        return toAirportTerminal;
    }

    public boolean isPriorityBoarding() {
        return isPriorityBoarding;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setFromAirportCode(String fromAirportCode) {
        this.fromAirportCode = fromAirportCode;
    }

    public void setFromAirportTerminal(String fromAirportTerminal) {
        this.fromAirportTerminal = fromAirportTerminal;
    }

    public void setToAirport(String toAirport) {
        this.toAirport = toAirport;
    }

    public void setToAirportCode(String toAirportCode) {
        this.toAirportCode = toAirportCode;
    }

    public void setToAirportTerminal(String toAirportTerminal) {
        this.toAirportTerminal = toAirportTerminal;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setPassportOrIDCardNumber(String passportOrIDCardNumber) {
        this.passportOrIDCardNumber = passportOrIDCardNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setBarcodeFlightNumber(String barcodeFlightNumber) {
        this.barcodeFlightNumber = barcodeFlightNumber;
    }

    /**
     * Sets only the text; dateOfTravel is not reparsed, so call setDateOfTravel too if both forms
     * must agree.
     */
    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    /**
     * Sets only the text; dateGateCloses keeps its previous value.
     */
    public void setGateCloses(String gateCloses) {
        this.gateCloses = gateCloses;
    }

    /**
     * Sets only the text; dateFlightDeparts keeps its previous value.
     */
    public void setFlightDeparts(String flightDeparts) {
        this.flightDeparts = flightDeparts;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setBaggageAllowance(String baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    /**
     * The field is named isInfant while the setter drops the prefix; the Parcel code writes it as
     * a byte.
     */
    public void setInfant(boolean infant) {
        isInfant = infant;
    }

    public void setPriorityBoarding(boolean priorityBoarding) {
        isPriorityBoarding = priorityBoarding;
    }

    public void setBarcodeContent(String barcodeContent) {
        this.barcodeContent = barcodeContent;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }


    /**
     * Null when no Date was given and travelDate could not be parsed.
     */
    public java.util.Date getDateOfTravel() {
        return dateOfTravel;
    }

    /**
     * Does not update travelDate, so the text and Date forms can differ after this call.
     */
    public void setDateOfTravel(java.util.Date dateOfTravel) {
        this.dateOfTravel = dateOfTravel;
    }

    public java.util.Date getDateGateCloses() {
        return dateGateCloses;
    }

    public void setDateGateCloses(java.util.Date dateGateCloses) {
        this.dateGateCloses = dateGateCloses;
    }

    public java.util.Date getDateFlightDeparts() {
        return dateFlightDeparts;
    }

    public void setDateFlightDeparts(java.util.Date dateFlightDeparts) {
        this.dateFlightDeparts = dateFlightDeparts;
    }

    public String getGateClosesPrevDay() {
        return this.gateClosesPrevDay;
    }

    /**
     * Sets only the text; gateClosesPrevDayDate is not recomputed.
     */
    public void setGateClosesPrevDay( String gateClosesPrevDay ) {
        this.gateClosesPrevDay = gateClosesPrevDay;
    }

    /**
     * Null when no Date was given and the previous-day text could not be parsed.
     */
    public java.util.Date getGateClosesPrevDayDate() {
        return gateClosesPrevDayDate;
    }

    public void setGateClosesPrevDayDate(java.util.Date gateClosesPrevDayDate) {
        this.gateClosesPrevDayDate = gateClosesPrevDayDate;
    }
}
