/*
 * Shows a web page in a WebView, with the title supplied at creation and a progress dialog that
 * stays up until the page finishes loading. onAttach keeps the context and resolves the host
 * activity, logging a custom analytics event when none is found. onCreateView and onResume both
 * hide the main activity's menu options. Back requests first step back through the WebView's
 * history, and only when that history is empty does the fragment report that it may be left.
 */
package com.selmera.mconcierge.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Log;

public class TermsAndConditionsFragment extends BaseFragment {

    private Context context;
    private Activity activity;
    private static final String TAG = "T&C";

    private WebView webView;

    /**
     * The URL and title travel in the arguments bundle so onCreateView can read them back.
     */
    public static TermsAndConditionsFragment newInstance(String url, String title) {
        TermsAndConditionsFragment f = new TermsAndConditionsFragment();
        Bundle data = new Bundle();
        data.putString("URL", url);
        data.putString("TITLE", title);
        f.setArguments(data);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        // The logging call is wrapped because it throws when the analytics kit is not set up.
        // Attaching continues either way.
        if (activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        setMenuOptions();
        setTitle("");

        String url = getArguments().getString("URL");
        String title = getArguments().getString("TITLE");
        setTitle(title);

        webView = (WebView) view.findViewById(R.id.webview);
        // JavaScript is enabled for the loaded page, and the annotation above silences lint's
        // warning about it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                Log.i(TAG, "Entered should override url loading");
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses the dialog shown just before loadUrl, once the page has finished
                // loading.
                hideProgressDialog();
            }
        });

        showProgressDialog(context);
        webView.loadUrl(url);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuOptions();
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here also covers leaving the screen before the page finishes
        // loading.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Every path casts to MainActivity, so this fragment must be hosted by that activity.
     */
    private void setMenuOptions() {
        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity activity = (MainActivity)this.activity;
                activity.hideAllMenuOptions();
            } else {
                MainActivity activity = (MainActivity)getActivity();
                activity.hideAllMenuOptions();
            }
        } else {
            MainActivity activity = (MainActivity)getActivity();
            activity.hideAllMenuOptions();
        }
    }

    @Override
    public boolean onFragmentRequestGoBack() {
        // Returning false tells the caller the request was used inside the page. Returning true
        // means there is no page history left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Same rule as onFragmentRequestGoBack, applied to the back-press path.
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
