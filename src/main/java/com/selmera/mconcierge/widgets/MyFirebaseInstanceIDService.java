/*
 * Firebase service that runs when the instance ID token is refreshed. It fetches the new token and
 * logs only whether one was returned; the token is neither stored nor sent here.
 */
package com.selmera.mconcierge.widgets;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.selmera.mconcierge.utils.Log;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
        private static final String TAG = "FCMManager";


        @Override
        public void onTokenRefresh() {
            //Getting registration token
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();

            //Logging whether a token was received, without its value
            Log.d(TAG, "Refreshed token received: " + (refreshedToken != null));
        }


}
