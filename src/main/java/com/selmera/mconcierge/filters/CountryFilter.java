package com.selmera.mconcierge.filters;

import android.widget.Filter;

import com.selmera.mconcierge.adapters.AlertDialogSearchRecyclerViewAdapter;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;

import java.util.ArrayList;

/**
 * Narrows the country list to the countries whose name or code contains the query, ignoring case.
 * An empty query keeps every country.
 */
public class CountryFilter extends Filter {

    private AlertDialogSearchRecyclerViewAdapter adapter;

    private ArrayList<AlertDialogCountryListItem> originalList;
    private ArrayList<AlertDialogCountryListItem> filteredList;

    public CountryFilter(AlertDialogSearchRecyclerViewAdapter adapter, ArrayList<AlertDialogCountryListItem> originalList) {
        super();
        this.adapter = adapter;
        this.originalList = originalList;
        this.filteredList = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        filteredList = new ArrayList<>();
        final FilterResults results = new FilterResults();

        String filterPattern = constraint == null ? "" : constraint.toString().toLowerCase().trim();

        if (filterPattern.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            for (AlertDialogCountryListItem country : originalList) {
                if (country.getName().toLowerCase().contains(filterPattern) || country.getCode().toLowerCase().contains(filterPattern)) {
                    filteredList.add(country);
                }
            }
        }

        results.values = filteredList;
        results.count = filteredList.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredCountries.clear();
        // Copied into the adapter's own list, so the next run replacing filteredList does not empty
        // what is on screen.
        adapter.filteredCountries.addAll((ArrayList<AlertDialogCountryListItem>) results.values);

        adapter.notifyDataSetChanged();
    }
}
