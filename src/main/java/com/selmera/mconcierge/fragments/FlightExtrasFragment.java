/*
 * Builds a menu screen of five travel-extra buttons, each showing an icon and opening a partner
 * web page in a Chrome Custom Tab whose toolbar uses the app's primary colour. onAttach stores the
 * context and activity in fields, and onCreateView and the click listeners read them later, so
 * attach must run before the view is built. Each button passes the custom tab helper a fallback
 * that loads the same address in-app. It does this by putting a TermsAndConditionsFragment into
 * the shared fragment container and adding that change to the back stack. Screen views are
 * reported through BookingApplication on resume and on each button click.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.controllers.CustomTabActivityHelperBasic;
import com.selmera.mconcierge.utils.Log;

public class FlightExtrasFragment extends BaseFragment {

    /**
     * Log tag, used when the analytics call in onAttach throws.
     */
    private static final String TAG = "FlightExtrasFragment";
    /**
     * Set in onAttach, either from the context itself or from getActivity(), and it may stay null.
     * setNavigationMenu copes with that by using getActivity() instead. It is also the activity
     * handed to the custom tab helper on each click.
     */
    private Activity activity;
    /**
     * The context from the latest onAttach. It is used for drawable and colour lookups while
     * building the view and inside the click handlers, so it must be set before onCreateView runs.
     */
    private Context context;

    public FlightExtrasFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that packs the reference string under "PNR" and the booking as a serializable under
     * "BOOKING". Because they are stored as fragment arguments, both are kept when the framework
     * recreates the fragment through the empty constructor.
     */
    public static FlightExtrasFragment newInstance(String PNR, BKGBooking booking) {
        FlightExtrasFragment f = new FlightExtrasFragment();
        Bundle data = new Bundle();
        data.putString("PNR", PNR);
        data.putSerializable("BOOKING", booking);
        f.setArguments(data);
        return f;
    }

    @Override
    public void onAttach(Context mContext) {
        // The fragment framework requires the super call in onAttach and throws at attach time if
        // it is skipped.
        super.onAttach(mContext);
        context = mContext;
        // Prefer the context when it is an Activity. Otherwise fall back to getActivity(), which
        // can itself be null.
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        } else {
            activity = getActivity();
        }

        // A null activity is reported as a custom analytics event rather than thrown, so attaching
        // goes on. Any later code that reads the activity field must handle null.
        if (activity == null) {
            try {
                // The catch covers the analytics kit not being set up: getInstance or logCustom
                // throwing only produces an info log, and attach does not crash.
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "FlightExtrasFragment"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_flight_extras, container, false);

        // Menu and title are set each time the view is created, so coming back from the back stack
        // restores them after another fragment changed them.
        setNavigationMenu();
        setTitle(getResources().getString(R.string.travel_extras));

        // init ui
        LinearLayout carHire = (LinearLayout) rootView.findViewById(R.id.car_hire_btn);
        // Each of the five icon blocks loads its drawable inside a try. If the lookup throws, the
        // placeholder image is shown instead and tinted with the primary colour. A successfully
        // loaded icon gets no tint.
        ImageView carHireIcon = (ImageView) rootView.findViewById(R.id.iv_car_hire);
        try {
            Drawable ic_carHire = ContextCompat.getDrawable(context, R.drawable.ic_car_hire);
            carHireIcon.setImageDrawable(ic_carHire);
        } catch (Exception e) {
            carHireIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
            carHireIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
        }

        LinearLayout transfers = (LinearLayout) rootView.findViewById(R.id.transfers_btn);
        ImageView transfersIcon = (ImageView) rootView.findViewById(R.id.iv_transfers);
        try {
            Drawable ic_transfers = ContextCompat.getDrawable(context, R.drawable.ic_transfers);
            transfersIcon.setImageDrawable(ic_transfers);
        } catch (Exception e) {
            transfersIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
            transfersIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
        }

        LinearLayout lounges = (LinearLayout) rootView.findViewById(R.id.lounges_btn);
        ImageView loungesIcon = (ImageView) rootView.findViewById(R.id.iv_lounges);
        try {
            Drawable ic_lounges = ContextCompat.getDrawable(context, R.drawable.ic_lounges);
            loungesIcon.setImageDrawable(ic_lounges);
        } catch (Exception e) {
            loungesIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
            loungesIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
        }

        LinearLayout insurance = (LinearLayout) rootView.findViewById(R.id.insurance_btn);
        ImageView insuranceIcon = (ImageView) rootView.findViewById(R.id.iv_insurance);
        try {
            Drawable ic_insurance = ContextCompat.getDrawable(context, R.drawable.ic_insurance);
            insuranceIcon.setImageDrawable(ic_insurance);
        } catch (Exception e) {
            insuranceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
            insuranceIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
        }

        LinearLayout travelMoney = (LinearLayout) rootView.findViewById(R.id.travel_money_btn);
        ImageView travelMoneyIcon = (ImageView) rootView.findViewById(R.id.iv_travel_money);
        try {
            Drawable ic_travelMoney = ContextCompat.getDrawable(context, R.drawable.ic_travel_money);
            travelMoneyIcon.setImageDrawable(ic_travelMoney);
        } catch (Exception e) {
            travelMoneyIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder));
            travelMoneyIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
        }

        // set listeners
        carHire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click reports its own screen name, separate from the plain "Travel Extras"
                // name sent in onResume, so button use can be told apart from visits to the
                // screen.
                BookingApplication.getInstance().trackScreenView("Travel Extras: Car Hire");
                Uri uri = Uri.parse("https://carhire.airline.example/?clientId=YOUR_CLIENT_ID");
                // A new builder is made on each click. The toolbar takes the primary colour, the
                // page title is shown in the toolbar, and the address bar hides as the page
                // scrolls.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                // The helper gets the stored activity, the built intent, the address, the fallback
                // and, last, the localised button title.
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uri, new CustomTabActivityHelperBasic.CustomTabFallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        // The fallback ignores its activity parameter and commits through
                        // getActivity(). It replaces whatever is in fragment_container with an
                        // in-app view of the same address and title, and adds the change to the
                        // back stack so Back returns to this list.
                        TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }, getResources().getString(R.string.car_hire));
            }
        });
        // Same flow as car hire: a tracked click, a themed custom tab and the in-app fallback.
        // Only the screen name, address and title differ.
        transfers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingApplication.getInstance().trackScreenView("Travel Extras: Transfers");
                Uri uri = Uri.parse("http://www.holidaytaxis.com/?ref=YOUR_REF&utm_source=airline.example&utm_medium=referral&utm_campaign=MobileApp");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uri, new CustomTabActivityHelperBasic.CustomTabFallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }, getResources().getString(R.string.transfers));
            }
        });
        // Same flow again, with the lounges screen name, address and title.
        lounges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingApplication.getInstance().trackScreenView("Travel Extras: Lounges");
                Uri uri = Uri.parse("http://www.holidayextras.co.uk/airline/airport-lounges.html?agent=YOUR_AGENT_CODE");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uri, new CustomTabActivityHelperBasic.CustomTabFallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }, getResources().getString(R.string.lounges));
            }
        });
        // Same flow again, with the insurance screen name, address and title.
        insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingApplication.getInstance().trackScreenView("Travel Extras: Insurance");
                Uri uri = Uri.parse("http://airline.insurefor.example/?utm_source=airline.example&utm_medium=app");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uri, new CustomTabActivityHelperBasic.CustomTabFallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }, getResources().getString(R.string.insurance));
            }
        });
        // Same flow again, with the travel money screen name, address and title.
        travelMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingApplication.getInstance().trackScreenView("Travel Extras: Travel Money");
                Uri uri = Uri.parse("https://www.fairfx.com/l/airline?utm_source=airlinemobile&utm_medium=Affiliate");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uri, new CustomTabActivityHelperBasic.CustomTabFallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }, getResources().getString(R.string.travel_money));
            }
        });

        // Views are only wired up here; nothing is restored from savedInstanceState.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, including a return from a custom tab or from the
        // fallback fragment, not only the first display.
        BookingApplication.getInstance().trackScreenView("Travel Extras");
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog the base class may be showing, before the fragment's own
        // teardown in super.onDestroy().
        hideProgressDialog();
        super.onDestroy();
    }


    // show only the navigation item in the menu
    private void setNavigationMenu() {
          // All three branches hide every menu option and then show only the navigation item. They
          // differ only in whether the stored field or getActivity() supplies the MainActivity.
          if (activity != null) {
            if (activity instanceof MainActivity) {
                // This local variable shadows the field, holding the field's value cast to
                // MainActivity.
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            } else {
                // Reached when the stored activity is not a MainActivity. The cast on
                // getActivity() assumes the current host is one.
                MainActivity activity = (MainActivity) getActivity();
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            }
        } else {
              // Reached when onAttach left the activity field null, so the current host from
              // getActivity() is used instead.
              MainActivity activity = (MainActivity) getActivity();
              activity.hideAllMenuOptions();
              activity.showMenuItem(R.id.action_navigation);
        }
    }


}
