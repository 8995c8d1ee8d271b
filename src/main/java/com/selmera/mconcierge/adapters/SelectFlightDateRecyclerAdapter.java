/*
 * Fills a horizontal strip of date labels in which each date takes a fifth of the screen width. A
 * padding cell sits before the first date and after the last, each as wide as half of what
 * remains, so either end date can sit in the middle of the screen. Positions are offset by one to
 * skip the leading padding cell when reading titles.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmera.mconcierge.R;

import java.util.ArrayList;

public class SelectFlightDateRecyclerAdapter extends RecyclerView.Adapter<SelectFlightDateRecyclerAdapter.DateViewHolder> {

    /**
     * View type for the padding cells at both ends of the strip.
     */
    private static final int PADDING_ITEM = 1;

    private static final int DATE_ITEM = 2;

    ArrayList<String> titles;

    Context context;
    Display display;



    public class DateViewHolder extends RecyclerView.ViewHolder{

        TextView title;

        public DateViewHolder(View v){
            super(v);
            title = (TextView) v.findViewById(R.id.txt_title);
        }
        public TextView getTitle() {
            return title;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }
    }


    public SelectFlightDateRecyclerAdapter(Context context, ArrayList<String> titles, Display display) {
        this.context = context;
        this.titles = titles;
        this.display = display;
    }

    @Override
    public int getItemCount() {
        // Two extra positions hold the leading and trailing padding cells, so an empty title list
        // still yields two cells.
        return titles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {

        if(position == 0 || position == getItemCount() - 1){
            return PADDING_ITEM;
        }
        else
        return DATE_ITEM;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==DATE_ITEM){
            Point size = new Point();
            display.getSize(size);
            // Integer division runs before the float conversion, so the width is rounded down; for
            // example a 1080 px screen gives 216 px per date.
            float dpWidth = size.x/5;
            float dpHeight = ViewGroup.LayoutParams.MATCH_PARENT;

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_flight_date, parent, false);
            v.setLayoutParams(new LinearLayout.LayoutParams(Math.round(dpWidth), (int) dpHeight));
            DateViewHolder vh = new DateViewHolder(v);
            return vh;
        }
        else
        {
            // Padding items centre the first and last dates on screen
            Point size = new Point();
            display.getSize(size);
            // Example: on a 1080 px screen the date width is 216 and the padding is (1080 - 216) /
            // 2 = 432, so 432 + 216 + 432 fills the screen with the end date centred.
            float width = size.x / 5;
            float padding;
            padding = (size.x - width)/2;

            float dpHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_flight_date_padding, parent, false);
            v.setLayoutParams(new LinearLayout.LayoutParams(Math.round(padding), (int) dpHeight));
            DateViewHolder vh = new DateViewHolder(v);
            return vh;
        }
    }
    @Override
    public void onBindViewHolder(DateViewHolder myHolder, int i) {

        // Padding cells have no title and are not bound.
        if(getItemViewType(i) == DATE_ITEM){
            // Position 0 is the leading padding cell, so position 1 shows the first title.
            int x = i-1;
            String itemTitle = titles.get(x);
            // Titles containing a pound sign are drawn in the text_icons colour and all others in
            // the primary colour.
            if(itemTitle.contains("£"))
            {
                myHolder.title.setText(itemTitle);
                myHolder.title.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
            }
            else {
                myHolder.title.setText(itemTitle);
                myHolder.title.setTextColor(ContextCompat.getColor(context, R.color.primary));
            }

        }
    }
}
