/*
 * Builds a PayPalFragment carrying the URL, amount, currency and token, records whether payment
 * began on the manage-flight payment screen, and swaps the fragment into the main container with a
 * back-stack entry. Any other activity, or a null fragment manager, only logs an error.
 */
package com.selmera.mconcierge.controllers;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.ManageFlightPaymentFragment;
import com.selmera.mconcierge.fragments.PayPalFragment;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;

/**
 * Opens the URL in a PayPalFragment inside MainActivity when Custom Tabs can't be used.
 */
public class WebViewFallback implements CustomTabActivityHelper.CustomTabFallback {

    private static final String TAG = "WebViewFallback";

    @Override
    public void openUri(Activity activity, Uri uri, double amount, String currency, String token) {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // new BigDecimal(double) keeps the exact binary value, so an amount of 0.1 becomes
            // 0.1000000000000000055511151231257827021181583404541015625 rather than 0.1.
            PayPalFragment f = PayPalFragment.newInstance(uri.toString(), new BigDecimal(amount), currency, token);
            FragmentManager fm = mainActivity.getSupportFragmentManager();
            if (fm != null) {
                // Computed before the replace, while the container still holds the screen being
                // left, so it records whether payment started from ManageFlightPaymentFragment.
                f.getArguments().putBoolean(PayPalFragment.MANAGE_FLIGHT,
                        fm.findFragmentById(R.id.fragment_container) instanceof ManageFlightPaymentFragment);
                // The back-stack entry lets Back return to the previous screen.
                // commitAllowingStateLoss commits even after the activity's state is saved, but
                // the change is lost if that state is later restored.
                fm.beginTransaction().replace(R.id.fragment_container, f, "PayPalFragment").addToBackStack(null).commitAllowingStateLoss();
            } else {
                Log.e(TAG, "Unable to complete PayPal Payment as FragmentManager is NULL");
            }
        } else {
            Log.e(TAG, "Unable to complete PayPal Payment request as activity is not an instance of MainActivity");
        }

    }
}
