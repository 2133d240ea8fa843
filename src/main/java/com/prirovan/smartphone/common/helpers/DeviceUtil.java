package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device form factor, from the current configuration.
 */
public class DeviceUtil {

    /**
     * A tablet is a screen whose smallest width is at least 600dp.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscapeAndTablet(Context context) {
        return isTablet(context)
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
