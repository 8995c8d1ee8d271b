/*
 * Holds one flight's departure and arrival times and airport codes and names as strings, plus fare
 * and tax prices as doubles. Values are set once, by the eight-argument constructor or by
 * rebuilding from a Parcel, and are only read afterwards. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR lets typed lists of these objects cross a Parcel, as
 * Flights does.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores details about a flight that has been requested
 */
public class FlightDetails implements Parcelable {

    String departTime;
    String arriveTime;
    String departAirportCode;
    String departAirportName;
    String arrivalAirportCode;
    String arrivalAirportName;
    /**
     * Stored as double, so prices carry binary floating-point rounding; Flights compares farePrice
     * values to find the cheapest fare.
     */
    double farePrice;
    double taxPrice;

    /**
     * Reads the six strings and then the two doubles in writeToParcel's order; swapping two reads
     * would silently swap, for example, the departure and arrival codes.
     */
    public FlightDetails(Parcel in) {
        this.departTime = in.readString();
        this.arriveTime = in.readString();
        this.departAirportCode = in.readString();
        this.departAirportName = in.readString();
        this.arrivalAirportCode = in.readString();
        this.arrivalAirportName = in.readString();
        this.farePrice = in.readDouble();
        this.taxPrice = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departTime);
        dest.writeString(this.arriveTime);
        dest.writeString(this.departAirportCode);
        dest.writeString(this.departAirportName);
        dest.writeString(this.arrivalAirportCode);
        dest.writeString(this.arrivalAirportName);
        dest.writeDouble(this.farePrice);
        dest.writeDouble(this.taxPrice);
    }

    public static final Creator<FlightDetails> CREATOR = new Creator<FlightDetails>() {
        @Override
        public FlightDetails createFromParcel(Parcel in) {
            return new FlightDetails(in);
        }

        @Override
        public FlightDetails[] newArray(int size) {
            return new FlightDetails[size];
        }
    };

    /**
     * No value is checked; a null string is kept and later printed as null by toString.
     */
    public FlightDetails(String departTime, String arriveTime, String departAirportCode, String departAirportName, String arrivalAirportCode, String arrivalAirportName, double farePrice, double taxPrice) {
        this.departTime = departTime;
        this.arriveTime = arriveTime;
        this.departAirportCode = departAirportCode;
        this.departAirportName = departAirportName;
        this.arrivalAirportCode = arrivalAirportCode;
        this.arrivalAirportName = arrivalAirportName;
        this.farePrice = farePrice;
        this.taxPrice = taxPrice;
    }

    public String getDepartTime() {
        return departTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getDepartAirportCode() {
        return departAirportCode;
    }

    public String getDepartAirportName() {
        return departAirportName;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getArrivalAirportName() {
        return arrivalAirportName;
    }

    public double getFarePrice() {
        return farePrice;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    /**
     * Lists every field for logging; taxPrice is shown on its own and is not added to farePrice
     * here.
     */
    @Override
    public String toString() {
        return "FlightDetails{" +
                "departTime='" + departTime + '\'' +
                ", arriveTime='" + arriveTime + '\'' +
                ", departAirportCode='" + departAirportCode + '\'' +
                ", departAirportName='" + departAirportName + '\'' +
                ", arrivalAirportCode='" + arrivalAirportCode + '\'' +
                ", arrivalAirportName='" + arrivalAirportName + '\'' +
                ", farePrice=" + farePrice +
                ", taxPrice=" + taxPrice +
                '}';
    }
}
