/*
 * Adapts the app's analytics Provider to Firebase Analytics. Events pass through as they come, and
 * each session is expanded into user properties plus one event.
 */
package com.prirovan.smartphone.common.helpers.analytics.providers;

import android.os.Bundle;

import com.prirovan.smartphone.common.helpers.analytics.AnalyticsKeys;
import com.prirovan.smartphone.common.helpers.analytics.Provider;
import com.prirovan.smartphone.common.helpers.analytics.Session;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the analytics to Firebase: a session sets the user properties and logs a session event
 * with the same values.
 */
public class FirebaseProvider implements Provider {

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseProvider(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logSession(Session s) {
        Bundle params = new Bundle();
        params.putString(AnalyticsKeys.Session.SERVER, s.getServer());
        params.putString(AnalyticsKeys.Session.ENVIRONMENT, s.getEnv());
        params.putString(AnalyticsKeys.Session.USER, s.getUser());
        params.putString(AnalyticsKeys.Session.DOMAIN, s.getDomain());
        params.putString(AnalyticsKeys.Session.SERVER_VERSION, s.getServerVersion());
        params.putString(AnalyticsKeys.Session.AUTH_TYPE, s.getAuthType());
        // Each session value becomes a user property under its own key, so later events carry it.
        // The same bundle is then logged as the session event, so both use identical keys.
        for (String key : params.keySet()) {
            firebaseAnalytics.setUserProperty(key, params.getString(key));
        }
        firebaseAnalytics.logEvent(AnalyticsKeys.Session.IDENTIFIER, params);
    }

    @Override
    public void logEvent(String key, Bundle params) {
        // Key and params reach Firebase unchanged, with no renaming or filtering.
        firebaseAnalytics.logEvent(key, params);
    }
}
