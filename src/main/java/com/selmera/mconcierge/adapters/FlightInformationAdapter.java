/*
 * Shows flight arrivals or departures in a RecyclerView. Every row is inflated from one shared
 * layout and bound through an arrival or a departure holder, chosen by the item's type. Binding
 * looks up the other airport's name by code in the local airport database and formats times with a
 * shared HH:mm formatter. The day label reads TODAY, TOMORROW or a short weekday date, found by
 * comparing midnights in the default time zone. The list is held by reference, so addItems grows
 * the constructor's list until removeAllItems swaps in a new one; both refresh the whole list.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.models.FlightInformation;
import com.selmera.mconcierge.utils.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FlightInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FlightInformationAdapter";
    /**
     * Public and read by position on every bind, so changes made from outside show only after this
     * adapter is notified.
     */
    public ArrayList<FlightInformation> flights;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Static, so every instance shares one formatter; output uses the default time zone.
     */
    private static DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);

    public FlightInformationAdapter(Context context, ArrayList<FlightInformation> flights) {
        this.context = context;
        this.flights = flights;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void removeAllItems() {
        // Assigns a new list instead of clearing the old one, so the list the caller passed in
        // keeps its items.
        this.flights = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<FlightInformation> newFLights) {
        // Appends to whichever list is current, so while the constructor's list is still held, the
        // caller's list grows as well.
        for (FlightInformation flight : newFLights) {
            flights.add(flight);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "View Type: " + viewType);
        // The type comes from getItemViewType; any value other than ARRIVAL or DEPARTURE returns
        // null here.
        if (viewType == FlightInformation.ARRIVAL) {
            View v = inflater.inflate(R.layout.item_flight_tracker_by_airport_result, parent, false);
            return new ArrivalView(v);
        } else if (viewType == FlightInformation.DEPARTURE) {
            View v = inflater.inflate(R.layout.item_flight_tracker_by_airport_result, parent, false);
            return new DepartureView(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FlightInformation current = flights.get(position);
        AirportMNext airport;
        // Only the row at the last index at bind time hides its divider.
        boolean lastItem = position == flights.size() - 1;
        if (holder instanceof ArrivalView) {
            ArrivalView view = (ArrivalView) holder;
            // An arrival row names the departure airport; a code not found in the database shows
            // the blank string resource.
            airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(current.getDepartureStationCode());
            if (airport == null) {
                view.deptStationNameText.setText(context.getString(R.string.blank));
            } else {
                view.deptStationNameText.setText(airport.getAirportName());
            }
            view.ETAText.setText(timeFormat.format(current.getETA()));
            // The date label comes from the ETA, the same time shown beside it.
            String calculatedDate = calculateDate(current.getETA());
            view.dateText.setText(calculatedDate);

            view.flightNumberText.setText(current.getShortFlightNumber());

            if (current.getInformation() == FlightInformation.DELAYED) {
                view.ATAText.setText(timeFormat.format(current.getETA()));
                view.ATAText.setTextColor(ContextCompat.getColor(context, R.color.error_red));
            } else {
                view.ATAText.setText(timeFormat.format(current.getSTA()));
                view.ATAText.setTextColor(ContextCompat.getColor(context, R.color.primary_dark));
            }
            view.ATAText.setText(timeFormat.format(current.getETA()));

            // Any status other than the exact string Estimated is shown as given, while Estimated
            // leaves the field empty.
            if (!current.getStatus().equals("Estimated")) {
                view.statusText.setText(current.getStatus());
            } else {
                view.statusText.setText("");
            }

            if (lastItem) {
                view.divider.setVisibility(View.GONE);
            } else {
                view.divider.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof DepartureView) {
            DepartureView view = (DepartureView) holder;
            // A departure row names the arrival airport, with the same blank fallback when the
            // code is not found.
            airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(current.getArrivalStationCode());
            if (airport == null) {
                view.destStationNameText.setText(context.getString(R.string.blank));
            } else {
                view.destStationNameText.setText(airport.getAirportName());
            }

            view.ETDText.setText(timeFormat.format(current.getETD()));
            // Labelled from the ETD so the date matches the time shown beside it.
            String calculatedDate = calculateDate(current.getETD());
            view.dateText.setText(calculatedDate);

            view.flightNumberText.setText(current.getShortFlightNumber());

            if (current.getInformation() == FlightInformation.DELAYED) {
                view.ATDText.setText(timeFormat.format(current.getETD()));
                view.ATDText.setTextColor(ContextCompat.getColor(context, R.color.error_red));
            } else {
                view.ATDText.setText(timeFormat.format(current.getSTD()));
                view.ATDText.setTextColor(ContextCompat.getColor(context, R.color.primary_dark));
            }
            view.ATDText.setText(timeFormat.format(current.getETD()));

            if (!current.getStatus().equals("Estimated")) {
                view.statusText.setText(current.getStatus());
            } else {
                view.statusText.setText("");
            }

            if (lastItem) {
                view.divider.setVisibility(View.GONE);
            } else {
                view.divider.setVisibility(View.VISIBLE);
            }

        } else {
            Log.e(TAG, "Unknown Holder View");
        }
    }

    /**
     * Compares calendar days, not instants, because today and the given time are both moved to
     * midnight before testing. E.g. 23:50 today becomes today's midnight and reads TODAY, and
     * 00:10 the next day equals tomorrow's midnight and reads TOMORROW. Any other day gets a
     * weekday, a two-digit day and a short month name in UK English.
     */
    private String calculateDate(Date eta) {
        String calculatedDate;
        // Format etaTime
        Date today = Calendar.getInstance().getTime();
        today = setTimeToMidnight(today);

        Date etaDate = eta;
        etaDate = setTimeToMidnight(etaDate);

        if (etaDate.equals(today)) {
            calculatedDate = "TODAY";
        } else {
            // Earlier days skip the tomorrow check and use the full format, so yesterday gets no
            // word label.
            if (etaDate.after(today)) {
                // Tomorrow
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DATE, 1);
                Date tomorrowMidnight = setTimeToMidnight(tomorrow.getTime());
                if (etaDate.equals(tomorrowMidnight)) {
                    calculatedDate = "TOMORROW";
                } else {
                    // Otherwise format date normally
                    DateFormat df = new SimpleDateFormat("EEE dd MMM", Locale.UK);
                    calculatedDate = df.format(etaDate);
                }
            } else {
                // Otherwise format date normally
                DateFormat df = new SimpleDateFormat("EEE dd MMM", Locale.UK);
                calculatedDate = df.format(etaDate);
            }
        }
        return calculatedDate;
    }

    /**
     * Clears hour, minute, second and millisecond in the default time zone and returns a new Date;
     * the input Date itself is left as it was.
     */
    private Date setTimeToMidnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type decides which holder onCreateViewHolder makes, so each item needs to
        // carry ARRIVAL or DEPARTURE.
        FlightInformation item = flights.get(position);
        return item.getType();
    }

    /**
     * The ETA goes into the view with id STD and the second time into STA; these are the same ids
     * DepartureView reads, since both holders use one layout.
     */
    private class ArrivalView extends RecyclerView.ViewHolder {
        TextView ETAText;
        TextView dateText;
        TextView flightNumberText;
        TextView deptStationNameText;
        TextView ATAText;
        TextView statusText;
        View divider;

        ArrivalView(View itemView) {
            super(itemView);
            ETAText = itemView.findViewById(R.id.STD);
            dateText = itemView.findViewById(R.id.departure_date);
            deptStationNameText = itemView.findViewById(R.id.depature_airport_name);
            flightNumberText = itemView.findViewById(R.id.flight_number);
            ATAText = itemView.findViewById(R.id.STA);
            statusText = itemView.findViewById(R.id.status);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    private class DepartureView extends RecyclerView.ViewHolder {
        TextView ETDText;
        TextView dateText;
        TextView destStationNameText;
        TextView flightNumberText;
        TextView ATDText;
        TextView statusText;
        View divider;

        DepartureView(View itemView) {
            super(itemView);
            ETDText = itemView.findViewById(R.id.STD);
            dateText = itemView.findViewById(R.id.departure_date);
            destStationNameText = itemView.findViewById(R.id.depature_airport_name);
            flightNumberText = itemView.findViewById(R.id.flight_number);
            ATDText = itemView.findViewById(R.id.STA);
            statusText = itemView.findViewById(R.id.status);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
