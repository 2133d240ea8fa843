/*
 * Turns a push data message into assignment notifications for the signed-in user. onReceive sets
 * up a localized context and defers the work to a Handler. sendNotification parses the nested JSON
 * and checks that the message's User equals the user GUID of the last valid account. It then acts
 * on Type: Allocation raises the badge and posts a notification for the work item, and
 * DeAllocation lowers the badge and cancels that notification. Posts and cancels use the same key,
 * project GUID plus work item id as the tag and the work item id as the int id. After each change
 * the group summary is posted or removed.
 */
package com.prirovan.smartphone.presentation.module.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class PrirovanNotificationHandler {
    private static String TAG = PrirovanNotificationHandler.class.getCanonicalName();

    private UserManager userManager;

    /**
     * Set in onReceive. Every later step reads strings and system services from it, so they need
     * onReceive to run first.
     */
    private Context context;

    private Disposable disposable;

    public PrirovanNotificationHandler() {
        // Injection calls setUserManager, so userManager is set by the end of the constructor.
        PrirovanApp.getApp().getAppComponent().inject(this);
    }

    @Inject
    public void setUserManager(UserManager userManager) {
        this.userManager = userManager;
    }

    public void onReceive(Context baseContext, Bundle data) {
        // All notification text is later read from the context returned here.
        this.context = LocaleHelper.setLocaleWithLastLanguage(baseContext);

        // A plain Handler binds to the calling thread's looper, so this thread needs one. The
        // service calls this on the main looper. Only the "message" entry of the bundle is used.
        new Handler().post(() -> sendNotification(data.getString("message"), data));
    }


    private void sendNotification(String message, Bundle data) {
        try {
            Log.d(this.getClass().getName(), "Prirovan notification received");

            // The payload is nested: message is JSON whose "data" field is itself a JSON string,
            // so it is parsed a second time. Parse errors here are caught below and printed.
            String dataMessage = new JSONObject(message).getString("data");
            JSONObject dataMessageJsonObj = new JSONObject(dataMessage);

            // Accounts that fail isValidAccount are dropped, so nothing is shown for them.
            userManager.getLastAccount()
                    .filter(account -> account.isValidAccount())
                    .subscribe(
                            account -> {
                                String user = dataMessageJsonObj.optString("User");
                                if (account.getUserGuid().equals(user)) {
                                    String type = dataMessageJsonObj.optString("Type");
                                    switch (type) {
                                        case "Allocation":
                                            // The badge work is queued before the notification is
                                            // built. The "increase" or "decrease" string goes to
                                            // the service as its onErrorAction extra.
                                            updateActivitiesCountBadge("increase");
                                            allocationNotificationHandler(dataMessageJsonObj, account);
                                            break;
                                        case "DeAllocation":
                                            updateActivitiesCountBadge("decrease");
                                            deAllocationNotificationHandler(dataMessageJsonObj, account);
                                            break;
                                        // This type and any unlisted type cause no action.
                                        case "workitemclossed":
                                            break;
                                    }
                                } else {
                                    Log.d(TAG, "Notification ignored because user GUID doesn't match");
                                }
                            },
                            e -> Log.d(TAG, "GetLastAccountError: " + e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deAllocationNotificationHandler(JSONObject data, Account account) throws JSONException {
        String workItemIdString = data.getString("WorkItemId");
        // The same string is parsed as a long for the tag and as an int for the id. An id outside
        // int range throws NumberFormatException, and nothing is cancelled.
        Long workItemId = Long.parseLong(workItemIdString);
        int notificationId = Integer.parseInt(workItemIdString);
        // Example: project GUID "p1" and work item 42 give tag "p1:-42" with id 42, the same pair
        // allocationNotificationHandler posts.
        String tag = account.getServerConfiguration().getProjectGuid() + ":-" + workItemId;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(tag, notificationId);
        Log.d(TAG, "Notification cancelled. TAG: " + tag + ", NotificationId: " + notificationId);
        // The summary is recounted after the cancel so that it disappears once one assignment or
        // none remains.
        updateNotificationSummary();
    }

    private void allocationNotificationHandler(JSONObject data, Account account) throws JSONException {
        Log.d(TAG, "Allocation notification handler called. PAYLOAD: " + data.toString());
        String workItemIdString = data.getString("WorkItemId");
        String caseIdString = data.getString("CaseId");
        // WorkItemId and CaseId are required, and getString throws JSONException if either is
        // missing. CaseNumber is optional and becomes "" when absent.
        String caseNumber = data.optString("CaseNumber");
        Long workItemId = Long.parseLong(workItemIdString);
        Long caseId = Long.parseLong(caseIdString);
        int notificationId = Integer.parseInt(workItemIdString);
        String taskName = getLocalizedTaskName(data, account.getLanguage(), account.getSimpleLanguage());
        String content = context.getString(R.string.push_notification_case_word) + " " + caseNumber + ": " + taskName;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The group key is what countAssignmentNotifications matches on when it decides whether a
        // summary is needed.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(getSmallIcon())
                        .setLargeIcon(setLargeIcon())
                        .setContentTitle(context.getString(R.string.push_notification_assignation_title))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                        .setColor(getNotificationColor())
                        .setSound(alarmSound)
                        .setAutoCancel(true)
                        .setContentText(content)
                        .setNumber(0)
                        .setGroup(NotificationPreferences.ASSIGNATIONS_ALLOCATIONS_CHANNEL);

        // The work item id is used as the request code, so each work item gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras when the same id is posted again.
        mBuilder.setContentIntent(getPendingIntent(notificationId, caseId, workItemId));
        String tag = account.getServerConfiguration().getProjectGuid() + ":-" + workItemId;
        displayNotification(mBuilder, tag, notificationId);
        updateNotificationSummary();
    }

    private void displayNotification(NotificationCompat.Builder mBuilder, String tag, int id) {
        Log.d(TAG, "Notification asked to display. TAG: " + tag + ", NotificationId: " + id);

        // Channels exist only from Android O on, and older versions ignore them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(NotificationPreferences.ASSIGNATIONS_ALLOCATIONS_CHANNEL);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = mBuilder.build();
        ShortcutBadger.applyNotification(context, notification, 0);

        if (notificationManager != null) {
            // notify with the same tag and id replaces an existing notification instead of adding
            // a second one.
            notificationManager.notify(tag, id, notification);
            Log.d(TAG, "Notification displayed. TAG: " + tag + ", NotificationId: " + id);
        }
    }

    private void updateNotificationSummary() {
        // Below Android N this method does nothing, so no summary is posted or cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A summary is posted only while more than one assignment notification of the group is
            // active, not counting the summary itself.
            if (notificationManager != null && countAssignmentNotifications(notificationManager) > 1) {
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.push_category_assignedactivities_title))
                        .setSmallIcon(getSmallIcon())
                        .setLargeIcon(setLargeIcon())
                        .setGroup(NotificationPreferences.ASSIGNATIONS_ALLOCATIONS_CHANNEL)
                        .setGroupSummary(true)
                        .setAutoCancel(true);

                // The summary uses the channel constant as its tag and 0 as its id. It is left out
                // of the count by its group-summary flag. Example: two active assignments post it,
                // and after one is deallocated the count is 1 and it is cancelled.
                displayNotification(mBuilder, NotificationPreferences.ASSIGNATIONS_ALLOCATIONS_CHANNEL, 0);
            } else {
                notificationManager.cancel(NotificationPreferences.ASSIGNATIONS_ALLOCATIONS_CHANNEL, 0);
            }
        }
    }

    /**
     * Counts this app's active notifications in the assignment group, leaving out summary
     * notifications.
     */
    private int countAssignmentNotifications(NotificationManager notificationManager) {
        int count = 0;
        for (StatusBarNotification sbn : notificationManager.getActiveNotifications()) {
            Notification n = sbn.getNotification();
            if (NotificationPreferences.ASSIGNATIONS_ALLOCATIONS_CHANNEL.equals(n.getGroup())
                    && (n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * The case and work item ids go to MainActivity as extras, which opens the case in the renderer
     * once the account is ready; activityToOpen is built and flagged but not passed on.
     */
    private PendingIntent getPendingIntent(int notificationId, Long caseId, Long workItemId) {
        Intent intent = new Intent(context, MainActivity.class);
        Intent activityToOpen;
        activityToOpen = new Intent(context, RenderActivity.class);
        intent.putExtra("EXTRA_NOTIFICATION_CASE", caseId);
        intent.putExtra("EXTRA_NOTIFICATION_WORKITEM", workItemId);
        activityToOpen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private int getNotificationColor() {
        return ContextCompat.getColor(context, R.color.colorWarmGray);
    }

    private Bitmap setLargeIcon() {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    private int getSmallIcon() {
        // API 21 and later use the dedicated drawable, and older versions use the launcher mipmap.
        return Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_prirovan_icon : R.mipmap.ic_launcher;
    }

    private void updateActivitiesCountBadge(String onErrorAction) {
        Intent work = new Intent(context, UpdateActivitiesCountIntentService.class);
        work.putExtra("onErrorAction", onErrorAction);
        // Failures to queue the work are logged and swallowed, so the notification is still posted
        // or cancelled.
        try {
            UpdateActivitiesCountIntentService.enqueueWork(context, work);
        } catch (Exception e) {
            Log.d("Excepción lanzando el UpdateActivitiesCountIntentService", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * TaskName holds a JSON string with LocalizedValues, which is itself a JSON string, and
     * DefaultValue. The lookup tries the full language, then the simple language, then
     * DefaultValue. Example: language "es-ES", simple language "es" and LocalizedValues
     * {"es":"Revisar"} give "" for "es-ES" and then "Revisar". A TaskName that is not valid JSON
     * throws JSONException to the caller, and the allocation is not shown.
     */
    private String getLocalizedTaskName(JSONObject data, String language, String simpleLanguage) throws JSONException {
        String taskName = data.optString("TaskName");
        JSONObject jsonTaskName = new JSONObject(taskName);
        String localizedValues = jsonTaskName.optString("LocalizedValues");
        String taskNameLocalized = null;

        try {
            JSONObject jsonLocalizedValues = new JSONObject(localizedValues);
            taskNameLocalized = jsonLocalizedValues.optString(language);

            if (taskNameLocalized == null || (taskNameLocalized != null && taskNameLocalized.isEmpty())) {
                taskNameLocalized = jsonLocalizedValues.optString(simpleLanguage);
            }
        } catch (JSONException e) {
            //If the JSON is not valid just ignore the error, the taskNameLocalized var is going to be null
        }

        // If no localized value was found, DefaultValue is used, or "" when that is missing too.
        return taskNameLocalized != null && !(taskNameLocalized != null && taskNameLocalized.isEmpty()) ?
                taskNameLocalized :
                jsonTaskName.optString("DefaultValue", "");
    }
}
