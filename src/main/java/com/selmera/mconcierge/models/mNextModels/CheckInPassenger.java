/*
 * Holds one passenger's check-in details. Both constructors copy every argument into fields, and
 * after that only setPassenger changes anything through this class's methods. The booking record
 * is optional: the shorter constructor leaves it null so it can be attached later through
 * setPassenger. The name parts and fullName are stored side by side and neither is derived from
 * the other, so callers must pass a matching set.
 */
package com.selmera.mconcierge.models.mNextModels;

import com.zenrovex.navitaire.booking.BKGPassenger;

public class CheckInPassenger
{
    /**
     * Booking record this passenger came from; null when built with the shorter constructor, until
     * setPassenger is called.
     */
    private BKGPassenger passenger;
    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String fullName;
    private String seatAllocation;
    private String passengerType;
    private int passengerNumber;
    /**
     * These four flags have package access rather than private, so classes in the same package can
     * read or change them directly without going through the getters.
     */
    boolean isCheckedIn;
    boolean isMobileBoardingPassSupported;
    boolean isAutoSeatAllocationAvailable;
    boolean hasInfant;
    private String infantName;

    /**
     * Copies each argument as given, with no null checks or validation; passengerNumber is stored
     * as passed and is never compared with the booking record.
     */
    public CheckInPassenger(BKGPassenger passenger,String title, String firstName, String middleName, String lastName, String fullName, String seatAllocation, String passengerType, int passengerNumber, boolean isCheckedIn, boolean isMobileBoardingPassSupported, boolean isAutoSeatAllocationAvailable, boolean hasInfant, String infantName)
    {
        this.passenger = passenger;
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.seatAllocation = seatAllocation;
        this.passengerType = passengerType;
        this.passengerNumber = passengerNumber;
        this.isCheckedIn = isCheckedIn;
        this.isMobileBoardingPassSupported = isMobileBoardingPassSupported;
        this.isAutoSeatAllocationAvailable = isAutoSeatAllocationAvailable;
        this.hasInfant = hasInfant;
        this.infantName = infantName;
    }

    /**
     * Same as the full constructor but starts without a booking record, so getPassenger returns
     * null until setPassenger runs.
     */
    public CheckInPassenger(String title, String firstName, String middleName, String lastName, String fullName, String seatAllocation, String passengerType, int passengerNumber, boolean isCheckedIn, boolean isMobileBoardingPassSupported, boolean isAutoSeatAllocationAvailable, boolean hasInfant, String infantName)
    {
        this.passenger = null;
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.seatAllocation = seatAllocation;
        this.passengerType = passengerType;
        this.passengerNumber = passengerNumber;
        this.isCheckedIn = isCheckedIn;
        this.isMobileBoardingPassSupported = isMobileBoardingPassSupported;
        this.isAutoSeatAllocationAvailable = isAutoSeatAllocationAvailable;
        this.hasInfant = hasInfant;
        this.infantName = infantName;
    }

    /**
     * Replaces any record given to the constructor, including with null.
     */
    public void setPassenger(BKGPassenger passenger)
    {
        this.passenger = passenger;
    }

    public BKGPassenger getPassenger()
    {
        return passenger;
    }

    public String getTitle()
    {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName()
    {
        return middleName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getFullName()
    {
        return fullName;
    }

    public String getSeatAllocation()
    {
        return seatAllocation;
    }

    public int getPassengerNumber() {
        return passengerNumber;
    }

    public boolean isCheckedIn()
    {
        return isCheckedIn;
    }

    public boolean isMobileBoardingPassSupported() {
        return isMobileBoardingPassSupported;
    }

    public boolean isAutoSeatAllocationAvailable() {
        return isAutoSeatAllocationAvailable;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getInfantName() {
        return infantName;
    }

    /**
     * Reports hasInfant exactly as passed in. It is not derived from infantName, so a true flag
     * with a null name, or the reverse, is possible.
     */
    public boolean isHasInfant() {
        return hasInfant;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null rather than throwing, and
        // passenger is rendered through its own toString.
        return "CheckInPassenger{" +
                "passenger=" + passenger +
                ", title='" + title + '\'' +
                ", firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", passengerType='" + passengerType + '\'' +
                ", seatAllocation='" + seatAllocation + '\'' +
                ", infantName='" + infantName + '\'' +
                ", passengerNumber=" + passengerNumber +
                ", isCheckedIn=" + isCheckedIn +
                ", isMobileBoardingPassSupported=" + isMobileBoardingPassSupported +
                ", isAutoSeatAllocationAvailable=" + isAutoSeatAllocationAvailable +
                ", hasInfant=" + hasInfant +
                ", infantName='" + infantName + '\'' +
                '}';
    }
}
