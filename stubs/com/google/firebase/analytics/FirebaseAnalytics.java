// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (the served build needs AndroidX and
// Google's generated configuration). The app only declares a field of this type.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
}
