/*
 * Pages through boarding passes with one fragment per pass. Every page's fragment gets the whole
 * list and its own position, built with the item_boarding_pass layout. FragmentPagerAdapter calls
 * getItem only when no fragment exists yet for a position.
 */
package com.selmera.mconcierge.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.PagerBoardingPassFragment;
import com.selmera.mconcierge.models.BoardingPass;

import java.util.ArrayList;

public class BoardingPassAdapter extends FragmentPagerAdapter {

    private static final String TAG = "Adapter:: BoardingPass";
    private Activity activity;
    private Context context;
    private ArrayList<BoardingPass> boardingPasses;
    /**
     * Holds just the most recently created page fragment.
     */
    PagerBoardingPassFragment f;

    public BoardingPassAdapter(Activity activity, Context context, FragmentManager fm, ArrayList<BoardingPass> boardingPasses) {
        super(fm);
        this.activity = activity;
        this.context = context;
        this.boardingPasses = boardingPasses;
    }

    @Override
    public Fragment getItem(int position) {
        f = PagerBoardingPassFragment.newInstance(activity, context, position, boardingPasses, R.layout.item_boarding_pass);
        return f;
    }

    @Override
    public int getCount() {
        // Dividing by 1.0F and taking the ceiling gives the list size back, so 3 passes give 3
        // pages. A null list gives 0.
        return boardingPasses == null ? 0 : (int) Math.ceil(boardingPasses.size() / 1.0F);
    }

}
