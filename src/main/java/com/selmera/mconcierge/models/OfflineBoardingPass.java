/*
 * Parcelable holder that pairs a booking reference with its list of BoardingPass objects so both
 * can be passed between Android components. The parcel constructor reads the string and then the
 * list, matching the order writeToParcel writes them; changing either side alone would misread the
 * stream.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OfflineBoardingPass implements Parcelable {
    private String bookingReference;
    private ArrayList<BoardingPass> boardingPasses;

    /**
     * Leaves both fields null; the getters then return null.
     */
    public OfflineBoardingPass(){}


    public OfflineBoardingPass(String bookingReference, ArrayList<BoardingPass> boardingPasses){
       this.bookingReference = bookingReference;
        this.boardingPasses = boardingPasses;
    }

    public OfflineBoardingPass(Parcel in) {
        this.bookingReference = in.readString();
        // Supplying the BoardingPass class loader lets the parcel rebuild list elements of that
        // type.
        this.boardingPasses = in.readArrayList(BoardingPass.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingReference);
        // writeList records each element with its type so readArrayList can restore it.
        dest.writeList(boardingPasses);
    }

    public static final Parcelable.Creator<OfflineBoardingPass> CREATOR = new Parcelable.Creator<OfflineBoardingPass>() {
        public OfflineBoardingPass createFromParcel(Parcel in) {
            return new OfflineBoardingPass(in);
        }

        public OfflineBoardingPass[] newArray(int size) {
            return new OfflineBoardingPass[size];
        }
    };

    public String getBookingReference() {
        return bookingReference;
    }

    public ArrayList<BoardingPass> getBoardingPasses(){
    	return boardingPasses;
    }
}
