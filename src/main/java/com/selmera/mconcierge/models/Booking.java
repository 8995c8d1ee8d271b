/*
 * Holds one flight sector of a booking, namely both airports, the flight number, the booking
 * reference, a contact email address, a sector type and the departure and arrival Dates, and
 * passes it between Android components as a Parcelable. Values enter through the full constructor
 * or setters, and the Parcel constructor rebuilds an instance by reading the 11 values back in the
 * order writeToParcel writes them.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Booking implements Parcelable {

    private String originAirportCode;
    private String destinationAirportCode;
    private String originAirportName;
    private String destinationAirportName;
    private String flightNumber;
    private String bookingReference;
    private String sectorTypeName;
    private String contactEmailAddress;
    /**
     * The numeric sector type and sectorTypeName are stored independently; nothing here keeps them
     * consistent.
     */
    private int sectorType;
    private Date arrivalDate;
    private Date flightDate;

    /**
     * Leaves every field null or 0 for the setters to fill.
     */
    public Booking() {

    }

    /**
     * Argument order (reference, flight number, origin name and code, flight date, destination
     * name and code, arrival date, sector type and name, email) differs from the field and Parcel
     * order, so swapping two String arguments compiles and silently stores the wrong values.
     */
    public Booking( String bookingReference, String flightNumber, String originAirportName, String originAirportCode, Date flightDate, String destinationAirportName, String destinationAirportCode, Date arrivalDate, int sectorType, String sectorTypeName, String contactEmailAddress ) {
        this.originAirportCode = originAirportCode;
        this.destinationAirportCode = destinationAirportCode;
        this.originAirportName = originAirportName;
        this.destinationAirportName = destinationAirportName;
        this.flightNumber = flightNumber;
        this.bookingReference = bookingReference;
        this.sectorTypeName = sectorTypeName;
        this.contactEmailAddress = contactEmailAddress;
        this.sectorType = sectorType;
        this.arrivalDate = arrivalDate;
        this.flightDate = flightDate;
    }

    /**
     * Reads eight strings, one int and two Dates in the same order writeToParcel writes them.
     */
    public Booking( Parcel in ) {
        this.originAirportCode = in.readString();
        this.destinationAirportCode = in.readString();
        this.originAirportName = in.readString();
        this.destinationAirportName = in.readString();
        this.flightNumber = in.readString();
        this.bookingReference = in.readString();
        this.sectorTypeName = in.readString();
        this.contactEmailAddress = in.readString();
        this.sectorType = in.readInt();
        // The arrival Date comes before the flight Date in the Parcel, the reverse of the
        // constructor's argument order.
        this.arrivalDate = ( Date ) in.readSerializable();
        this.flightDate = ( Date ) in.readSerializable();
    }

    /**
     * A field added to the class must be written here and read at the same position in the Parcel
     * constructor; the flags argument is not used.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( originAirportCode );
        dest.writeString( destinationAirportCode );
        dest.writeString( originAirportName );
        dest.writeString( destinationAirportName );
        dest.writeString( flightNumber );
        dest.writeString( bookingReference );
        dest.writeString( sectorTypeName );
        dest.writeString( contactEmailAddress );
        dest.writeInt( sectorType );
        // Dates go through Java serialization, and a null Date is read back as null.
        dest.writeSerializable( arrivalDate );
        dest.writeSerializable( flightDate );
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final CREATOR field to rebuild a Booking from a Parcel.
     */
    public static final Parcelable.Creator<Booking> CREATOR = new Parcelable.Creator<Booking>() {
        @Override
        public Booking createFromParcel( Parcel source ) {
            return new Booking( source );
        }

        @Override
        public Booking[] newArray( int size ) {
            return new Booking[size];
        }
    };

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public String getOriginAirportName() {
        return originAirportName;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getContactEmailAddress() {
        return contactEmailAddress;
    }

    public String getSectorTypeName() {
        return sectorTypeName;
    }

    public int getSectorType() {
        return sectorType;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public Date getFlightDate() {
        return flightDate;
    }

    public void setOriginAirportCode( String originAirportCode ) {
        this.originAirportCode = originAirportCode;
    }

    public void setDestinationAirportCode( String destinationAirportCode ) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public void setOriginAirportName( String originAirportName ) {
        this.originAirportName = originAirportName;
    }

    public void setDestinationAirportName( String destinationAirportName ) {
        this.destinationAirportName = destinationAirportName;
    }

    public void setFlightNumber( String flightNumber ) {
        this.flightNumber = flightNumber;
    }

    public void setBookingReference( String bookingReference ) {
        this.bookingReference = bookingReference;
    }

    public void setSectorTypeName( String sectorTypeName ) {
        this.sectorTypeName = sectorTypeName;
    }

    public void setSectorType( int sectorType ) {
        this.sectorType = sectorType;
    }

    public void setArrivalDate( Date arrivalDate ) {
        this.arrivalDate = arrivalDate;
    }

    public void setFlightDate( Date flightDate ) {
        this.flightDate = flightDate;
    }

    public void setContactEmailAddress( String contactEmailAddress ) {
        this.contactEmailAddress = contactEmailAddress;
    }
}
