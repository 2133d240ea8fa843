/*
 * Stand-in for com.crashlytics.android.Crashlytics, the Fabric kit the app starts. Crashlytics is
 * not served and reports to remote servers, so this kit does nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
