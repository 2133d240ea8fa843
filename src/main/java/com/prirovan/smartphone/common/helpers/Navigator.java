/*
 * Static entry points that start the settings and onboarding screens from a Context, and that
 * configure AppRate and ask it to show its rating prompt. Each call is independent and keeps no
 * state between calls.
 */
package com.prirovan.smartphone.common.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prirovan.smartphone.presentation.module.guidedtour.OnBoardingActivity;
import com.prirovan.smartphone.presentation.module.rateus.AppRate;
import com.prirovan.smartphone.presentation.module.rateus.base.OnRateClickListener;
import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;

public final class Navigator {

    private Navigator() {
        /*Do not instantiate this class*/
    }

    /**
     * Launch Settings Page
     */
    public static void navigateToSettings(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // The context must be able to start an activity directly; no intent flags are added.
        context.startActivity(intent);
    }

    /**
     * Launch OnBoarding Page
     */
    public static void navigateToOnBoarding(Context context) {
        Intent intent = new Intent(context, OnBoardingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launch Rate Page
     */
    public static void navigateToRateApp(Activity activity) {
        // Passes a null listener, so no rate-click callback is registered.
        navigateToRateApp(activity, null);
    }

    public static void navigateToRateApp(Activity activity, OnRateClickListener onRateClickListener) {
        // Configures AppRate for the activity with debug off and the given listener, and calls
        // monitor before the show request. Whether a dialog actually appears is decided inside
        // showRateDialogIfMeetsConditions.
        AppRate.with(activity)
                .setDebug(false)
                .setOnClickListener(onRateClickListener)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(activity);
    }

}
