/*
 * Lays out a seat map as one flat list for a grid RecyclerView. Seats, aisle cells and seat
 * letters all live in one list of Seat. add() takes seats one at a time in row order and inserts
 * Aisle cells at fixed positions for six- or seven-across cabins, so it relies on seats arriving
 * row by row. rowNumber, count and edge carry that layout state between calls. onBindViewHolder
 * draws each cell from its subclass and its available, selected and confirmed flags, and
 * deselectAllSeats and setSelected change those flags and rebind.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.models.Aisle;
import com.selmera.mconcierge.models.Seat;
import com.selmera.mconcierge.models.SeatExitExtraLegroom;
import com.selmera.mconcierge.models.SeatExitRow;
import com.selmera.mconcierge.models.SeatExtraLegroom;
import com.selmera.mconcierge.models.SeatLetter;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

/**
 * Adapter to draw the seats in the 'Select Seat'
 */
public class SeatRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Select Seat Adapter";

    private Context context;
    public ArrayList<Seat> seats;
    private LayoutInflater inflater;

    /**
     * Row label for the next aisle cell, advanced by add() once per row.
     */
    private int rowNumber = 1;
    /**
     * Seats across one row of the cabin; only 6 and 7 have a layout in add().
     */
    private int seatCount;
    /**
     * Seats received so far in the current half or part of a row; reset when that part of the row
     * ends.
     */
    private int count = 0;
    /**
     * False while the first part of a row is being filled and true after its aisle has been
     * placed, so the same count value is not mistaken for a new aisle point.
     */
    private boolean edge = false;
    /**
     * Highest row number that is labelled; aisles in rows past it are added with row number 0 and
     * drawn blank.
     */
    private int maxRow = 0;

    public SeatRecyclerViewAdapter(Context context, ArrayList<Seat> seats, int seatCount, int maxRow) {
        this.seats = seats;
        this.context = context;
        this.seatCount = seatCount;
        this.maxRow = maxRow;
        inflater = (LayoutInflater) (context.getSystemService(android.app.Activity.LAYOUT_INFLATER_SERVICE));
    }

    /**
     * Each call adds one seat, together with any aisle cell due after it, and rebinds the whole
     * list.
     */
    public void add(Seat seat) {
        Log.v(TAG, "Adding item");
        // Seats in row 13 are counted but not shown
        if (seat.getRowNumber() == 13)
            count++;
        else {
            seats.add(seat);
            count++;
        }

        // Six-across: after the third seat an aisle is added and edge set, and after the next
        // three seats count and edge reset, giving 3 seats, aisle, 3 seats per row.
        if (seatCount == 6) {
            if (count == 3 && !edge) {
                // When the running row counter is 13, no aisle cell is added, matching the unshown
                // row 13 seats, but the counter still moves on so the next row is labelled 14.
                if (rowNumber == 13) {
                    Log.i(TAG, "Row Number 13");
                    rowNumber++;
                    count = 0;
                    edge = true;
                } else if (rowNumber > maxRow) {
                    // An aisle with row number 0 keeps the grid aligned but shows no label, as
                    // onBindViewHolder writes empty text for 0.
                    seats.add(new Aisle(0));
                    rowNumber++;
                    count = 0;
                    edge = true;
                } else {
                    seats.add(new Aisle(rowNumber));
                    rowNumber++;
                    count = 0;
                    edge = true;
                }
            } else if (count == 3) {
                count = 0;
                edge = false;
            }
        } else if (seatCount == 7) {
            // Seven-across: aisles follow the 2nd and 5th add() calls, and count resets after the
            // 7th, so a row is 2 seats, aisle, 3 seats, aisle, 2 seats. Both aisle cells show the
            // row's number, and row 13, whose seats are not shown, gets no aisle cells either.
            if (count == 2 && !edge && rowNumber != 13) {
                seats.add(new Aisle(rowNumber));
            }
            else if (count == 5 && !edge) {
                if (rowNumber != 13)
                    seats.add(new Aisle(rowNumber));
                rowNumber++;
                edge = true;
            } else if (count == 7 && edge) {
                count = 0;
                edge = false;
            }
        } else {
            // Other seat counts add the seat with no aisle cells, so the grid would have no aisle
            // column.
            Log.e(TAG, "Unknown Aeroplane Configuration");
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every pending selection while keeping seats whose selection is already confirmed,
     * then rebinds the whole list.
     */
    public void deselectAllSeats() {
        if (seats != null) {
            for (Seat current : seats) {
                if (current.isSelectedConfirmed()) {
                    Log.v(TAG, "Ignoring confirmed selected seats");
                    continue;
                }
                current.setSelected(false);
            }
            notifyDataSetChanged();
        } else {
            Log.v(TAG, "No Seats to deselect");
        }
    }

    /**
     * Marks one more seat as selected without clearing others; callers that want a single
     * selection call deselectAllSeats first.
     */
    public void setSelected(int position) {
        seats.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Seat seat = seats.get(position);

        // Each Seat subclass reports its own view type, which onCreateViewHolder uses to choose
        // the layout.
        return seat.itemType();
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The four seat types share the seat layout; onBindViewHolder tells them apart by subclass
        // and shows or hides the extra-legroom and exit views.
        if (viewType == Seat.SEAT_STANDARD)
            return new SeatView(inflater.inflate(R.layout.seat, parent, false));
        else if (viewType == Seat.SEAT_EXTRA_LEGROOM)
            return new SeatView(inflater.inflate(R.layout.seat, parent, false));
        else if (viewType == Seat.SEAT_EXIT_ROW)
            return new SeatView(inflater.inflate(R.layout.seat, parent, false));
        else if (viewType == Seat.SEAT_EXIT_EXTRA_LEGROOM)
            return new SeatView(inflater.inflate(R.layout.seat, parent, false));
        else if (viewType == Seat.AISLE)
            return new AisleView(inflater.inflate(R.layout.aisle, parent, false));
        else if (viewType == Seat.SEAT_LETTER)
            return new LetterView(inflater.inflate(R.layout.seat_letter, parent, false));

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Seat currentSeat = seats.get(position);

        // Holders are recycled between seat types, so each branch sets the visibility of every
        // overlay view, not only the ones it shows.
        if (holder instanceof SeatView) {

            if (currentSeat instanceof SeatExtraLegroom) {
                SeatExtraLegroom seat = (SeatExtraLegroom) currentSeat;
                SeatView seatView = (SeatView) holder;
                seatView.extraLegroomView.setVisibility(View.VISIBLE);
                seatView.seatView.setVisibility(View.VISIBLE);
                seatView.seatSelectedIcon.setVisibility(View.GONE);
                seatView.seatInfantIcon.setVisibility(View.GONE);
                seatView.exitRowSeatView.setVisibility(View.GONE);

                setSeatColor(seat.isAvailable(), seat.isSelected(), seat.isSelectedConfirmed(), seatView.seatView);
                setInfantFriendlySeat(seat.isInfantFriendly(), seatView.seatInfantIcon);
                // This call comes after setInfantFriendlySeat so that a confirmed seat's tick
                // replaces the infant icon instead of being hidden by it.
                setSeatSelectedConfirmedIcon(seat.isSelectedConfirmed(), seatView.seatSelectedIcon, seat.isInfantFriendly(), seatView.seatInfantIcon);

            } else if (currentSeat instanceof SeatExitRow) {
                SeatExitRow seat = (SeatExitRow) currentSeat;
                SeatView seatView = (SeatView) holder;
                seatView.extraLegroomView.setVisibility(View.GONE);
                seatView.seatView.setVisibility(View.VISIBLE);
                seatView.seatSelectedIcon.setVisibility(View.GONE);
                seatView.exitRowSeatView.setVisibility(View.VISIBLE);

                setSeatColor(seat.isAvailable(), seat.isSelected(), seat.isSelectedConfirmed(), seatView.seatView);
                setInfantFriendlySeat(seat.isInfantFriendly(), seatView.seatInfantIcon);
                setSeatSelectedConfirmedIcon(seat.isSelectedConfirmed(), seatView.seatSelectedIcon, seat.isInfantFriendly(), seatView.seatInfantIcon);
                // Exit-row seats get the exit background on the overlay view, which is shown in
                // this branch and the next only.
                seatView.exitRowSeatView.setBackgroundResource(R.drawable.bg_seat_exit_seat);

            } else if (currentSeat instanceof SeatExitExtraLegroom) {
                SeatExitExtraLegroom seat = (SeatExitExtraLegroom) currentSeat;
                SeatView seatView = (SeatView) holder;
                seatView.extraLegroomView.setVisibility(View.VISIBLE);
                seatView.seatView.setVisibility(View.VISIBLE);
                seatView.seatSelectedIcon.setVisibility(View.GONE);
                seatView.exitRowSeatView.setVisibility(View.VISIBLE);

                setSeatColor(seat.isAvailable(), seat.isSelected(), seat.isSelectedConfirmed(), seatView.seatView);
                setInfantFriendlySeat(seat.isInfantFriendly(), seatView.seatInfantIcon);
                setSeatSelectedConfirmedIcon(seat.isSelectedConfirmed(), seatView.seatSelectedIcon, seat.isInfantFriendly(), seatView.seatInfantIcon);
                seatView.exitRowSeatView.setBackgroundResource(R.drawable.bg_seat_exit_seat);
            } else {
                SeatView seatView = (SeatView) holder;
                seatView.extraLegroomView.setVisibility(View.GONE);
                seatView.seatView.setVisibility(View.VISIBLE);
                seatView.seatSelectedIcon.setVisibility(View.GONE);
                seatView.seatInfantIcon.setVisibility(View.GONE);
                seatView.exitRowSeatView.setVisibility(View.GONE);

                // Blank spaces fill gaps in the grid with a plain background and no icons.
                if (currentSeat.isBlankSpace()) {
                    seatView.seatView.setBackgroundResource(R.color.text_icons);
                    seatView.seatInfantIcon.setVisibility(View.GONE);
                    seatView.seatSelectedIcon.setVisibility(View.GONE);
                } else {
                    setSeatColor(currentSeat.isAvailable(), currentSeat.isSelected(), currentSeat.isSelectedConfirmed(), seatView.seatView);
                    setInfantFriendlySeat(currentSeat.isInfantFriendly(), seatView.seatInfantIcon);
                    setSeatSelectedConfirmedIcon(currentSeat.isSelectedConfirmed(), seatView.seatSelectedIcon, currentSeat.isInfantFriendly(), seatView.seatInfantIcon);
                }
            }
        } else if (holder instanceof AisleView) {
            Aisle aisle = (Aisle) currentSeat;
            AisleView aisleView = (AisleView) holder;
            // Row number 0 marks an aisle beyond maxRow and shows empty text.
            if (aisle.getRowNumber() == 0)
                aisleView.aisleNumberTextView.setText("");
            else
                aisleView.aisleNumberTextView.setText("" + aisle.getRowNumber());

        } else if (holder instanceof LetterView) {
            SeatLetter letter = (SeatLetter) currentSeat;
            LetterView letterView = (LetterView) holder;
            // The empty-string prefix converts the letter value to text.
            letterView.letterText.setText("" + letter.getSeatLetter());
            letterView.letterText.setTextColor(ContextCompat.getColor(context, R.color.accent_color));
        }
    }

    private void setInfantFriendlySeat(boolean infantFriendlySeat, ImageView infantFriendly) {
        if (infantFriendlySeat)
            infantFriendly.setVisibility(View.VISIBLE);
        else
            infantFriendly.setVisibility(View.GONE);
    }

    /**
     * When the seat is confirmed, the tick is shown and, on an infant-friendly seat, the infant
     * icon is hidden, because both icons use the same seat cell.
     */
    private void setSeatSelectedConfirmedIcon(boolean isSelectedConfirmed, ImageView selectedConfirmedIcon, boolean isInfantFriendly, ImageView infantFriendly) {
        if (isSelectedConfirmed) {
            selectedConfirmedIcon.setVisibility(View.VISIBLE);
            if (isInfantFriendly)
                infantFriendly.setVisibility(View.GONE);
        } else {
            selectedConfirmedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Availability wins unless the seat is the confirmed one: an available seat is drawn as
     * selected or available by its selected flag, while an unavailable seat is drawn as selected
     * only when its selection is confirmed, and otherwise as unavailable.
     */
    private void setSeatColor(boolean isAvailable, boolean isSelected, boolean isSelectedConfirmed, RelativeLayout seatView) {
        if (isAvailable && !isSelected)
            seatView.setBackgroundResource(R.drawable.bg_seat_available);
        else if (isAvailable && isSelected)
            seatView.setBackgroundResource(R.drawable.bg_seat_selected);
        else if (!isAvailable && isSelectedConfirmed)
            seatView.setBackgroundResource(R.drawable.bg_seat_selected);
        else
            seatView.setBackgroundResource(R.drawable.bg_seat_unavailable);
    }

    public ArrayList<Seat> getSeats() {
        return this.seats;
    }

    /**
     * Returns null for positions at or past the end of the list instead of throwing.
     */
    public Seat getSeat(int position) {
        if (position < this.seats.size()) {
            return this.seats.get(position);
        } else {
            return null;
        }
    }

    public void setSeat(int position, Seat seat) {
        this.seats.set(position, seat);
    }

    /**
     * Holds the seat cell and its overlay views: the extra-legroom strip, the exit marker and the
     * infant and confirmed icons.
     */
    private class SeatView extends RecyclerView.ViewHolder {
        RelativeLayout extraLegroomView;
        RelativeLayout seatView;
        ImageView seatInfantIcon;
        ImageView seatSelectedIcon;
        RelativeLayout exitRowSeatView;

        SeatView(View itemView) {
            super(itemView);

            extraLegroomView = (RelativeLayout) itemView.findViewById(R.id.seat_extra_legroom);
            seatView = (RelativeLayout) itemView.findViewById(R.id.seat);
            seatInfantIcon = (ImageView) itemView.findViewById(R.id.seat_infant);
            seatSelectedIcon = (ImageView) itemView.findViewById(R.id.selected_confirmed);
            exitRowSeatView = (RelativeLayout) itemView.findViewById(R.id.seat_exit);
        }
    }

    private class AisleView extends RecyclerView.ViewHolder {
        TextView aisleNumberTextView;

        AisleView(View itemView) {
            super(itemView);
            aisleNumberTextView = (TextView) itemView.findViewById(R.id.aisle_number_text);
        }
    }

    private class LetterView extends RecyclerView.ViewHolder {
        TextView letterText;

        LetterView(View itemView) {
            super(itemView);
            letterText = (TextView) itemView.findViewById(R.id.letter_text);
        }
    }
}
