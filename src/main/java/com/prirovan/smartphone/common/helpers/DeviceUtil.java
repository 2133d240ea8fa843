/*
 * Classifies the device by its smallest screen width, which stays the same when the device
 * rotates.
 */
package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device form factor, from the current configuration.
 */
public class DeviceUtil {

    /**
     * A tablet is a screen whose smallest width is at least 720dp, where the draft and outbox rows
     * have their layouts.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }

    /**
     * The two-column account list with its own add button is laid out from 600dp in landscape
     * (layout-sw600dp-land).
     */
    public static boolean isLandscapeAndTablet(Context context) {
        // A 600 to 719dp device in landscape passes here but fails isTablet; in portrait this
        // always returns false.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
