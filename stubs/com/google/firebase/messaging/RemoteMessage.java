/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage. Firebase is not served and no push
 * can arrive from Google's servers here; the public constructor (the stand-in's own) lets a push
 * with a data map be handed to the app's FirebaseMessagingService.
 */
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    /**
     * Returns the map exactly as passed, even null, whereas the real getData never returns null.
     */
    public Map<String, String> getData() {
        return data;
    }
}
