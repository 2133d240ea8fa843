/*
 * Fans analytics calls out to a list of providers, acting as a Provider itself so callers log
 * through one object. createProviderFromAccount rebuilds that list from an account: it turns
 * Firebase collection on or off to match the account and adds a Firebase provider only when
 * collection is enabled. The no-argument constructor starts with an empty list, so logging does
 * nothing until providers are set.
 */
package com.prirovan.smartphone.common.helpers.analytics;

import android.os.Bundle;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.analytics.providers.FirebaseProvider;
import com.prirovan.smartphone.domain.model.Account;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class AnalyticsManager implements Provider {

    private ArrayList<Provider> providers;

    public AnalyticsManager() {
        this.providers = new ArrayList<>();
    }

    public AnalyticsManager(ArrayList<Provider> providers) {
        this.providers = providers;
    }

    public void createProviderFromAccount(Account account){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PrirovanApp.getApp());

        boolean firebase_analytics_collection_enabled = account.hasAnalyticsProvider();
        // Collection is set either way, so switching to an account without analytics also turns
        // Firebase off.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(firebase_analytics_collection_enabled);

        ArrayList<Provider> providerList = new ArrayList<>();

        if(firebase_analytics_collection_enabled){
            providerList.add(new FirebaseProvider(mFirebaseAnalytics));
        }

        // Replaces the whole list, dropping any providers given earlier.
        setProviders(providerList);
    }

    public void setProviders(ArrayList<Provider> providers) {
        this.providers = providers;
    }

    @Override
    public void logSession(Session session) {
        for(Provider p: providers){
            p.logSession(session);
        }
    }

    @Override
    public void logEvent(String key, Bundle params) {
        for(Provider p: providers){
            p.logEvent(key, params);
        }
    }
}
