/*
 * Gives a brief haptic tick through the system vibrator fetched from the application instance.
 */
package com.prirovan.smartphone.common.helpers;

import android.os.Vibrator;

import com.prirovan.smartphone.PrirovanApp;

public class VibrationUtils {

    public static void vibrate() {
        // getSystemService can return null, so vibration is skipped when no vibrator is available.
        Vibrator v = (Vibrator) PrirovanApp.getApp()
                                    .getSystemService(PrirovanApp.getApp().VIBRATOR_SERVICE);
        // Vibrate for 3 milliseconds
        if (v != null) v.vibrate(3);
    }
}
