// Stand-in for com.google.firebase.iid.FirebaseInstanceId (the served Firebase builds need AndroidX and
// Google's generated configuration, and getInstance() throws under Robolectric): hands out one
// registration token per process, made on this device; nothing is sent to a server.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
