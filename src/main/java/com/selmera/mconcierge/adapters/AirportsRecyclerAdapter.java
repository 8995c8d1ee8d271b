/*
 * Feeds a RecyclerView with a mixed list of airport rows: headers, nearest airports, plain
 * airports, airports with distance and country, and blank spacer rows. It keeps two lists. add(),
 * clear() and getFilter work on the source list, while the item count, view types and binding read
 * only the public filtered list, which starts empty. Each item's itemType() picks the layout and
 * holder. Binding then casts the item to the model class that matches that holder. A row's divider
 * is hidden when the row is last or when the next row is blank.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.filters.AirportFilter;
import com.selmera.mconcierge.models.AllAirportsListItem;
import com.selmera.mconcierge.models.AllAirportsWithDistanceAndCountryListItem;
import com.selmera.mconcierge.models.HeaderListItem;
import com.selmera.mconcierge.models.ListItem;
import com.selmera.mconcierge.models.NearestAirportListItem;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class AirportsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = "BAF: AirportsAdapter";

    /**
     * Source list that add() appends to and that each new AirportFilter receives.
     */
    private ArrayList<ListItem> airports;
    /**
     * Rows actually shown. Position arguments index this list, not the source list.
     */
    public ArrayList<ListItem> filteredAirports;
    private LayoutInflater inflater;
    /**
     * Kept for formatting the country text through a string resource during binding.
     */
    private Context context;

    public AirportsRecyclerAdapter(Context context, ArrayList<ListItem> airports) {
        this.airports = airports;
        this.filteredAirports = new ArrayList<>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    /**
     * Swaps in a new empty source list without touching filteredAirports or notifying the view. A
     * filter obtained earlier was given the old list.
     */
    public void clear() {
        airports = new ArrayList<>();
    }

    /**
     * The notify fires, but the displayed rows come from filteredAirports, so the new item appears
     * only once it is copied there.
     */
    public void add(ListItem listItem) {
        airports.add(listItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem currentListItem = filteredAirports.get(position);
        int type = currentListItem.itemType();
        return type;
    }

    @Override
    public int getItemCount() {
        return filteredAirports.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is created on every call, bound to this adapter and the current source
        // list.
        return new AirportFilter(this, airports);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        Log.v(TAG, "View Type: " + viewType);
        // Each ListItem type constant maps to its own layout and holder class.
        if(viewType == ListItem.TYPE_HEADER) {
            View itemView = inflater.inflate(R.layout.item_airports_header, parent, false);
            viewHolder = new HeaderView(itemView);
        } else if(viewType == ListItem.TYPE_NEAREST_AIRPORT){
            View itemView = inflater.inflate(R.layout.item_flying_from_nearest_airport, parent, false);
            viewHolder = new NearestAirportView(itemView);
        } else if (viewType == ListItem.TYPE_ALL_AIRPORT) {
            View itemView = inflater.inflate(R.layout.item_all_airports, parent, false);
            viewHolder = new AllAirportsView(itemView);
        } else if ( viewType == ListItem.TYPE_ALL_AIRPORT_WITH_DISTANCE_AND_COUNTRY) {
            View itemView = inflater.inflate(R.layout.item_all_airports_with_country_and_distance, parent, false);
            viewHolder = new AllAirportsWithDistanceAndCountryView(itemView);
        } else if (viewType == ListItem.TYPE_BLANK_AIRPORT ) {
            View itemView = inflater.inflate(R.layout.item_blank_airport, parent, false);
            viewHolder = new BlankAirportView(itemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem current = filteredAirports.get(position);

        boolean lastItem;
        // True for the final displayed index, for example position 4 of 5 rows. It guards the
        // get(position + 1) lookups below.
        if(position == filteredAirports.size()-1){
            lastItem = true;
        } else {
            lastItem = false;
        }


        // The holder was built from this item's view type, so the item must be the model class
        // matching that holder, or the cast throws ClassCastException.
        if (holder instanceof HeaderView) {
            HeaderListItem headerListItem = (HeaderListItem) current;
            HeaderView headerView = (HeaderView) holder;
            headerView.title.setText(headerListItem.getHeaderTitle());
        } else if (holder instanceof NearestAirportView) {
            NearestAirportListItem nearestAirportListItem = (NearestAirportListItem) current;
            NearestAirportView nearestAirportView = (NearestAirportView) holder;
            nearestAirportView.airportCode.setText(nearestAirportListItem.getAirportCode());
            nearestAirportView.airportName.setText(nearestAirportListItem.getAirportName());
            nearestAirportView.distance.setText(nearestAirportListItem.getDistanceMiles());

            //hide the divider if this item is the last item in the list
            if(lastItem){
                nearestAirportView.divider.setVisibility(View.GONE);
            } else {
                //check what item is after it - it it is a blank airport, then hide the divider
                //otherwise show the divider
                ListItem nextListItem = filteredAirports.get(position+1);
                // For rows [nearest, blank, header], the nearest row at position 0 hides its
                // divider because row 1 is blank.
                if(nextListItem.itemType()==ListItem.TYPE_BLANK_AIRPORT){
                    nearestAirportView.divider.setVisibility(View.GONE);
                } else {
                    // Holders are recycled, so both branches set visibility explicitly. Otherwise
                    // a divider hidden for one row would stay hidden for the next row bound to
                    // that holder.
                    nearestAirportView.divider.setVisibility(View.VISIBLE);
                }
            }

        } else if (holder instanceof AllAirportsView) {
            AllAirportsListItem allAirportsListItem = (AllAirportsListItem) current;
            AllAirportsView allAirportsView = (AllAirportsView) holder;
            allAirportsView.airportCode.setText(allAirportsListItem.getAirportCode());
            allAirportsView.airportName.setText(allAirportsListItem.getAirportName());
            // The country is inserted into the airport_country string resource rather than shown
            // raw.
            allAirportsView.airportCountry.setText(context.getString(R.string.airport_country, allAirportsListItem.getCountry()));

            //hide the divider if this item is the last item in the list
            if(lastItem){
                allAirportsView.divider.setVisibility(View.GONE);
            } else {
                //check what item is after it - it it is a blank airport, then hide the divider
                //otherwise show the divider
                ListItem nextListItem = filteredAirports.get(position+1);
                if(nextListItem.itemType()==ListItem.TYPE_BLANK_AIRPORT){
                    allAirportsView.divider.setVisibility(View.GONE);
                } else {
                    allAirportsView.divider.setVisibility(View.VISIBLE);
                }
            }

        } else if (holder instanceof AllAirportsWithDistanceAndCountryView) {
            AllAirportsWithDistanceAndCountryListItem allAirportsWithDistanceAndCountryListItem =(AllAirportsWithDistanceAndCountryListItem) current;
            AllAirportsWithDistanceAndCountryView specialAirportView = (AllAirportsWithDistanceAndCountryView) holder;
            specialAirportView.airportCode.setText(allAirportsWithDistanceAndCountryListItem.getAirportCode());
            specialAirportView.airportName.setText(allAirportsWithDistanceAndCountryListItem.getAirportName());

            //dont set the country field if it is the UK.
            if(allAirportsWithDistanceAndCountryListItem.getCountry().equals("United Kingdom") || allAirportsWithDistanceAndCountryListItem.getCountry().equals("UK") || allAirportsWithDistanceAndCountryListItem.getCountry().equals("England")) {
                Log.v(TAG,"Airport is in the UK");
                specialAirportView.airportCountry.setText("");
            } else {
                specialAirportView.airportCountry.setText(context.getString(R.string.airport_country, allAirportsWithDistanceAndCountryListItem.getCountry()));
            }

            // Only the exact string "99+ mls" hides the distance. Any other value re-shows the
            // view, which is needed because a recycled holder may have been set to GONE earlier.
            if(allAirportsWithDistanceAndCountryListItem.getDistanceMiles().equals("99+ mls")) {
                specialAirportView.distance.setVisibility(View.GONE);
            } else {
                specialAirportView.distance.setVisibility(View.VISIBLE);
                specialAirportView.distance.setText(allAirportsWithDistanceAndCountryListItem.getDistanceMiles());
            }

            //hide the divider if this item is the last item in the list
            if(lastItem){
                specialAirportView.divider.setVisibility(View.GONE);
            } else {
                //check what item is after it - it it is a blank airport, then hide the divider
                //otherwise show the divider
                ListItem nextListItem = filteredAirports.get(position+1);
                if(nextListItem.itemType()==ListItem.TYPE_BLANK_AIRPORT){
                    specialAirportView.divider.setVisibility(View.GONE);
                } else {
                    specialAirportView.divider.setVisibility(View.VISIBLE);
                }
            }

        } else if ( holder instanceof BlankAirportView ) {
            // Blank spacer rows have no data to bind.
            Log.v(TAG,"Blank View");
        }

    }

    /**
     * Holds the header's single title view, looked up once when the layout is inflated.
     */
    private class HeaderView extends RecyclerView.ViewHolder {

        TextView title;

        HeaderView(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.header_title);
        }

    }

    /**
     * Caches the child views once per inflation so that binding does not repeat findViewById.
     */
    private class NearestAirportView extends RecyclerView.ViewHolder {

        TextView airportCode;
        TextView airportName;
        TextView distance;
        ImageView divider;

        NearestAirportView(View itemView) {
            super(itemView);

            airportCode = (TextView) itemView.findViewById(R.id.txt_airport_code);
            airportName = (TextView) itemView.findViewById(R.id.txt_airport_name);
            distance = (TextView) itemView.findViewById(R.id.txt_distance);
            divider = (ImageView) itemView.findViewById(R.id.divider);
        }

    }

    private class AllAirportsView extends RecyclerView.ViewHolder {

        TextView airportCode;
        TextView airportName;
        TextView airportCountry;
        ImageView divider;

        AllAirportsView(View itemView) {
            super(itemView);
            airportCode = (TextView) itemView.findViewById(R.id.txt_airport_code);
            airportName = (TextView) itemView.findViewById(R.id.txt_airport_name);
            airportCountry = (TextView) itemView.findViewById(R.id.txt_country);
            divider = (ImageView) itemView.findViewById(R.id.divider);
        }

    }

    /**
     * Same lookups as the plain airport row, plus the distance view.
     */
    private class AllAirportsWithDistanceAndCountryView extends RecyclerView.ViewHolder {

        TextView airportCode;
        TextView airportName;
        TextView airportCountry;
        TextView distance;
        ImageView divider;

        AllAirportsWithDistanceAndCountryView(View itemView) {
            super(itemView);
            airportCode = (TextView) itemView.findViewById(R.id.txt_airport_code);
            airportName = (TextView) itemView.findViewById(R.id.txt_airport_name);
            airportCountry = (TextView) itemView.findViewById(R.id.txt_country);
            distance = (TextView) itemView.findViewById(R.id.txt_distance);
            divider = (ImageView) itemView.findViewById(R.id.divider);
        }

    }

    /**
     * Spacer row with no child views to cache.
     */
    private class BlankAirportView extends RecyclerView.ViewHolder {

        BlankAirportView(View itemView) {
            super(itemView);

        }

    }

}
