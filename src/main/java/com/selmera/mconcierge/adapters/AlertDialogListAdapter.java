/*
 * Builds one row view per dialog choice, reusing recycled rows, and wires each row's tap to the
 * OnTitleSelectedListener with that choice's text; the adapter keeps no selection state of its
 * own.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.handlers.OnTitleSelectedListener;
import com.selmera.mconcierge.models.AlertDialogListItem;

import java.util.ArrayList;

/**
 * Rows of a single-choice dialog list (the title picker). Tapping a row hands its text to the
 * listener, which closes the dialog.
 */
public class AlertDialogListAdapter extends ArrayAdapter<AlertDialogListItem> {

    private LayoutInflater inflater;
    private OnTitleSelectedListener listener;

    public AlertDialogListAdapter(Context context, OnTitleSelectedListener listener, ArrayList<AlertDialogListItem> items) {
        // The resource id is 0 because getView inflates its own row layout, so ArrayAdapter never
        // needs to build a view from it.
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = inflater.inflate(R.layout.item_alert_dialog_list, parent, false);
        }

        final AlertDialogListItem current = getItem(position);
        TextView text = row.findViewById(R.id.text);
        text.setText(current.getTitle());

        // Set on every call, not only after inflating, so a recycled row reports the item it shows
        // now rather than the one it was first built for.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.titleSelected(current.getTitle());
            }
        });

        return row;
    }
}
