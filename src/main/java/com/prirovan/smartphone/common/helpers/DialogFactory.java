/*
 * Builds Android dialogs and returns them without showing them, so callers must call show()
 * themselves. Most builders use the app's alert dialog style, but createSimpleErrorDialog uses the
 * builder's default theme. The overloads that take @StringRes ids resolve the text through the
 * context, then delegate to the String versions, so both paths produce the same dialog.
 */
package com.prirovan.smartphone.common.helpers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.prirovan.smartphone.R;

public class DialogFactory {

    /**
     * Both buttons get the same listener, so it must tell them apart by its which argument
     * (DialogInterface.BUTTON_POSITIVE for yes, BUTTON_NEGATIVE for no). The dialog stays
     * cancelable, so back or an outside tap dismisses it without calling the listener.
     */
    public static Dialog createSimpleYesNoDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_yes, okListener)
                .setNegativeButton(R.string.dialog_action_no, okListener)
                .create();
        return alertDialog;
    }

    /**
     * setCancelable(false) means back and outside taps do nothing, so the neutral button is the
     * only way out; icon is a drawable resource id passed to setIcon.
     */
    public static Dialog createSimpleOkDialog(Context context, int icon, String title, String message, String ok, DialogInterface.OnClickListener okListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialogTheme)
                .setTitle(title)
                .setIcon(icon)
                .setCancelable(false)
                .setMessage(message)
                .setNeutralButton(ok, okListener)
                .create();

        return alertDialog;
    }

    /**
     * The cancel label goes in the positive slot and the try-again label in the negative slot, so
     * a listener keyed on which receives BUTTON_POSITIVE for cancel. Like the OK dialog, it cannot
     * be dismissed except by a button.
     */
    public static Dialog createSimpleFallbackDialog(Context context, int icon, String title, String message, String cancel, DialogInterface.OnClickListener cancelListener, String tryagain, DialogInterface.OnClickListener tryListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialogTheme)
                .setTitle(title)
                .setIcon(icon)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(cancel, cancelListener)
                .setNegativeButton(tryagain, tryListener)
                .create();

        return alertDialog;
    }

    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context, R.style.AppTheme_AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null)
                .create();
    }

    public static Dialog createSimpleOkErrorDialog(Context context, @StringRes int title, @StringRes int message) {
        return createSimpleOkErrorDialog(context, context.getString(title), context.getString(message));
    }

    public static Dialog createSimpleErrorDialog(Context context) {
        return new AlertDialog
                .Builder(context)
                .setTitle(context.getString(R.string.dialog_error_title))
                .setMessage(context.getString(R.string.dialog_general_error_message))
                .setNeutralButton(R.string.dialog_action_ok, null)
                .create();
    }

    /**
     * The ProgressDialog is only configured with the message; the caller shows and dismisses it.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(message);
        return progress;
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int message) {
        return createProgressDialog(context, context.getString(message));
    }

}
