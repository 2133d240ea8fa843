/*
 * Covers device registration and push handling against the test server. Registration runs as
 * enqueued work after sign-in and again after a new token, and its result is stored in the default
 * preferences. push builds a data message and hands it to a new instance of the messaging service.
 * notification finds the shown notification by its work item, using both the id and the tag
 * suffix. A tap is simulated by delivering the notification's saved intent to the main activity,
 * or by building the main activity from it after a restart, and the test then checks that the case
 * reaches the renderer's page.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.notification.PrirovanNotificationService;
import com.prirovan.smartphone.presentation.module.notification.RegistrationIntentService;
import com.prirovan.smartphone.presentation.module.notification.UpdateActivitiesCountIntentService;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The device registered after sign-in, a push shown and counted, its tap opening the case. */
public class PushNotificationsTest extends AppTest {

    /**
     * The "User" values put in pushes. Pushes naming ANA are shown, and pushes naming BEN are
     * ignored.
     */
    private static final String ANA = "0d6f3b52-7a41-4c1e-b2f9-8e5a1c3d7f01";
    private static final String BEN = "9c2e8d14-5b37-4f60-a1d8-3e7b0f6c2a02";

    @Test
    public void signingInRegistersTheDeviceAndANewTokenRegistersItAgain() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        // Registration is enqueued work, so it is run explicitly.
        runEnqueuedWork(RegistrationIntentService.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The registration id is stored only once the server has answered.
        waitFor(() -> preferences.contains("registrationID"));

        // The token stored by the app is the one Firebase hands out.
        assertEquals(fcmToken(), preferences.getString("FCMToken", ""));
        // The server answers the registration it holds for a device token it knows.
        String registration = preferences.getString("registrationID", "");
        assertEquals(registration, registerOnServer(fcmToken()));

        // A new token from Firebase registers the device again.
        preferences.edit().remove("registrationID").apply();
        // A new token must enqueue registration again, which is why the stored id was removed
        // first.
        Robolectric.buildService(PrirovanNotificationService.class).create().get().onNewToken("refreshed");
        runEnqueuedWork(RegistrationIntentService.class);
        waitFor(() -> preferences.contains("registrationID"));
        // The server hands back the same registration as before.
        assertEquals(registration, preferences.getString("registrationID", ""));
    }

    @Test
    public void pushesOfTheUserShowAndCancelTheirNotificationsAndMoveTheBadge() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        // A push for another user of the device is ignored.
        push(BEN, "Allocation", 10, 7, "ER-0007", "Submit expenses");
        push(ANA, "Allocation", 2, 1, "PR-0001", "Approve request");
        push(ANA, "Allocation", 3, 2, "PR-0002", "Register request");
        // Waits for the last push. The earlier push was handled before it, so work item 2 can be
        // read at once.
        waitFor(() -> notification(notifications, 3) != null);
        // The text combines the case number and the task name: "Case PR-0001: Approve request".
        assertEquals("Case PR-0001: Approve request",
                notification(notifications, 2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The other user's push left no notification.
        assertNull(notification(notifications, 10));

        runEnqueuedWork(UpdateActivitiesCountIntentService.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // The server reports the count as a JSON string, so it is parsed before comparing it with
        // the stored int.
        String count = new JSONObject(serverCall("ana.torres", "ana123", "PRIROVAN", "GET", "Api/Cases/Activities/Count", null)).getString("count");
        waitFor(() -> preferences.getInt("PrirovanBadgeCount", 0) > 0);
        assertEquals(Integer.parseInt(count), preferences.getInt("PrirovanBadgeCount", 0));

        // A deallocation for work item 2 cancels only that notification. Work item 3 stays.
        push(ANA, "DeAllocation", 2, 1, "PR-0001", "Approve request");
        waitFor(() -> notification(notifications, 2) == null);
        assertNotNull(notification(notifications, 3));
    }

    @Test
    public void tappingTheNotificationOpensItsCaseInThePortal() throws Exception {
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        // With this sign-in the inbox is the hybrid portal, whose page receives the case.
        View mashupView = waitForFragment(main, HybridPortalFragment.class).getView().findViewById(R.id.mashup_view);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        push(ANA, "Allocation", 3, 2, "PR-0002", "Register request");
        waitFor(() -> notification(notifications, 3) != null);
        PendingIntent tap = notification(notifications, 3).contentIntent;
        Intent opened = shadowOf(tap).getSavedIntent();
        // The tap's saved intent targets the main activity itself.
        assertEquals(main.getComponentName(), opened.getComponent());
        // MainActivity is single top and on top: the tap's intent comes to it, as Android delivers it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, opened);
        // The main activity also starts the renderer.
        started(main, RenderActivity.class);

        exec(mashupView, "ready", "workPortalReady");
        waitFor(() -> String.valueOf(lastScript(mashupView)).contains("changeCase"));
        // The script must match exactly: case 2, radNumber "2", work item 3 and task 0.
        assertEquals("prirovan.webpart.publish('changeCase', {idCase: 2, radNumber: \"2\" , idWorkitem: 3, idTask: 0});",
                lastScript(mashupView));
    }

    /** On a server whose inbox is the native work portal, the app running or not. */
    @Test
    public void tappingTheNotificationOpensItsCaseInTheRenderer() throws Exception {
        signedIn("ana.torres", "ana123", "PRIROVAN");
        waitForFragment(main, WorkPortalFragment.class);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        push(ANA, "Allocation", 3, 2, "PR-0002", "Register request");
        waitFor(() -> notification(notifications, 3) != null);
        Intent opened = shadowOf(notification(notifications, 3).contentIntent).getSavedIntent();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, opened);
        // The renderer receives the case id, 2, in EXTRA_NOTIFICATION_CASE.
        assertEquals(2, started(main, RenderActivity.class).getLongExtra("EXTRA_NOTIFICATION_CASE", 0));

        restart(); // the app's process is gone; the tap starts the main screen with its intent
        MainActivity tapped = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The renderer is built from the intent the cold-started main activity launched, and its
        // page must receive case 2 once it is ready.
        View page = Robolectric.buildActivity(RenderActivity.class, started(tapped, RenderActivity.class)).setup().get()
                .findViewById(R.id.mashup_view);
        exec(page, "ready", "workPortalReady");
        waitFor(() -> String.valueOf(lastScript(page)).contains("changeCase"));
        assertTrue(lastScript(page), lastScript(page).contains("{idCase: 2,"));
    }

    /** A data push whose "message" holds the payload the server sends (mashup.md §7). */
    private void push(String user, String type, int workItem, int caseId, String caseNumber, String task) throws Exception {
        // TaskName is itself a JSON string, and LocalizedValues is a JSON string nested inside it.
        JSONObject taskName = new JSONObject().put("DefaultValue", task)
                .put("LocalizedValues", new JSONObject().put("en-US", task).toString());
        // Ids are sent as strings. The whole data object is encoded once more as the string value
        // of "data" inside "message".
        JSONObject data = new JSONObject().put("User", user).put("Type", type).put("WorkItemId", String.valueOf(workItem))
                .put("CaseId", String.valueOf(caseId)).put("CaseNumber", caseNumber).put("TaskName", taskName.toString());
        String message = new JSONObject().put("data", data.toString()).toString();
        // Each push goes to a newly created service instance.
        Robolectric.buildService(PrirovanNotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("message", message)));
    }

    private static Notification notification(NotificationManager notifications, int workItem) {
        for (StatusBarNotification shown : shadowOf(notifications).getActiveNotifications()) {
            // Both the id and the tag must match. For work item 3 the tag must end in ":-3".
            if (shown.getId() == workItem && shown.getTag().endsWith(":-" + workItem)) return shown.getNotification();
        }
        return null;
    }

    private String fcmToken() throws Exception {
        // The one-element array lets the listener lambda hand back the token.
        String[] token = new String[1];
        // The listener runs asynchronously, so the token is waited for.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> token[0] = result.getToken());
        waitFor(() -> token[0] != null);
        return token[0];
    }

    private String registerOnServer(String token) throws Exception {
        // Sends a form-encoded body and returns the "value" field of the JSON answer.
        return new JSONObject(serverCall("ana.torres", "ana123", "PRIROVAN", "POST", "Api/PushNotifications/RegisterDevice",
                "deviceToken=" + token + "&provider=fcm")).getString("value");
    }
}
