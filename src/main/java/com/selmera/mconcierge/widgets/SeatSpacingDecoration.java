package com.selmera.mconcierge.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same gap, in pixels, on every side of each seat-map cell, so cells in a grid keep an even
 * spacing and a letter grid decorated alike lines up with the seat grid.
 */
public class SeatSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SeatSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
