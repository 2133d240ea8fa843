/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService. Firebase is not served,
 * and the real service is fed by the Play services app. This is a plain Service whose callbacks
 * do nothing until a subclass overrides them; a push is delivered by calling onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
