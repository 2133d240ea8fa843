/*
 * Stand-in for com.google.android.gms.common.GoogleApiAvailability. Play services is not served,
 * and the real check asks the Play services app. The stand-ins of Firebase need no such app, so
 * they are always reported available.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** No error is ever reported, so none can be resolved by the user. */
    public boolean isUserResolvableError(int errorCode) {
        // Gives false even for codes the real class treats as resolvable, such as a missing Play
        // services app.
        return false;
    }
}
