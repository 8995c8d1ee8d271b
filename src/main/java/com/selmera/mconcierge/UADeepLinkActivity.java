/*
 * Turns an incoming deep-link URI into a launch of MainActivity. In onResume it reads the URI
 * path: "/BOOK_A_FLIGHT" and "/MY_FLIGHTS" become the same words without slashes, and any other
 * path becomes "UNKNOWN". That word is recorded through UAPushNotificationInformation and set as
 * the action of an intent that starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.selmera.mconcierge;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

import com.selmera.mconcierge.managers.urbanairship.UAPushNotificationInformation;
import com.selmera.mconcierge.utils.Log;

public class UADeepLinkActivity extends AppCompatActivity {

    private static final String TAG = "UADeeplinkActivity";
    /**
     * The path is compared with equals, so a match needs the leading slash and exact case.
     */
    private static final String MY_FLIGHTS_PATH = "/MY_FLIGHTS";
    private static final String BOOK_A_FLIGHT_PATH = "/BOOK_A_FLIGHT";
    /**
     * Replaced with a new instance on every onResume.
     */
    private UAPushNotificationInformation uaPushNotificationInformation;

    /**
     * Only forwards to super; this two-argument variant does no setup of its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    /**
     * Records the notification and starts MainActivity. A hand-off screen: noHistory in the
     * manifest ends it once MainActivity is over it, so leaving MainActivity does not come back
     * here. With no URI data nothing happens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Built from the application context, not the activity, each time the screen resumes.
        uaPushNotificationInformation = new UAPushNotificationInformation(getApplicationContext());

        if(getIntent().getData()!=null) {
            String destinationFragmentScreenByMonarch = getIntent().getData().getPath();
            if(destinationFragmentScreenByMonarch.equals(BOOK_A_FLIGHT_PATH)) {
                Log.i(TAG,"Deep Link to BOOK A FLIGHT");
                // Strips every slash, so "/BOOK_A_FLIGHT" becomes "BOOK_A_FLIGHT". The same token
                // is both recorded and used as the intent action, so MainActivity receives what
                // was recorded.
                destinationFragmentScreenByMonarch = destinationFragmentScreenByMonarch.replace("/","");
                uaPushNotificationInformation.createUAPushNotification(destinationFragmentScreenByMonarch);
                Intent bookAFlightIntent = new Intent(UADeepLinkActivity.this, MainActivity.class);
                // CLEAR_TOP closes any activities above an existing MainActivity in the task
                // instead of stacking them under the new one.
                bookAFlightIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bookAFlightIntent.setAction(destinationFragmentScreenByMonarch);
                startActivity(bookAFlightIntent);
            } else if(destinationFragmentScreenByMonarch.equals(MY_FLIGHTS_PATH)) {
                Log.i(TAG,"Deep Link to MY FLIGHTS");
                destinationFragmentScreenByMonarch = destinationFragmentScreenByMonarch.replace("/","");
                uaPushNotificationInformation.createUAPushNotification(destinationFragmentScreenByMonarch);
                Intent myFlightsIntent = new Intent(UADeepLinkActivity.this, MainActivity.class);
                myFlightsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myFlightsIntent.setAction(destinationFragmentScreenByMonarch);
                startActivity(myFlightsIntent);
            } else {
                Log.i(TAG,"Deep Link to UNKNOWN");
                // Any other path falls through to here, including "/my_flights", because the match
                // is case-sensitive. MainActivity still starts, with the action "UNKNOWN".
                destinationFragmentScreenByMonarch = "UNKNOWN";
                uaPushNotificationInformation.createUAPushNotification(destinationFragmentScreenByMonarch);
                Intent unknownIntent = new Intent(UADeepLinkActivity.this, MainActivity.class);
                unknownIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                unknownIntent.setAction(destinationFragmentScreenByMonarch);
                startActivity(unknownIntent);
            }
        }
    }
}
