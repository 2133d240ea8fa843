package com.prirovan.smartphone.presentation.module.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.common.helpers.ToastUtils;
import com.prirovan.smartphone.domain.model.Account;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * NotificationSettings makes sure the device can receive push notifications and sets up the
 * notification channels.
 */
public class NotificationSettings {

    public static final String TAG = "NotificationSettings";

    private SimplePreferences simplePreferences;

    public NotificationSettings(SimplePreferences simplePreferences) {
        this.simplePreferences = simplePreferences;
    }

    /**
     * Start the registration process with the Notification Hub if the user chose to enable push notifications.
     * It also create the notification channels for activities allocation and activities count
     *
     * @param context Context used to access managers
     * @param account Current user account to verifies that push notification is enabled
     */
    public void startNotifications(Context context, Account account) {
        // Nothing is registered and no channel is created unless the account opted in; a disabled
        // account leaves existing channels untouched.
        if (account.isPushNotificationsEnabled()) {
            registerWithNotificationHubs(context);
            // NotificationChannel exists only from API 26 (O); calling it on older devices would
            // fail, so channels are created only there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createNotificationsChannel(context);
            }
        }
    }

    /**
     * Try to register this device in the NH with the required token
     *
     * @param context Current Activity context
     */
    private void registerWithNotificationHubs(Context context) {
        // Registration is skipped when Play Services is missing, because the instance ID token
        // comes from Firebase, which depends on it.
        if (checkPlayServices(context)) {
            // Start IntentService to register this application with Firebase.
            Intent intent = new Intent(context, RegistrationIntentService.class);
            RegistrationIntentService.enqueueWork(context, intent);
        }
    }

    /**
     * Check if Google Play Services is updated and ready
     *
     * @param context Current Activity context
     * @return True of Google Play Services is ready, False otherwise
     */
    private boolean checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS counts as unavailable, including errors the user could
        // resolve by updating Play Services.
        if (resultCode != ConnectionResult.SUCCESS) {
            // A toast is shown only for errors the user cannot resolve; resolvable ones return
            // false silently with no resolution dialog.
            if (!apiAvailability.isUserResolvableError(resultCode)) {
                Log.i(TAG, "This device is not supported by Google Play Services.");
                ToastUtils.showError("This device is not supported by Google Play Services.", context);
            }
            return false;
        }
        return true;
    }

    /**
     * Create the notifications channels that will be used to manage and show the push notifications to the user
     *
     * @param context Current Activity context
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationsChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the notification channel for assigned activities
        String assignedActivitiesID = "com.prirovan.smartphone.presentation.module.notification.assignations.allocations";

        // Channel IDs must stay stable: creating a channel with an existing ID only updates its
        // name and description, while a new ID would leave the old channel behind.
        NotificationChannel assignedActivitiesChannel = new NotificationChannel(assignedActivitiesID,
                context.getString(R.string.push_category_assignedactivities_title), NotificationManager.IMPORTANCE_HIGH);
        assignedActivitiesChannel.setDescription(context.getString(R.string.push_category_assignedactivities_description));
        // Assignment alerts are high importance but never add to the launcher badge, so the badge
        // reflects only the pending count channel.
        assignedActivitiesChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(assignedActivitiesChannel);

        // The badge channel is created only when PrirovanBadge accepts the device brand; otherwise
        // only the assignment channel exists.
        if (PrirovanBadge.validateBrandToShowBadge()) {
            // Create the notification channel for pending activities
            String pendingActivitiesID = "com.prirovan.smartphone.presentation.module.notification.assignations.badge";
            NotificationChannel pendingActivitiesChannel = new NotificationChannel(pendingActivitiesID,
                    context.getString(R.string.push_category_pendingactivities_title), NotificationManager.IMPORTANCE_MIN);
            pendingActivitiesChannel.setShowBadge(true);
            pendingActivitiesChannel.setDescription(context.getString(R.string.push_category_pendingactivities_description));
            notificationManager.createNotificationChannel(pendingActivitiesChannel);
        }
    }
}
