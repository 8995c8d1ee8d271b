/*
 * Shows boarding passes that are handed in as arguments, in a pager with a dot indicator, without
 * any network request. newInstance parcels the PNR and the BoardingPass list into the arguments.
 * onCreateView reads the list back, hides the host's menu options and binds the list to a
 * BoardingPassOfflineAdapter. Unlike the online screen, back navigation pops a single back-stack
 * entry instead of returning to the flights list.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.BoardingPassOfflineAdapter;
import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.utils.Log;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class BoardingPassOfflineFragment extends BaseFragment {

    private final static String TAG = "BoardingPassOffline";

    /**
     * Cached in onAttach and possibly null, so callers fall back to getActivity().
     */
    private Activity activity;
    private Context context;

    public BoardingPassOfflineFragment() {
    }

    public static BoardingPassOfflineFragment newInstance (String PNR, ArrayList<BoardingPass> boardingPasses) {
        BoardingPassOfflineFragment f = new BoardingPassOfflineFragment();

        Bundle args = new Bundle();
        args.putString("PNR", PNR);
        // The list is parcelled into the arguments, so the BoardingPass type must be Parcelable,
        // and the passes survive recreation of the fragment.
        args.putParcelableArrayList("BOARDING_PASSES", boardingPasses);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        this.context = context;

        // The same attach handling as the online screen: a context that is not an Activity falls
        // back to getActivity(), and a null result is only reported to analytics.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        if (activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "BoardingPassOffline"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_boarding_pass_offline, container, false);

        this.setTitle(getResources().getString(R.string.boarding_pass));

        // The passes come straight from the arguments, so the adapter has its data at creation and
        // no later refresh is needed.
        ArrayList<BoardingPass> boardingPasses = this.getArguments().getParcelableArrayList("BOARDING_PASSES");

        // Prefers the activity cached in onAttach and falls back to getActivity(); in every branch
        // the host must be a MainActivity for the cast to succeed.
        if (this.activity != null) {
            if (this.activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
            } else {
                MainActivity activity = (MainActivity) getActivity();
                activity.hideAllMenuOptions();
            }
        } else {
            MainActivity activity = (MainActivity) getActivity();
            activity.hideAllMenuOptions();
        }

        // The local activity variables above are scoped to their branches, so this passes the
        // activity field, which may be null.
        BoardingPassOfflineAdapter boardingPassOfflineAdapter = new BoardingPassOfflineAdapter(activity, context, getChildFragmentManager(), boardingPasses);

        ViewPager boardingPassOfflinePager = (ViewPager) view.findViewById(R.id.boarding_pass_offline_pager);
        boardingPassOfflinePager.setAdapter(boardingPassOfflineAdapter);

        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setViewPager(boardingPassOfflinePager);

        // The fill and stroke use the same colour, so selected and unselected dots differ only by
        // fill.
        indicator.setFillColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.text_icons));
        indicator.setStrokeColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.text_icons));

        return view;
    }

    @Override
    public void onResume () {
        // Unlike the online screen, resuming neither tracks the screen nor fetches anything.
        super.onResume();
    }

    @Override
    public void onPause () {
        super.onPause();
    }

    @Override
    public void onDestroy () {
        // Hides the progress dialog before destruction, as the online screen does.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onFragmentRequestGoBack () {
        // Goes back one back-stack entry, preferring the cached activity and falling back to
        // getActivity().
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.popBackStack();
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.popBackStack();
        }
        return false;
    }

    @Override
    public boolean onBackPressed () {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.popBackStack();
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.popBackStack();
        }
        return false;
    }

}
