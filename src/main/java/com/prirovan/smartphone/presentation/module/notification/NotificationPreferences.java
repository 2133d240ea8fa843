/*
 * Shared string keys for push registration state, together with the two notification channel ids
 * used by the badge and assignment notifications.
 */
package com.prirovan.smartphone.presentation.module.notification;

public class NotificationPreferences {
    public static final String SENDER_ID = "<FCM_SENDER_ID>";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String REGISTRATION_ID = "registrationID";
    public static final String REGISTRATION_TOKEN = "FCMToken";
    public static final String REGISTRATION_USER = "registrationUser";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    /**
     * Used on Android O and later as the channel of the badge count notification.
     */
    public static final String ASSIGNATIONS_BADGE_CHANNEL = "com.prirovan.smartphone.presentation.module.notification.assignations.badge";
    /**
     * Used as the channel id, the group key and the tag of the group summary for assignment
     * notifications.
     */
    public static final String ASSIGNATIONS_ALLOCATIONS_CHANNEL = "com.prirovan.smartphone.presentation.module.notification.assignations.allocations";
}
