/*
 * Pages through advert banners, one banner per page, and logs the banner the user taps. Each page
 * fragment gets the full banner list with its position and the screen width. Taps come back to
 * this adapter as its click listener, which looks the banner up again by name in the local banner
 * database.
 */
package com.selmera.mconcierge.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.BannerDBHandler;
import com.selmera.mconcierge.database.models.Banner;
import com.selmera.mconcierge.fragments.PagerAdvertFragment;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class MainAdvertAdapter extends FragmentPagerAdapter implements PagerAdvertFragment.OnItemClickListener {

    private static final String TAG = "MainAdvertAdapter";
    private ArrayList<Banner> drawables;
    private int screenWidth;
    private Activity mActivity;
    private Context mContext;

    public MainAdvertAdapter(Activity activity, Context context, FragmentManager fm, ArrayList<Banner> adverts,
                             int screenWidthDips) {
        super(fm);
        mActivity = activity;
        mContext = context;
        drawables = adverts;
        screenWidth = screenWidthDips;
    }

    @Override
    public Fragment getItem(int position) {
        PagerAdvertFragment f = PagerAdvertFragment.newInstance(mActivity, mContext, position,
                drawables, screenWidth, R.layout.fragment_pager_advert
        );
        f.setOnItemClickListener(this);
        return f;
    }

    @Override
    public int getCount() {
        // Dividing by 1 gives one page per banner, e.g. 5 banners make ceil(5.0 / 1) = 5 pages; a
        // null list gives 0.
        return drawables == null ? 0 : (int) Math.ceil((float) drawables.size() / 1);
    }

    @Override
    public void onItemClick(String name) {
        BannerDBHandler dbHandler = BannerDBHandler.getInstance(mContext);
        Banner banner = dbHandler.getBannerWithName(name);
        Log.i(TAG, "User clicked on: " + name);
        if (!banner.getLink().isEmpty()) {
            Log.i(TAG, "To to advert link");
        }
    }

}
