/*
 * Models one cell of a seat-map grid: a bookable seat with its availability, passenger-restriction
 * flags, row, letter, designator, price, grid position and seat group. Subclasses override
 * itemType to report which kind of cell they are, using the integer codes declared here, while the
 * base class reports SEAT_STANDARD. Availability, both selection flags and grid position have
 * setters and can change after construction; the other fields are set only by the constructor.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGEnums;

import java.math.BigDecimal;

public class Seat {
    /**
     * Item-type codes returned by itemType; callers tell cell kinds apart by comparing against
     * these values.
     */
    public static final int SEAT_EXTRA_LEGROOM = 0;
    public static final int SEAT_EXIT_ROW = 1;
    public static final int SEAT_STANDARD = 3;
    public static final int SEAT_LETTER = 5;
    public static final int SEAT_EXIT_EXTRA_LEGROOM = 6;

    public static final int AISLE = 4;

    BKGEnums.SeatAvailability seatAvailability;
    boolean available;
    boolean infantFriendly;
    boolean noChildren;
    int rowNumber;
    char seatLetter;
    String seatDesignator;
    BigDecimal price;
    boolean selected;
    /**
     * Set through setSelectedConfirmed independently of selected; nothing here keeps the two flags
     * consistent.
     */
    boolean selectedConfirmed;          // Selected and confirmed
    boolean blankSpace;
    /**
     * The seat subclasses in this package always pass 0 here, so the real position must be
     * assigned later through setPositionInGrid.
     */
    int positionInGrid;
    int seatGroup;

    /**
     * Parameter order differs from field order: selected and selectedConfirmed follow available,
     * and positionInGrid precedes seatGroup, so callers must follow this signature.
     */
    public Seat(BKGEnums.SeatAvailability seatAvailability, boolean available, boolean selected, boolean selectedConfirmed, boolean infantFriendly, boolean noChildren, boolean blankSpace, int rowNumber, char seatLetter, String seatDesignator, BigDecimal price, int positionInGrid, int seatGroup){
        this.seatAvailability = seatAvailability;
        this.available = available;
        this.selected = selected;
        this.selectedConfirmed = selectedConfirmed;
        this.infantFriendly=infantFriendly;
        this.noChildren = noChildren;
        this.blankSpace = blankSpace;
        this.rowNumber = rowNumber;
        this.seatLetter = seatLetter;
        this.seatDesignator = seatDesignator;
        this.price = price;
        this.positionInGrid = positionInGrid;
        this.seatGroup = seatGroup;
    }

    /**
     * The base class counts as a standard seat; each subclass overrides this to return its own
     * code.
     */
    public int itemType(){
        return SEAT_STANDARD;
    }


    public boolean isAvailable() {
        return available;
    }
    public void setAvailable(boolean available){
        this.available = available;
    }
    public boolean isInfantFriendly() {
        return infantFriendly;
    }

    public boolean isNoChildren() {
        return noChildren;
    }

    public boolean isBlankSpace() {
        return blankSpace;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public char getSeatLetter() {
        return seatLetter;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSelectedConfirmed() {
        return selectedConfirmed;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedConfirmed(boolean selectedConfirmed) {
        this.selectedConfirmed = selectedConfirmed;
    }


    public BigDecimal getPrice() {
        return price;
    }

    public int getPositionInGrid() {
        return positionInGrid;
    }

    public void setPositionInGrid(int positionInGrid) {
        this.positionInGrid = positionInGrid;
    }

    public BKGEnums.SeatAvailability getSeatAvailability() {
        return seatAvailability;
    }

    public String getSeatDesignator() {
        return seatDesignator;
    }

    public int getSeatGroup() {
        return seatGroup;
    }
}
