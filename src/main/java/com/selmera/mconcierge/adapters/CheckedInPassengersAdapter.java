/*
 * Shows passengers who are already checked in, one read-only row each with a numbered type label,
 * name and seat. onBindViewHolder labels each passenger as adult or child and numbers them with
 * getPassengerPosition. That method counts passengers of the same type ahead of them on the
 * flight's first segment. The flight and booking can be replaced through the setters, and rows
 * pick them up when next bound.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.models.mNextModels.CheckInPassenger;

import java.util.ArrayList;
import java.util.List;

public class CheckedInPassengersAdapter extends RecyclerView.Adapter<CheckedInPassengersAdapter.MyViewHolder> {
    private List<CheckInPassenger> checkedInPassengerList;
    private BKGJourney currentFlight;
    private BKGBooking currentBooking;
    private Context context;
    /**
     * Codes compared during numbering. Other booking types are stored as 0 and never match either.
     */
    private static int ADULT = 1;
    private static int CHILD = 2;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView passengerPosition, passengerName, seatSelection;

        MyViewHolder(View view) {
            super(view);
            passengerPosition = (TextView)view.findViewById(R.id.title_passenger_position);
            passengerName = (TextView)view.findViewById(R.id.txt_passenger_name);
            seatSelection = (TextView)view.findViewById(R.id.txt_seat_selection);
        }
    }

    public CheckedInPassengersAdapter(Context context, List<CheckInPassenger> checkedInPassengerList, BKGBooking currentBooking, BKGJourney currentFlight) {
        this.checkedInPassengerList = checkedInPassengerList;
        this.currentFlight = currentFlight;
        this.currentBooking = currentBooking;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.passenger_checked_in_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CheckInPassenger passenger = checkedInPassengerList.get(position);
        // Any type other than exactly "Adult" is labelled and numbered as a child.
        int passengerType = passenger.getPassengerType().equals("Adult") ? ADULT : CHILD;
        int passengerPosition = getPassengerPosition(passengerType, passenger.getPassengerNumber());

        if(passengerType == ADULT) {
            if(passenger.isHasInfant()) {
                // Here the infant string follows the number after a single space, unlike the " + "
                // joiner used in the check-in rows.
                holder.passengerPosition.setText(context.getResources().getString(R.string.adult_with_position,  passengerPosition +  " " + context.getResources().getString(R.string.infant)));
            } else {
                holder.passengerPosition.setText(context.getResources().getString(R.string.adult_with_position,  passengerPosition + ""));
            }
        } else {
            holder.passengerPosition.setText(context.getResources().getString(R.string.child_with_position, passengerPosition + ""));
        }

        holder.passengerName.setText(passenger.getFullName());
        // An empty seat allocation is shown as N/A.
        holder.seatSelection.setText(passenger.getSeatAllocation().equals("") ? "N/A" : passenger.getSeatAllocation());
    }

    @Override
    public int getItemCount() {
        return checkedInPassengerList.size();
    }

    /**
     * Same numbering as the check-in list: 0 when no flight is set, otherwise 1 plus the number of
     * same-type entries at indexes below passengerNumber. Example: with types CHD, ADT, CHD,
     * passengerNumber 2 as a child counts index 0 and gets 2, so Child 2.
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

            for(int j = 0; j < passengerNumber; j++) {
                if (j < passengers.size() && passengers.get(j) == passengerType) {
                    count++;
                }
            }

            // Adding 1 makes the result 1-based.
            count++;
        }


        return count;
    }

    /**
     * Triggers no refresh, so visible rows keep their old numbers until they are bound again.
     */
    public void setCurrentFlight(BKGJourney currentFlight) {
        this.currentFlight = currentFlight;
    }

    public void setCurrentBooking(BKGBooking currentBooking) {
        this.currentBooking = currentBooking;
    }

}
