/*
 * Keeps its counters in a private SharedPreferences file, reached through one process-wide
 * instance built from the application context. monitor is called on each launch to count it and
 * record the first launch time; showRateDialogIfMeetsConditions then compares the counts with the
 * thresholds and shows the dialog. The answer either resets the start time or turns the dialog off
 * for good, and it is passed on to the listener if one is set.
 */
package com.prirovan.smartphone.presentation.module.rateus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.rateus.base.OnRateClickListener;
import com.prirovan.smartphone.presentation.module.rateus.helper.RateType;

import java.util.concurrent.TimeUnit;

/**
 * Counts the app's launches and the days since its install, and asks the user to rate the app
 * once both are reached. "Later" starts the days again, "never" and "rate" stop the dialog.
 */
public final class AppRate {

    private static final String PREF_FILE_NAME = "prirovan_app_rate";
    private static final String PREF_INSTALL_DATE = "install_date";
    private static final String PREF_LAUNCH_TIMES = "launch_times";
    private static final String PREF_SHOW_DIALOG = "show_dialog";

    /**
     * Thresholds: at least 3 counted launches and 7 whole days since the stored start time.
     */
    private static final int LAUNCH_TIMES = 3;
    private static final int INSTALL_DAYS = 7;

    private static AppRate singleton;

    private final SharedPreferences preferences;
    private boolean debug;
    private OnRateClickListener listener;

    private AppRate(Context context) {
        preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Uses the application context so the cached instance holds no activity; later calls return
     * that instance and ignore their own activity.
     */
    public static AppRate with(Activity activity) {
        if (singleton == null) {
            singleton = new AppRate(activity.getApplicationContext());
        }
        return singleton;
    }

    /**
     * With debug on, the dialog shows on every check, whatever the counts.
     */
    public AppRate setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppRate setOnClickListener(OnRateClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Counts one launch; the first one also stores the install date.
     */
    public void monitor() {
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains(PREF_INSTALL_DATE)) {
            // Written only when no install date exists yet, so later launches never move it; only
            // a "later" answer does.
            editor.putLong(PREF_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(PREF_LAUNCH_TIMES, preferences.getInt(PREF_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        // with() runs first, so singleton is set before meetsConditions is called on it.
        boolean show = with(activity).debug || singleton.meetsConditions();
        if (show) {
            singleton.showRateDialog(activity);
        }
        return show;
    }

    private boolean meetsConditions() {
        // A missing install date defaults to now and gives 0 days. toDays truncates: 6 days and 23
        // hours gives 6, which fails, while 3 launches and 8 days make the dialog show.
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()
                - preferences.getLong(PREF_INSTALL_DATE, System.currentTimeMillis()));
        return preferences.getBoolean(PREF_SHOW_DIALOG, true)
                && preferences.getInt(PREF_LAUNCH_TIMES, 0) >= LAUNCH_TIMES
                && days >= INSTALL_DAYS;
    }

    private void showRateDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, (dialog, which) -> {
                    openStore(activity);
                    answered(RateType.RATE);
                })
                .setNeutralButton(R.string.rate_dialog_later, (dialog, which) -> answered(RateType.LATER))
                .setNegativeButton(R.string.rate_dialog_never, (dialog, which) -> answered(RateType.NEVER))
                .show();
    }

    private void openStore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // The store page starts only when some app handles the market link; otherwise nothing
        // opens, but the answer is still recorded.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    private void answered(RateType rateType) {
        if (rateType == RateType.LATER) {
            // Restarting the day count makes the next prompt wait another 7 days; the launch count
            // is kept, so that condition already passes.
            preferences.edit().putLong(PREF_INSTALL_DATE, System.currentTimeMillis()).apply();
        } else {
            preferences.edit().putBoolean(PREF_SHOW_DIALOG, false).apply();
        }
        if (listener != null) {
            listener.onRateClick(rateType);
        }
    }
}
