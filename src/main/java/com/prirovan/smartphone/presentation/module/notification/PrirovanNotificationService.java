/*
 * Receives push events from Firebase Cloud Messaging. A new token queues RegistrationIntentService
 * work. A data message is handed to a new PrirovanNotificationHandler on the main thread. Only the
 * message's "message" entry is passed on.
 */
package com.prirovan.smartphone.presentation.module.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * SERVICIO DE DETECCIÓN Y RECEPCION DE NOTIFICACIONES
 *
 */
public class PrirovanNotificationService extends FirebaseMessagingService {
    private static final String TAG = PrirovanNotificationService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshing FCM Registration Token");
        RegistrationIntentService.enqueueWork(this, new Intent(this, RegistrationIntentService.class));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "New FCM Message");

        Map<String, String> data = message.getData();

        // Messages with an empty data map are ignored.
        if (data.size() > 0) {
            // Posting to the main looper gives the handler's own new Handler() a looper to bind
            // to.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Each message gets a fresh handler, so the context it stores is never shared
                // between messages.
                PrirovanNotificationHandler prirovanNotificationHandler = new PrirovanNotificationHandler();

                Bundle bundle = new Bundle();
                bundle.putString("message", message.getData().get("message"));

                prirovanNotificationHandler.onReceive(getApplicationContext(), bundle);
            });
        }
    }
}
