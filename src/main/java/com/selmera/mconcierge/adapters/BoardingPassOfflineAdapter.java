/*
 * Pages through boarding passes for offline viewing, one fragment per pass. Each fragment gets the
 * whole list, its own position and the item_boarding_pass_offline layout. FragmentPagerAdapter
 * asks getItem for a fragment only when none exists for that position.
 */
package com.selmera.mconcierge.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.PagerBoardingPassOfflineFragment;
import com.selmera.mconcierge.models.BoardingPass;

import java.util.ArrayList;

public class BoardingPassOfflineAdapter extends FragmentPagerAdapter {

    private Activity activity;
    private Context context;
    private ArrayList<BoardingPass> boardingPasses;
    /**
     * Refers only to the last page fragment created.
     */
    PagerBoardingPassOfflineFragment f;

    public BoardingPassOfflineAdapter(Activity activity, Context context, FragmentManager fm, ArrayList<BoardingPass> boardingPasses) {
        super(fm);
        this.activity = activity;
        this.context = context;
        this.boardingPasses = boardingPasses;
    }

    @Override
    public Fragment getItem(int position) {
        f = PagerBoardingPassOfflineFragment.newInstance(activity, context, position, boardingPasses, R.layout.item_boarding_pass_offline);
        return f;
    }

    @Override
    public int getCount() {
        // Equals the list size, for example 2 passes giving ceil(2.0) = 2 pages, or 0 when the
        // list is null.
        return boardingPasses == null ? 0 : (int) Math.ceil(boardingPasses.size() / 1.0F);
    }

}
