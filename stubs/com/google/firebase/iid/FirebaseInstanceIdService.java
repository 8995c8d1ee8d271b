// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (see FirebaseInstanceId): the service
// an app extends to hear of a new registration token; it cannot be bound.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
