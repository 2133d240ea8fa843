/*
 * Gets the device's Firebase messaging token in the background and registers it with the server
 * through the notification repository. Callers queue work with enqueueWork. onCreate fills the
 * injected fields, and then onHandleWork calls storeHandle, which asks Firebase for the instance
 * ID asynchronously. On success the token is written to the default shared preferences under
 * "FCMToken". When the server call succeeds, its result is written under "registrationID".
 */
package com.prirovan.smartphone.presentation.module.notification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.JobIntentService;
import android.util.Log;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * This {@link JobIntentService} will handles the device registration process
 */
public class RegistrationIntentService extends JobIntentService {

    private static final String TAG = "RegistrationIntentService";

    /**
     * Job ID passed with every enqueue for this service, distinct from the 100 used by the
     * activities-count service.
     */
    private static final int JOB_ID = 200;
    /**
     * Last token received from Firebase; it is set inside the success callback and then passed to
     * the server registration.
     */
    String FCM_token = null;
    /**
     * Subscription to the server registration call; any earlier one is disposed before a new one
     * is stored here.
     */
    private Disposable disposable;

    @Inject
    SimplePreferences simplePreferences;

    @Inject
    UserManager userManager;

    @Inject
    NotificationRepository notificationRepository;

    /**
     * Enqueue a new work for a new job to the JobIntentService
     *
     * @param context The current application context
     * @param work    The intent that will be used for the service to initialize
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, RegistrationIntentService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before onHandleWork runs, because storeHandle relies on
        // notificationRepository.
        PrirovanApp.get(this).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        storeHandle();
    }

    private void storeHandle() {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    FCM_token = instanceIdResult.getToken();
                    Log.d(TAG, "FCM Registration Token received");
                    // The token is saved before the server call, so it is kept even when
                    // registration fails.
                    sharedPreferences.edit().putString("FCMToken", FCM_token).apply();

                    // Disposing the earlier subscription means this service instance tracks at
                    // most one registration request at a time.
                    if (disposable != null) {
                        disposable.dispose();
                    }

                    disposable = notificationRepository.registerDeviceToProject(FCM_token, "fcm")
                            .subscribe(registerDeviceResponse ->
                                    {
                                        Log.d(TAG, "Resultado register: " + registerDeviceResponse.isSuccessful);
                                        // Only a successful response replaces the stored
                                        // registration ID; on failure the earlier value, if any,
                                        // stays.
                                        if (registerDeviceResponse.isSuccessful) {
                                            String registrationId = registerDeviceResponse.value;
                                            sharedPreferences.edit().putString("registrationID", registrationId).apply();
                                        }
                                    }
                            ,
                                    error -> {
                                        Log.d(TAG, "Falló el register, server viejo o java");
                                        error.printStackTrace();
                                    }
                            );
                }
            });


        } catch (Exception e) {
            // Only exceptions thrown while requesting the token land here; errors from the server
            // call go to the error consumer above.
            Log.e(TAG, "Failed to complete registration", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
