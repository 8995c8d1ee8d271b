/*
 * Carries a booking's PNR and, for the outbound and inbound legs separately, fourteen values
 * (eleven flags plus a days/hours/minutes countdown) about online check-in, boarding passes and
 * manage-booking, so they can be passed between Android components as a Parcelable. Values are
 * fixed by the long positional constructor or rebuilt from a Parcel, and only pnr can change
 * afterwards. writeToParcel and the Parcel constructor must write and read fields in exactly the
 * same sequence, because a Parcel stores no field names. The remaining methods return the stored
 * values unchanged.
 */
package com.selmera.mconcierge.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageFlightButtonStatus implements Parcelable {
    /**
     * Booking reference; the only field with a setter, and it may be null because Parcel strings
     * allow null.
     */
    private String pnr;

    /**
     * Outbound leg values, declared in the same order the parcel methods use for the first half of
     * the stream.
     */
    private boolean isOnlineCheckInSupportedOutbound;
    private boolean isMobileBoardingPassesSupportedOutbound;
    private boolean isAnyPassengersCheckedInOutbound;
    private boolean isAllPassengersCheckedInOutbound;
    private boolean isCheckInClosedOutbound;
    /**
     * The countdown is kept as three separate ints; nothing here normalises them, so 1 day and 25
     * hours is stored exactly as given.
     */
    private int countdownDaysOutbound;
    private int countdownHoursOutbound;
    private int countdownMinutesOutbound;
    /**
     * Each of the three features has an On flag and an Enabled flag; the parcel stream writes the
     * three On flags before the three Enabled flags.
     */
    private boolean isManageBookingOnOutbound;
    private boolean isCheckInOnOutbound;
    private boolean isBoardingPassesOnOutbound;
    private boolean isManageBookingEnabledOutbound;
    private boolean isCheckInEnabledOutbound;
    private boolean isBoardingPassesEnabledOutbound;

    /**
     * The inbound leg mirrors the outbound block field for field and forms the second half of the
     * parcel stream.
     */
    private boolean isOnlineCheckInSupportedInbound;
    private boolean isMobileBoardingPassesSupportedInbound;
    private boolean isAnyPassengersCheckedInInbound;
    private boolean isAllPassengersCheckedInInbound;
    private boolean isCheckInClosedInbound;
    private int countdownDaysInbound;
    private int countdownHoursInbound;
    private int countdownMinutesInbound;
    private boolean isManageBookingOnInbound;
    private boolean isCheckInOnInbound;
    private boolean isBoardingPassesOnInbound;
    private boolean isManageBookingEnabledInbound;
    private boolean isCheckInEnabledInbound;
    private boolean isBoardingPassesEnabledInbound;


    /**
     * Arguments are positional and interleaved: after pnr come outbound/inbound pairs for the five
     * flags and the three countdown parts, then outbound On/Enabled pairs per feature, then the
     * inbound ones. This order differs from both the field order and the parcel order, and because
     * neighbouring arguments share a type the compiler will not catch a swap, such as days passed
     * where hours belong.
     */
    public ManageFlightButtonStatus(String pnr,
                                    boolean isOnlineCheckInSupportedOutbound,
                                    boolean isOnlineCheckInSupportedInbound,
                                    boolean isMobileBoardingPassesSupportedOutbound,
                                    boolean isMobileBoardingPassesSupportedInbound,
                                    boolean isAnyPassengersCheckedInOutbound,
                                    boolean isAnyPassengersCheckedInInbound,
                                    boolean isAllPassengersCheckedInOutbound,
                                    boolean isAllPassengersCheckedInInbound,
                                    boolean isCheckInClosedOutbound,
                                    boolean isCheckInClosedInbound,
                                    int countdownDaysOutbound,
                                    int countdownDaysInbound,
                                    int countdownHoursOutbound,
                                    int countdownHoursInbound,
                                    int countdownMinutesOutbound,
                                    int countdownMinutesInbound,
                                    boolean isManageBookingOnOutbound,
                                    boolean isManageBookingEnabledOutbound,
                                    boolean isCheckInOnOutbound,
                                    boolean isCheckInEnabledOutbound,
                                    boolean isBoardingPassesOnOutbound,
                                    boolean isBoardingPassesEnabledOutbound,
                                    boolean isManageBookingOnInbound,
                                    boolean isManageBookingEnabledInbound,
                                    boolean isCheckInOnInbound,
                                    boolean isCheckInEnabledInbound,
                                    boolean isBoardingPassesOnInbound,
                                    boolean isBoardingPassesEnabledInbound) {
        this.pnr = pnr;

        // Assignments are grouped by leg only for readability; their order does not matter here,
        // unlike in the parcel methods.
        this.isOnlineCheckInSupportedOutbound = isOnlineCheckInSupportedOutbound;
        this.isMobileBoardingPassesSupportedOutbound = isMobileBoardingPassesSupportedOutbound;
        this.isAnyPassengersCheckedInOutbound = isAnyPassengersCheckedInOutbound;
        this.isAllPassengersCheckedInOutbound = isAllPassengersCheckedInOutbound;
        this.isCheckInClosedOutbound = isCheckInClosedOutbound;
        this.countdownDaysOutbound = countdownDaysOutbound;
        this.countdownHoursOutbound = countdownHoursOutbound;
        this.countdownMinutesOutbound = countdownMinutesOutbound;
        this.isManageBookingOnOutbound = isManageBookingOnOutbound;
        this.isManageBookingEnabledOutbound = isManageBookingEnabledOutbound;
        this.isCheckInOnOutbound = isCheckInOnOutbound;
        this.isCheckInEnabledOutbound = isCheckInEnabledOutbound;
        this.isBoardingPassesOnOutbound = isBoardingPassesOnOutbound;
        this.isBoardingPassesEnabledOutbound = isBoardingPassesEnabledOutbound;

        this.isOnlineCheckInSupportedInbound = isOnlineCheckInSupportedInbound;
        this.isMobileBoardingPassesSupportedInbound = isMobileBoardingPassesSupportedInbound;
        this.isAnyPassengersCheckedInInbound = isAnyPassengersCheckedInInbound;
        this.isAllPassengersCheckedInInbound = isAllPassengersCheckedInInbound;
        this.isCheckInClosedInbound = isCheckInClosedInbound;
        this.countdownDaysInbound = countdownDaysInbound;
        this.countdownHoursInbound = countdownHoursInbound;
        this.countdownMinutesInbound = countdownMinutesInbound;
        this.isManageBookingOnInbound = isManageBookingOnInbound;
        this.isManageBookingEnabledInbound = isManageBookingEnabledInbound;
        this.isCheckInOnInbound = isCheckInOnInbound;
        this.isCheckInEnabledInbound = isCheckInEnabledInbound;
        this.isBoardingPassesOnInbound = isBoardingPassesOnInbound;
        this.isBoardingPassesEnabledInbound = isBoardingPassesEnabledInbound;
    }

    /**
     * Must read in exactly the order writeToParcel writes: pnr, then for outbound and then inbound
     * five flag bytes, three ints, three On bytes and three Enabled bytes. Reading any item early
     * shifts every later value, which silently scrambles flags instead of failing.
     */
    public ManageFlightButtonStatus(Parcel in) {
        this.pnr = in.readString();
        // Booleans travel as bytes, and any nonzero byte reads as true, so 1 gives true and 0
        // gives false.
        this.isOnlineCheckInSupportedOutbound = in.readByte() != 0;
        this.isMobileBoardingPassesSupportedOutbound = in.readByte() != 0;
        this.isAnyPassengersCheckedInOutbound = in.readByte() != 0;
        this.isAllPassengersCheckedInOutbound = in.readByte() != 0;
        this.isCheckInClosedOutbound = in.readByte() != 0;
        // The countdown ints sit between the fifth and sixth byte of each leg's block.
        this.countdownDaysOutbound = in.readInt();
        this.countdownHoursOutbound = in.readInt();
        this.countdownMinutesOutbound = in.readInt();
        this.isManageBookingOnOutbound = in.readByte() != 0;
        this.isCheckInOnOutbound = in.readByte() != 0;
        this.isBoardingPassesOnOutbound = in.readByte() != 0;
        this.isManageBookingEnabledOutbound = in.readByte() != 0;
        this.isCheckInEnabledOutbound = in.readByte() != 0;
        this.isBoardingPassesEnabledOutbound = in.readByte() != 0;

        // The inbound block starts right after the outbound Enabled flags.
        this.isOnlineCheckInSupportedInbound = in.readByte() != 0;
        this.isMobileBoardingPassesSupportedInbound = in.readByte() != 0;
        this.isAnyPassengersCheckedInInbound = in.readByte() != 0;
        this.isAllPassengersCheckedInInbound = in.readByte() != 0;
        this.isCheckInClosedInbound = in.readByte() != 0;
        this.countdownDaysInbound = in.readInt();
        this.countdownHoursInbound = in.readInt();
        this.countdownMinutesInbound = in.readInt();
        this.isManageBookingOnInbound = in.readByte() != 0;
        this.isCheckInOnInbound = in.readByte() != 0;
        this.isBoardingPassesOnInbound = in.readByte() != 0;
        this.isManageBookingEnabledInbound = in.readByte() != 0;
        this.isCheckInEnabledInbound = in.readByte() != 0;
        this.isBoardingPassesEnabledInbound = in.readByte() != 0;
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is one string, then for each leg 11 bytes and 3 ints, so 22 bytes and 6 ints in all
     * after pnr.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pnr);
        // Each boolean is encoded as byte 1 or 0 to match the != 0 test on reading.
        dest.writeByte((byte) (isOnlineCheckInSupportedOutbound ? 1 : 0));
        dest.writeByte((byte) (isMobileBoardingPassesSupportedOutbound ? 1 : 0));
        dest.writeByte((byte) (isAnyPassengersCheckedInOutbound ? 1 : 0));
        dest.writeByte((byte) (isAllPassengersCheckedInOutbound ? 1 : 0));
        dest.writeByte((byte) (isCheckInClosedOutbound ? 1 : 0));
        dest.writeInt(countdownDaysOutbound);
        dest.writeInt(countdownHoursOutbound);
        dest.writeInt(countdownMinutesOutbound);
        // On flags are written before Enabled flags, although the constructor takes them in
        // On/Enabled pairs.
        dest.writeByte((byte) (isManageBookingOnOutbound ? 1 : 0));
        dest.writeByte((byte) (isCheckInOnOutbound ? 1 : 0));
        dest.writeByte((byte) (isBoardingPassesOnOutbound ? 1 : 0));
        dest.writeByte((byte) (isManageBookingEnabledOutbound ? 1 : 0));
        dest.writeByte((byte) (isCheckInEnabledOutbound ? 1 : 0));
        dest.writeByte((byte) (isBoardingPassesEnabledOutbound ? 1 : 0));

        // Second block, for the inbound leg; a new field must go into the same slot here and in
        // the Parcel constructor.
        dest.writeByte((byte) (isOnlineCheckInSupportedInbound? 1 : 0));
        dest.writeByte((byte) (isMobileBoardingPassesSupportedInbound ? 1 : 0));
        dest.writeByte((byte) (isAnyPassengersCheckedInInbound ? 1 : 0));
        dest.writeByte((byte) (isAllPassengersCheckedInInbound ? 1 : 0));
        dest.writeByte((byte) (isCheckInClosedInbound ? 1 : 0));
        dest.writeInt(countdownDaysInbound);
        dest.writeInt(countdownHoursInbound);
        dest.writeInt(countdownMinutesInbound);
        dest.writeByte((byte) (isManageBookingOnInbound ? 1 : 0));
        dest.writeByte((byte) (isCheckInOnInbound ? 1 : 0));
        dest.writeByte((byte) (isBoardingPassesOnInbound ? 1 : 0));
        dest.writeByte((byte) (isManageBookingEnabledInbound ? 1 : 0));
        dest.writeByte((byte) (isCheckInEnabledInbound ? 1 : 0));
        dest.writeByte((byte) (isBoardingPassesEnabledInbound ? 1 : 0));
    }


    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ManageFlightButtonStatus> CREATOR = new Parcelable.Creator<ManageFlightButtonStatus>() {
        // Delegates to the Parcel constructor, so the same read order applies.
        public ManageFlightButtonStatus createFromParcel(Parcel in) {
            return new ManageFlightButtonStatus(in);
        }

        // Returns an array of nulls of the requested length for the framework to fill.
        public ManageFlightButtonStatus[] newArray(int size) {
            return new ManageFlightButtonStatus[size];
        }
    };


    public String getPnr() {
        return pnr;
    }

    /**
     * The only setter on the class; pnr is also the first value written to the parcel.
     */
    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    /**
     * The getters below return stored values as they are, with nothing derived.
     */
    public boolean isBoardingPassesEnabledInbound() {
        return isBoardingPassesEnabledInbound;
    }


    public boolean isManageBookingOnOutbound() {
        return isManageBookingOnOutbound;
    }

    public boolean isCheckInOnOutbound() {
        return isCheckInOnOutbound;
    }

    public boolean isBoardingPassesOnOutbound() {
        return isBoardingPassesOnOutbound;
    }

    public boolean isManageBookingEnabledOutbound() {
        return isManageBookingEnabledOutbound;
    }

    public boolean isCheckInEnabledOutbound() {
        return isCheckInEnabledOutbound;
    }

    public boolean isBoardingPassesEnabledOutbound() {
        return isBoardingPassesEnabledOutbound;
    }


    public boolean isManageBookingOnInbound() {
        return isManageBookingOnInbound;
    }

    public boolean isCheckInOnInbound() {
        return isCheckInOnInbound;
    }

    public boolean isBoardingPassesOnInbound() {
        return isBoardingPassesOnInbound;
    }

    public boolean isManageBookingEnabledInbound() {
        return isManageBookingEnabledInbound;
    }

    public boolean isCheckInEnabledInbound() {
        return isCheckInEnabledInbound;
    }


    public boolean isOnlineCheckInSupportedOutbound() {
        return isOnlineCheckInSupportedOutbound;
    }

    public boolean isMobileBoardingPassesSupportedOutbound() {
        return isMobileBoardingPassesSupportedOutbound;
    }

    public boolean isAllPassengersCheckedInOutbound() {
        return isAllPassengersCheckedInOutbound;
    }

    public boolean isCheckInClosedOutbound() {
        return isCheckInClosedOutbound;
    }

    /**
     * Days, hours and minutes come back separately, so a caller wanting a total must combine them:
     * 1 day, 2 hours and 3 minutes is 1440 + 120 + 3 = 1563 minutes.
     */
    public int getCountdownDaysOutbound() {
        return countdownDaysOutbound;
    }

    public int getCountdownHoursOutbound() {
        return countdownHoursOutbound;
    }

    public int getCountdownMinutesOutbound() {
        return countdownMinutesOutbound;
    }




    public boolean isOnlineCheckInSupportedInbound() {
        return isOnlineCheckInSupportedInbound;
    }

    public boolean isMobileBoardingPassesSupportedInbound() {
        return isMobileBoardingPassesSupportedInbound;
    }

    public boolean isAllPassengersCheckedInInbound() {
        return isAllPassengersCheckedInInbound;
    }

    public boolean isCheckInClosedInbound() {
        return isCheckInClosedInbound;
    }

    public int getCountdownDaysInbound() {
        return countdownDaysInbound;
    }

    public int getCountdownHoursInbound() {
        return countdownHoursInbound;
    }

    public int getCountdownMinutesInbound() {
        return countdownMinutesInbound;
    }

    public boolean isAnyPassengersCheckedInOutbound() {
        return isAnyPassengersCheckedInOutbound;
    }

    public boolean isAnyPassengersCheckedInInbound() {
        return isAnyPassengersCheckedInInbound;
    }
}
