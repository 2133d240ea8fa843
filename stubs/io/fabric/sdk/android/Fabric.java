/*
 * Stand-in for io.fabric.sdk.android.Fabric. Fabric is not served (the service has been shut
 * down) and its kits report to remote servers, so starting it does nothing here.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
