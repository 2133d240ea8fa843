/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId. Firebase is not served, and the real
 * client gets its token from the Play services app and Google's servers. This one makes a random
 * token once per process and hands it out in an already complete Task.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        // Works without a FirebaseApp, whereas the real getInstance throws IllegalStateException
        // when no default app is initialised.
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(new InstanceIdResult(token));
    }
}
