/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics. Firebase is not served, and the
 * real client sends to Google's servers. This one only keeps the collection flag; events and user
 * properties (for the app's FirebaseProvider) are dropped.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /**
     * Nothing here reads this flag. The real client stops sending events when it is false, while
     * this stub drops every event either way.
     */
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }
}
