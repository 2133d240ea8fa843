/*
 * Reads the screen size from the context's display metrics; the height follows the current
 * orientation.
 */
package com.prirovan.smartphone.common.helpers;

import android.content.Context;

public class ScreenUtils {

    /**
     * Height of the display in pixels.
     */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
