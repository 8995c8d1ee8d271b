/*
 * Lists the passengers offered for check-in, one row each with a numbered type label, name, seat
 * and a check-in toggle. onBindViewHolder fills each row, using getPassengerPosition to number the
 * passenger among those of the same type on the flight's first segment. Each passenger's toggle
 * state is kept in isSelectedForCheckIn, and the CheckInFragmentListener is given that state on
 * every bind and after every tap. setCurrentFlight and setCurrentBooking replace the data the
 * numbering reads, taking effect when rows are next bound.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.handlers.CheckInFragmentListener;
import com.selmera.mconcierge.models.mNextModels.CheckInPassenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckInPassengersAdapter extends RecyclerView.Adapter<CheckInPassengersAdapter.MyViewHolder> {
    private List<CheckInPassenger> checkInPassengerList;
    /**
     * Each passenger's selection by passenger number; a passenger starts selected. A tap flips only
     * its own passenger's entry, and every bind reports and shows that entry.
     */
    private HashMap<Integer, Boolean> isSelectedForCheckIn = new HashMap<>();
    private BKGJourney currentFlight;
    private BKGBooking currentBooking;
    private Context context;
    private CheckInFragmentListener listener;
    /**
     * Codes compared in getPassengerPosition. Booking types other than adult and child are stored
     * as 0, so they never match either code.
     */
    private static int ADULT = 1;
    private static int CHILD = 2;

    /**
     * Holds the row's three text views and the toggle, looked up once when the row is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView passengerPosition, passengerName, seatSelection;
        ImageButton checkInToggle;

        MyViewHolder(View view) {
            super(view);
            checkInToggle = (ImageButton)view.findViewById(R.id.checked_in);
            passengerPosition = (TextView)view.findViewById(R.id.title_passenger_position);
            passengerName = (TextView)view.findViewById(R.id.txt_passenger_name);
            seatSelection = (TextView)view.findViewById(R.id.txt_seat_selection);

        }
    }

    public CheckInPassengersAdapter(Context context, List<CheckInPassenger> checkInPassengerList,
                                    BKGBooking currentBooking, BKGJourney currentFlight, CheckInFragmentListener listener) {
        this.checkInPassengerList = checkInPassengerList;
        this.currentFlight = currentFlight;
        this.currentBooking = currentBooking;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView;
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.passenger_check_in_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CheckInPassenger passenger = checkInPassengerList.get(position);
        // Any type other than exactly "Adult" is labelled and numbered as a child.
        int passengerType = passenger.getPassengerType().equals("Adult") ? ADULT : CHILD;
        int passengerPosition = getPassengerPosition(passengerType, passenger.getPassengerNumber());

        if(passengerType == ADULT) {

            // An adult travelling with an infant gets the infant string after the number, joined
            // by " + ".
            if(passenger.isHasInfant()) {
                holder.passengerPosition
                        .setText(context.getResources().getString(R.string.adult_with_position, passengerPosition + " + " + context.getResources().getString(R.string.infant)));
                holder.passengerName.setText(passenger.getFullName());
            } else {
                holder.passengerPosition
                        .setText(context.getResources().getString(R.string.adult_with_position, passengerPosition + ""));
                holder.passengerName.setText(passenger.getFullName());
            }
        } else {
            holder.passengerPosition
                    .setText(context.getResources().getString(R.string.child_with_position, passengerPosition + ""));
            holder.passengerName.setText(passenger.getFullName());
        }
        // An empty seat allocation is shown as N/A.
        holder.seatSelection.setText(passenger.getSeatAllocation().equals("") ? "N/A" : passenger.getSeatAllocation());

        // A passenger's first bind selects them by default. Later binds keep whatever the toggle
        // left, so scrolling a row away and back does not reset it.
        if (!isSelectedForCheckIn.containsKey(passenger.getPassengerNumber())) {
            isSelectedForCheckIn.put(passenger.getPassengerNumber(), true);
        }
        holder.checkInToggle.setImageResource(isSelectedForCheckIn.get(passenger.getPassengerNumber()) ? R.drawable.ic_check_on : R.drawable.ic_check);
        // Because this runs on every bind, the listener learns a passenger's state as soon as the
        // row is shown, not only after a tap.
        listener.checkInSelectionPassengerUpdate(passenger.getPassengerNumber(), isSelectedForCheckIn.get(passenger.getPassengerNumber()));

        // The click listener is replaced on each bind, so a recycled row's tap acts on the
        // passenger it currently shows.
        holder.checkInToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the map entry and the icon together, then reports the new value to the
                // listener.
                if(isSelectedForCheckIn.get(passenger.getPassengerNumber())) {
                   holder.checkInToggle.setImageResource(R.drawable.ic_check);
                   isSelectedForCheckIn.put(passenger.getPassengerNumber(), false);
                } else {
                    holder.checkInToggle.setImageResource(R.drawable.ic_check_on);
                    isSelectedForCheckIn.put(passenger.getPassengerNumber(), true);
                }

                listener.checkInSelectionPassengerUpdate(passenger.getPassengerNumber(), isSelectedForCheckIn.get(passenger.getPassengerNumber()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkInPassengerList.size();
    }

    /**
     * Returns the passenger's 1-based number among passengers of the same type, or 0 when no
     * flight is set. Only the first segment's pax segments are read, each looked up in the
     * booking's passenger list by its passenger number. Example: with types ADT, CHD, ADT,
     * passengerNumber 2 as an adult counts index 0 but not index 1, giving 1 plus 1, so Adult 2.
     * passengerNumber 1 as a child counts nothing and gets 1.
     */
    private int getPassengerPosition(int passengerType, int passengerNumber) {
        int count = 0;

        if(currentFlight != null) {
            ArrayList<Integer> passengers = new ArrayList<>();
            int i = 0;

            BKGArrayOfPaxSegment paxSegments = ((BKGSegment) currentFlight.Segments.get(i)).PaxSegments;

            for(BKGPaxSegment paxSegment : paxSegments) {
                BKGPassenger passenger = currentBooking.Passengers.get(paxSegment.PassengerNumber);

                // Types other than ADT and CHD are added as 0, so each entry keeps the index of
                // its passengerNumber.
                if(passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                    passengers.add(ADULT);
                } else if(passenger.PassengerTypeInfo.PaxType.equals("CHD")) {
                    passengers.add(CHILD);
                } else {
                    passengers.add(0);
                }
            }

            // Counts matching entries below this passenger's number. The size check stops counting
            // at the end of the list when passengerNumber is larger.
            for(int j = 0; j < passengerNumber; j++) {
                if (j < passengers.size() && passengers.get(j) == passengerType) {
                    count++;
                }
            }

            // Adding 1 turns the count of earlier matches into this passenger's own 1-based
            // position.
            count++;
        }


        return count;
    }

    /**
     * Triggers no refresh, so rows already bound keep their labels until they are bound again.
     */
    public void setCurrentFlight(BKGJourney currentFlight) {
        this.currentFlight = currentFlight;
    }

    public void setCurrentBooking(BKGBooking currentBooking) {
        this.currentBooking = currentBooking;
    }

}
