/*
 * Stand-in for com.google.android.gms.common.ConnectionResult (Play services is not served; see
 * GoogleApiAvailability).
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
