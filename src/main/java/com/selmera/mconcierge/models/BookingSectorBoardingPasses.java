/*
 * Groups boarding passes under one booking reference. The BoardingPass constructor copies that
 * pass's booking reference into PNR and starts the list with it, and addBoardingPass appends
 * further passes. PNR and the list cross a Parcel, written and read in the same order.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Links a booking reference and it's Array of boarding passes (One for each segment)
 * */
public class BookingSectorBoardingPasses implements Parcelable {

    private String PNR;
    private ArrayList<BoardingPass> boardingPasses;

    /**
     * Leaves PNR and the list null; the list is created on the first addBoardingPass call.
     */
    public BookingSectorBoardingPasses() {}

    public BookingSectorBoardingPasses(BoardingPass boardingPass) {
        this.PNR = boardingPass.getBookingReference();
        if(boardingPasses == null) {
            boardingPasses = new ArrayList<>();
            boardingPasses.add(boardingPass);
        } else {
            boardingPasses.add(boardingPass);
        }
    }

    public BookingSectorBoardingPasses(Parcel in) {
        PNR = in.readString();
        // Must read in the order writeToParcel writes, PNR first and then the list, using
        // BoardingPass's class loader to rebuild the elements.
        boardingPasses = in.readArrayList(BoardingPass.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PNR);
        dest.writeList(boardingPasses);
    }

    public static final Creator<BookingSectorBoardingPasses> CREATOR = new Creator<BookingSectorBoardingPasses>() {
        @Override
        public BookingSectorBoardingPasses createFromParcel(Parcel in) {
            return new BookingSectorBoardingPasses(in);
        }

        @Override
        public BookingSectorBoardingPasses[] newArray(int size) {
            return new BookingSectorBoardingPasses[size];
        }
    };

    /**
     * Creates the list on first use, so this works after the no-argument constructor; nothing
     * stops the same pass being added twice.
     */
    public void addBoardingPass(BoardingPass boardingPass) {
        if(boardingPasses == null) {
            boardingPasses = new ArrayList<>();
            boardingPasses.add(boardingPass);
        } else {
            boardingPasses.add(boardingPass);
        }
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up here; it is null if the
     * no-argument constructor was used and nothing was added.
     */
    public ArrayList<BoardingPass> getBoardingPasses() {
        return boardingPasses;
    }

    public String getBookingReference() {
        return PNR;
    }
}
