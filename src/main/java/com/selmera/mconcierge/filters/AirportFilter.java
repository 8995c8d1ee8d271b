/*
 * Narrows a list of airport rows to those matching typed text and loads the result into the
 * adapter's visible list. Android's Filter runs performFiltering on a background thread to build a
 * new list from originalList, then runs publishResults on the UI thread to replace
 * adapter.filteredAirports and redraw. originalList is only read here, so each run starts again
 * from every row.
 */
package com.selmera.mconcierge.filters;

import android.widget.Filter;

import com.selmera.mconcierge.adapters.AirportsRecyclerAdapter;
import com.selmera.mconcierge.models.AllAirportsListItem;
import com.selmera.mconcierge.models.AllAirportsWithDistanceAndCountryListItem;
import com.selmera.mconcierge.models.ListItem;

import java.util.ArrayList;

public class AirportFilter extends Filter {

    private AirportsRecyclerAdapter adapter;

    /**
     * The unfiltered source rows; because nothing here modifies it, an empty query restores every
     * row.
     */
    private ArrayList<ListItem> originalList;
    private ArrayList<ListItem> filteredList;

    public AirportFilter (AirportsRecyclerAdapter adapter, ArrayList<ListItem> originalList) {
        super();
        this.adapter = adapter;
        this.originalList = originalList;
        this.filteredList = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering (CharSequence constraint) {
        // A fresh list is made on every run and returned as results.values, so a later run never
        // changes a list that is still being published.
        filteredList = new ArrayList<>();
        final FilterResults results = new FilterResults();

        // An empty query copies every row, including rows of any other ListItem type, which the
        // loop below would drop.
        if (constraint.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            // Lower-casing both the pattern and the fields makes matching case-insensitive. The
            // trim runs after the length check, so a query of only spaces becomes "", which every
            // field contains, and then every airport row matches.
            String filterPattern = constraint.toString().toLowerCase().trim();

            for (ListItem item : originalList) {
                if (item instanceof AllAirportsListItem) {
                    AllAirportsListItem currentAirport = (AllAirportsListItem) item;

                    if (currentAirport.getAirportCode().toLowerCase().contains(filterPattern) || currentAirport.getAirportName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(currentAirport);
                    }
                } else if (item instanceof AllAirportsWithDistanceAndCountryListItem) {
                    AllAirportsWithDistanceAndCountryListItem currentAirport = (AllAirportsWithDistanceAndCountryListItem) item;

                    // Rows of this type can also match on country, so "spa" keeps a row whose
                    // country contains that text even when its code and name do not.
                    if (currentAirport.getAirportCode().toLowerCase().contains(filterPattern) || currentAirport.getAirportName().toLowerCase().contains(filterPattern) || currentAirport.getCountry().toLowerCase().contains(filterPattern)) {
                        filteredList.add(currentAirport);
                    }
                }
            }
        }

        results.values = filteredList;
        results.count = filteredList.size();

        return results;
    }

    @Override
    protected void publishResults (CharSequence constraint, FilterResults results) {
        adapter.filteredAirports.clear();
        // The results are copied into the adapter's own list rather than shared, so the next run
        // replacing filteredList does not change what is on screen.
        adapter.filteredAirports.addAll((ArrayList<ListItem>) results.values);

        // A full refresh is used because the number of rows can change by any amount between runs.
        adapter.notifyDataSetChanged();
    }
}
