/*
 * Static helpers that show messages to the user: plain Android toasts, long for errors and short
 * otherwise, or the app's custom PrirovanToast with a title and an error flag.
 */
package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
        //NOTE: Helper class with static functions.
    }

    /**
     * Errors use the two-argument getToast, so they stay on screen for Toast.LENGTH_LONG.
     */
    public static void showError(String errorMessage, Context context) {
        getToast(errorMessage, context).show();
    }

    public static void showShortMessage(String message, Context context) {
        getToast(message, context, Toast.LENGTH_SHORT).show();
    }

    private static Toast getToast(String message, Context context, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * Defaults to the long duration.
     */
    private static Toast getToast(String message, Context context) {
        return getToast(message, context, Toast.LENGTH_LONG);
    }

    public static void showPrirovanMessage(Context context, String title, String message, boolean isErrorMessage) {
        PrirovanToast.show(context, title, message, isErrorMessage);
    }
}
