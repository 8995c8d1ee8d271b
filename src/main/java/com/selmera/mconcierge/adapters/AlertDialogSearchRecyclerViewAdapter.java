/*
 * Lists country names for a searchable dialog. Like the airport adapter, it keeps a source list
 * that is handed to each new CountryFilter and a public filtered list that drives the row count,
 * view types and binding. The filtered list starts empty, so no rows show until it is filled. Only
 * the TYPE_COUNTRY view type gets a layout, and binding sets just the name text.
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
import com.selmera.mconcierge.filters.CountryFilter;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class AlertDialogSearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = "DialogSearchAdapter";

    /**
     * Full country list that the filter reads from.
     */
    private ArrayList<AlertDialogCountryListItem> countries;
    /**
     * Displayed rows; positions from RecyclerView index this list.
     */
    public ArrayList<AlertDialogCountryListItem> filteredCountries;
    private LayoutInflater inflater;

    public AlertDialogSearchRecyclerViewAdapter(Context context, ArrayList<AlertDialogCountryListItem> countries) {
        this.countries = countries;
        this.filteredCountries = new ArrayList<>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        AlertDialogCountryListItem alertDialogCountryListItem = filteredCountries.get(position);
        int type = alertDialogCountryListItem.itemType();
        return type;
    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call, holding this adapter and the source list.
        return new CountryFilter(this, countries);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Log.v(TAG, "View Type: " + viewType);
        // TYPE_COUNTRY is the only view type given a layout and holder.
        if (viewType == AlertDialogCountryListItem.TYPE_COUNTRY) {
            View itemView = inflater.inflate(R.layout.item_alert_dialog_list, parent, false);
            holder = new CountryView(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlertDialogCountryListItem current = filteredCountries.get(position);
        // Only the name is bound; the cached divider view is left as the layout defines it.
        if (holder instanceof CountryView) {
            CountryView countryView = (CountryView) holder;
            countryView.text.setText(current.getName());
        }
    }

    /**
     * Caches the text and divider views of one country row.
     */
    class CountryView extends RecyclerView.ViewHolder {

        TextView text;
        ImageView divider;

        public CountryView(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            divider = (ImageView) itemView.findViewById(R.id.divider);
        }
    }



}
