/*
 * Wraps the flights found for one date, works out the lowest fare among them, and formats that
 * date into a short day name, day-and-month text and year text. The list-and-date constructor
 * computes the fare and texts at once. The Parcel constructor restores only part of that state,
 * and the getters recompute the fare or the texts on demand when their field is zero or null.
 * Formatting fills all three texts together from date.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmera.mconcierge.utils.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Contains details about the day, month, year and price of cheapest flight on a date for 1 passenger
 * */
public class Flights implements Parcelable {

    private static final String TAG = "Model:: Flights";
    ArrayList<FlightDetails> flights;
    GregorianCalendar date;
    double cheapestFlight;
    String dayOfWeek;
    String dateMonth;
    String dateYear;
    /**
     * Each instance owns its formatters, fixed to the UK locale, so day and month names come out
     * in English whatever the device language; SimpleDateFormat is not thread-safe, and per-object
     * instances are never shared across objects.
     */
    private DateFormat dateFormatDay = new SimpleDateFormat("E", Locale.UK);
    private DateFormat dateFormatDayMonth = new SimpleDateFormat("dd MMM", Locale.UK);
    private DateFormat dateFormatYear = new SimpleDateFormat("yyyy", Locale.UK);

    public static final Creator<Flights> CREATOR = new Creator<Flights>() {
        @Override
        public Flights createFromParcel(Parcel in) {
            return new Flights(in);
        }

        @Override
        public Flights[] newArray(int size) {
            return new Flights[size];
        }
    };

    /**
     * Reads flights, date, cheapest fare, day name and day-month text in writeToParcel's order;
     * dateYear is not in the parcel, so it stays null until getDateYear rebuilds it from date.
     */
    public Flights(Parcel in) {
        flights = new ArrayList<>();
        flights = in.createTypedArrayList(FlightDetails.CREATOR);
        date = (GregorianCalendar) in.readSerializable();
        cheapestFlight = in.readDouble();
        dayOfWeek = in.readString();
        dateMonth = in.readString();
    }

    /**
     * date must not be null, because formatDate calls getTime on it at once; a null or empty
     * flights list is allowed and gives a cheapest fare of 0.
     */
    public Flights(ArrayList<FlightDetails> flights, GregorianCalendar date) {
        this.flights = flights;
        this.date = date;
        calculateCheapestFare(flights);
        formatDate(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(flights);
        dest.writeSerializable(date);
        dest.writeDouble(cheapestFlight);
        dest.writeString(dayOfWeek);
        dest.writeString(dateMonth);
    }

    private void formatDate(GregorianCalendar date) {
        this.dayOfWeek = dateFormatDay.format(date.getTime());
        this.dateMonth = dateFormatDayMonth.format(date.getTime());
        this.dateYear = dateFormatYear.format(date.getTime());
    }

    /**
     * Starts from the first flight's fare and keeps any lower one: for fares 120, 80 and 95 the
     * result is 80. A null or empty list logs a message and leaves 0.
     */
    private void calculateCheapestFare(ArrayList<FlightDetails> flights) {
        double flightPrice = 0;
        if(flights != null) {
            if(flights.size() > 0) {
                flightPrice = flights.get(0).getFarePrice();
                for (FlightDetails flight : flights) {
                    double tempFlightPrice = flight.getFarePrice();
                    if (tempFlightPrice < flightPrice) {
                        flightPrice = tempFlightPrice;
                    }
                }
            } else {
                Log.i(TAG, "No flights on this date");
            }
        } else {
            Log.i(TAG, "No flights on this date");
        }

        cheapestFlight = flightPrice;
    }

    public ArrayList<FlightDetails> getFlights() {
        return flights;
    }

    /**
     * Zero stands for not yet known, so the fare is recalculated from flights. If the list is
     * empty or the lowest fare really is 0, this runs on every call and still returns 0.
     */
    public double getCheapestFlight() {
        if(this.cheapestFlight == 0) {
            calculateCheapestFare(flights);
            return this.cheapestFlight;
        } else {
            return this.cheapestFlight;
        }
    }

    /**
     * Formats from date when the text is missing; formatDate fills all three texts, so the other
     * two getters then return at once. With no date it logs and returns null.
     */
    public String getDayOfWeek() {
        if(this.dayOfWeek == null) {
            if(date != null) {
                formatDate(date);
                return dayOfWeek;
            } else {
                Log.i(TAG, "Cannot return day of week when date is empty");
                return null;
            }
        } else {
            return dayOfWeek;
        }
    }

    public String getDateMonth() {
        if(this.dateMonth == null) {
            if(date != null) {
                formatDate(date);
                return dateMonth;
            } else {
                Log.i(TAG, "Cannot return day and month when date is empty");
                return null;
            }
        } else {
            return dateMonth;
        }
    }

    /**
     * Needed after unparceling, because dateYear is never written to the Parcel; the first call
     * rebuilds it from date.
     */
    public String getDateYear() {
        if(this.dateYear == null) {
            if(date != null) {
                formatDate(date);
                return dateYear;
            } else {
                Log.i(TAG, "Cannot return year when date is empty");
                return null;
            }
        } else {
            return dateYear;
        }
    }

    @Override
    public String toString() {
        return "Flights{" +
                "flights=" + flights +
                ", date=" + date +
                ", cheapestFlight=" + cheapestFlight +
                ", dayOfWeek='" + dayOfWeek + '\'' +
                ", dateMonth='" + dateMonth + '\'' +
                '}';
    }
}
