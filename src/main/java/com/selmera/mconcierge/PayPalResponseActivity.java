/*
 * Receives the PayPal redirect back into the app when it resumes with a data URI. The first path
 * segment decides the outcome: "return" records a success with the token and payerId query values,
 * and any other segment records a failure. Either way it then brings MainActivity forward.
 */
package com.selmera.mconcierge;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

import com.selmera.mconcierge.managers.paypal.PayPalInformation;
import com.selmera.mconcierge.utils.Log;

public class PayPalResponseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        String paypalResponse;

        PayPalInformation payPalInformation = new PayPalInformation(getApplicationContext());

        if (getIntent().getData() != null) {
            // The first path segment of the return url tells success or failure
            if (getIntent().getData().getPathSegments().get(0).equals("return")) {
                // Parse the url and get the PayerID and Token
                Log.i("CompletePP", "PayPal Payment Success");
                String ppToken = getIntent().getData().getQueryParameter("token");
                // getQueryParameter returns null for a missing parameter, and that null is passed
                // on as is.
                String ppPayerId = getIntent().getData().getQueryParameter("payerId");
                paypalResponse = "SUCCESS";
                payPalInformation.createPayPalResponseSuccess(paypalResponse, ppToken, ppPayerId);
            } else {
                Log.e("CompletePP", "PayPal Payment Cancelled");
                paypalResponse = "FAILURE";
                payPalInformation.createPayPalResponse(paypalResponse);
            }

            // Return the user to the main activity, clearing the activities above it
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP finishes activities above an existing MainActivity instead of stacking a
            // new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
