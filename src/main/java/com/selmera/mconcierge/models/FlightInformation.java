/*
 * Holds a flight's long and short numbers, station codes, a status string, two int codes and five
 * Dates: scheduled and estimated departure and arrival plus an update time. It is filled once, by
 * the constructor or from a Parcel, and read through getters. writeToParcel and the Parcel
 * constructor share one field order, which differs from the constructor's argument order.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * This class holds information about a flight: the STA, ETA, STD, ETD, as well
 * as its status
 * */
public class FlightInformation implements Parcelable {

    String flightNumber;
    String shortFlightNumber;
    /**
     * Dates are stored as passed, not copied, so later changes to a caller's Date object show
     * through the getters.
     */
    Date STD, STA, ETD, ETA, updated;
    String status;
    String departureStationCode, arrivalStationCode;
    int information;
    int type;

    /**
     * The status set (1 to 3) and the direction set (1 and 2) reuse the same numbers, so DELAYED
     * equals ARRIVAL and ON_TIME equals DEPARTURE; an int alone does not tell which set it came
     * from.
     */
    public static int DELAYED = 1;
    public static int ON_TIME = 2;
    public static int CANCELLED = 3;
    public static int ARRIVAL = 1;
    public static int DEPARTURE = 2;

    /**
     * Reads the update time before the four schedule Dates and the information int before the
     * status string, matching writeToParcel rather than the constructor's argument list; each Date
     * comes back through Java serialization and is cast back to Date.
     */
    public FlightInformation(Parcel in) {
        this.flightNumber = in.readString();
        this.shortFlightNumber = in.readString();
        this.updated = (Date) in.readSerializable();
        this.STD = (Date) in.readSerializable();
        this.ETD = (Date) in.readSerializable();
        this.STA = (Date) in.readSerializable();
        this.ETA = (Date) in.readSerializable();
        this.departureStationCode = in.readString();
        this.arrivalStationCode = in.readString();
        this.information = in.readInt();
        this.status = in.readString();
        this.type = in.readInt();
    }

    /**
     * Arguments run updated, STD, ETD, STA, ETA, then station codes, status, information and type;
     * passing STA where ETD belongs still compiles, because every Date slot has the same type.
     */
    public FlightInformation(String flightNumber, String shortFlightNumber, Date updated, Date STD, Date ETD, Date STA, Date ETA, String departureStationCode, String arrivalStationCode, String status, int information, int type) {
        this.flightNumber = flightNumber;
        this.shortFlightNumber = shortFlightNumber;
        this.departureStationCode = departureStationCode;
        this.arrivalStationCode = arrivalStationCode;
        this.ETD = ETD;
        this.ETA = ETA;
        this.STD = STD;
        this.STA = STA;
        this.updated = updated;
        this.information = information;
        this.status = status;
        this.type = type;
    }

    public static final Creator<FlightInformation> CREATOR = new Creator<FlightInformation>() {
        @Override
        public FlightInformation createFromParcel(Parcel in) {
            return new FlightInformation(in);
        }

        @Override
        public FlightInformation[] newArray(int size) {
            return new FlightInformation[size];
        }
    };

    /**
     * Dates go through Java serialization; the order here is the contract the Parcel constructor
     * reads back, so change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flightNumber);
        dest.writeString(this.shortFlightNumber);
        dest.writeSerializable(this.updated);
        dest.writeSerializable(this.STD);
        dest.writeSerializable(this.ETD);
        dest.writeSerializable(this.STA);
        dest.writeSerializable(this.ETA);
        dest.writeString(this.departureStationCode);
        dest.writeString(this.arrivalStationCode);
        dest.writeInt(this.information);
        dest.writeString(this.status);
        dest.writeInt(this.type);
    }

    @Override
    public String toString() {
        return "FlightInformation{" +
                "flightNumber='" + flightNumber + '\'' +
                ", shortFlightNumber='" + shortFlightNumber + '\'' +
                ", departureStationCode='" + departureStationCode + '\'' +
                ", arrivalStationCode='" + arrivalStationCode + '\'' +
                ", STD=" + STD +
                ", STA=" + STA +
                ", ETD=" + ETD +
                ", ETA=" + ETA +
                ", updated=" + updated +
                ", status='" + status + '\'' +
                ", information=" + information +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getShortFlightNumber() {
        return shortFlightNumber;
    }

    public String getDepartureStationCode() {
        return departureStationCode;
    }

    public String getArrivalStationCode() {
        return arrivalStationCode;
    }

    public String getStatus() {
        return status;
    }

    public Date getSTD() {
        return STD;
    }

    public Date getSTA() {
        return STA;
    }

    public Date getETD() {
        return ETD;
    }

    public Date getETA() {
        return ETA;
    }

    public Date getUpdated() {
        return updated;
    }

    public int getInformation() {
        return information;
    }

    public int getType() {
        return type;
    }
}
