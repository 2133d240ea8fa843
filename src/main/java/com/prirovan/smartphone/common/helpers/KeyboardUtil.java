/*
 * Shows and hides the soft keyboard for an activity through InputMethodManager. The show variants
 * give focus to the target view first, because showSoftInput works on the focused view. The hide
 * variants use either the window token of the given view or that of the activity's focused view. A
 * null activity skips the keyboard calls in every method, but showKeyboard(Activity, EditText)
 * still requests focus.
 */
package com.prirovan.smartphone.common.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtil {

    private KeyboardUtil() {
        /*Do not instantiate this class*/
    }

    public static void showKeyboard(Activity activity, View viewFocus) {

        if (activity != null) {

            if (viewFocus != null) {
                viewFocus.requestFocus();
            }

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // showSoftInput only shows, so a keyboard already up stays; it works on the focused
            // view, hence the focus first.
            if (imm != null && viewFocus != null) {
                // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, not only while
                // the view is being edited.
                imm.showSoftInput(viewFocus, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    public static void showKeyboard(Activity activity, EditText editText) {

        // Focus is requested before the activity check, so it happens even when activity is null.
        if (editText != null) {
            editText.requestFocus();
        }

        if (activity != null) {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT is a weaker request than SHOW_FORCED, and the system may decline
                // it.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static void hideKeyboard(final Activity activity) {

        if (activity != null) {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view there is no window token to use, so nothing happens.
            if (imm != null && activity.getCurrentFocus() != null) {

                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // After hiding, focus is also cleared so the view no longer holds the cursor.
                activity.getCurrentFocus().clearFocus();
            }
        }
    }

    public static void hideKeyboard(final Activity activity, View viewFocus) {

        if (activity != null) {

            // A null view falls back to the focused-view overload; the path that uses the given
            // view leaves focus in place.
            if (viewFocus != null) {

                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
                }

            } else {
                hideKeyboard(activity);
            }
        }
    }
}
