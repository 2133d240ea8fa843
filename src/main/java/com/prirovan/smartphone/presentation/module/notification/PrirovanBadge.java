/*
 * Keeps the launcher badge count in a singleton created on first use and saves it in the default
 * shared preferences so it survives restarts. The increase, decrease and show methods read or
 * change the count in memory and then call updateBadgeCount. On Xiaomi and Samsung devices,
 * updateBadgeCount posts a notification that carries the count for ShortcutBadger; on other
 * devices it sets the count directly. A successful update stores the new count both in memory and
 * in preferences.
 */
package com.prirovan.smartphone.presentation.module.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.prirovan.smartphone.R;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PrirovanBadge {

    final private static String TAG = PrirovanBadge.class.getSimpleName();

    private static final String BADGE_COUNT_IDENTIFIER = "PrirovanBadgeCount";
    /**
     * Built with the context of the first caller and reused for all later calls.
     */
    private static PrirovanBadge instance;
    private int lastCount;
    /**
     * Id of the last count notification posted. It starts at 0 for each process and is not saved.
     */
    private int currentNotificationId = 0;

    private PrirovanBadge(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Restores the last saved count, or 0 if none has been saved.
        lastCount = pref.getInt(BADGE_COUNT_IDENTIFIER, 0);
    }

    private static PrirovanBadge getInstance(Context context) {

        if (instance == null) {
            instance = new PrirovanBadge(context);
        }

        return instance;
    }

    public static void showBadgeWithLastCount(Context context) {
        updateBadgeCount(context, getInstance(context).lastCount);
    }

    public static void increaseBadgeCount(Context context) {
        // The count changes in memory first and is then passed on to be shown and saved. Example:
        // a saved count of 3 becomes 4.
        getInstance(context).lastCount += 1;
        updateBadgeCount(context, getInstance(context).lastCount);
    }

    public static void decreaseBadgeCount(Context context) {
        getInstance(context).lastCount -= 1;
        updateBadgeCount(context, getInstance(context).lastCount);
    }

    public static void updateBadgeCount(Context context, int count) {

        try {
            PrirovanBadge badge = getInstance(context);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (validateBrandToShowBadge()) {
                // The previous count notification is cancelled before a new one is posted under
                // the next id. Example: the first call cancels id 0 and posts 1, and the next call
                // cancels 1 and posts 2.
                mNotificationManager.cancel(badge.currentNotificationId);

                Notification.Builder builder = new Notification.Builder(context)
                        .setContentTitle(context.getString(R.string.push_category_pendingactivities_title) + ": " + count)
                        .setSmallIcon(Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_prirovan_icon : R.mipmap.ic_launcher);

                // Channels and the notification number exist only from Android O on, so older
                // versions skip both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId(NotificationPreferences.ASSIGNATIONS_BADGE_CHANNEL);
                    builder.setNumber(count);
                }

                Notification notification = builder.build();
                ShortcutBadger.applyNotification(context, notification, count);

                // The id is raised before notify, so the next call cancels exactly this
                // notification.
                badge.currentNotificationId += 1;
                mNotificationManager.notify(badge.currentNotificationId, notification);
            } else {
                ShortcutBadger.applyCount(context, count);
            }

            badge.lastCount = count;
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            pref.edit().putInt(BADGE_COUNT_IDENTIFIER, count).apply();
        } catch (Exception e) {
            Log.d(TAG, "Error updating the badge count: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static boolean validateBrandToShowBadge() {
        // The name is lower-cased and trimmed so that values like "Samsung " still match. Every
        // other brand returns false.
        String brand = Build.MANUFACTURER.toLowerCase().trim();
        switch (brand) {
            case "xiaomi":
            case "samsung":
                return true;
            default:
                return false;
        }
    }
}
