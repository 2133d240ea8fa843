/*
 * Refreshes the launcher badge with the count of pending activities for the last signed-in
 * account. Callers queue work through enqueueWork with an optional "onErrorAction" extra, which
 * onHandleWork reads and passes to updateActivitiesCount. That method loads the last account and
 * applies its server URL and tokens. If the account is valid, has push enabled and runs a server
 * version that supports the count, it fetches the count and sets the badge to it. When the count
 * request fails, the extra decides whether the badge is raised, lowered or shown with its last
 * stored count. Every other outcome resets the badge to zero.
 */
package com.prirovan.smartphone.presentation.module.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.util.Log;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * This {@link JobIntentService} will handles the devices Activities count process
 */

public class UpdateActivitiesCountIntentService extends JobIntentService {

    private static final String TAG = "UpdateActivitiesCountIntentService";

    /**
     * Job ID for this service's queued work, distinct from the 200 used by the registration
     * service.
     */
    private static final int JOB_ID = 100;

    /**
     * Values callers can put in the "onErrorAction" extra to move the badge by one when the count
     * cannot be fetched.
     */
    public static final String ON_ERROR_INCREASE = "increase";
    public static final String ON_ERROR_DECREASE = "decrease";

    private int mActivitiesCount;

    private Disposable disposable;

    @Inject
    UserManager userManager;

    @Inject
    NotificationRepository notificationRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        PrirovanApp.get(this).getAppComponent().inject(this);

    }

    /**
     * Enqueue a new work for a new job to the JobIntentService
     *
     * @param context The current application context
     * @param work    The intent that will be used for the service to initialize
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UpdateActivitiesCountIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Null when the extra was not supplied; updateActivitiesCount treats that like an empty
        // value.
        String onErrorAction = intent.getStringExtra("onErrorAction");

        Log.d(TAG, "onHandleIntent -> onErrorAction = " + onErrorAction);

        updateActivitiesCount(onErrorAction);
    }

    private void updateActivitiesCount(final String onErrorAction) {
        try {
            userManager.getLastAccount()
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnError(throwable ->
                    {
                        Log.d(TAG, "updateActivitiesCount -> hasValidAccount -> Error: " + throwable.getMessage());
                        throwable.printStackTrace();
                        PrirovanBadge.updateBadgeCount(getApplicationContext(), 0);
                    })
                    .subscribe(
                    account -> {
                        // The account's server URL and tokens are applied before any count request
                        // is made below.
                        EndPointsHelper.setServerUrl(account.getServerUrl());
                        userManager.updateTokensWithAccount(account);
                        String serverVersion = account.getServerVersion();

                        // All three checks must pass. For example, a valid account on a supported
                        // server with push disabled takes the else branch and clears the badge to
                        // zero.
                        if (account.isValidAccount() && account.isPushNotificationsEnabled()
                                && PrirovanUtils.isActivitiesCountBadgeSupported(serverVersion)) {
                            notificationRepository.getActivitiesCount()
                                    .subscribe(
                                            activitiesCountResponse ->
                                            {
                                                // The count from the response goes to the badge
                                                // helper unchanged.
                                                int activitiesCount = activitiesCountResponse.count;
                                                Log.d(TAG, "updateActivitiesCount -> Activities count: " + activitiesCount);
                                                PrirovanBadge.updateBadgeCount(getApplicationContext(), activitiesCount);
                                            }
                                            , throwable ->
                                            {
                                                Log.d(TAG, "updateActivitiesCount -> GetActivitiesCount -> error:" + throwable.getMessage());
                                                throwable.printStackTrace();

                                                // The null check comes first because switching on a
                                                // null String throws NullPointerException; a null or
                                                // empty action keeps the last stored count.
                                                if (onErrorAction==null || onErrorAction.isEmpty())
                                                    PrirovanBadge.showBadgeWithLastCount(getApplicationContext());
                                                else {
                                                    switch (onErrorAction) {
                                                        case ON_ERROR_INCREASE:
                                                            PrirovanBadge.increaseBadgeCount(getApplicationContext());
                                                            break;
                                                        case ON_ERROR_DECREASE:
                                                            PrirovanBadge.decreaseBadgeCount(getApplicationContext());
                                                            break;
                                                        // Any unrecognised action, such as "reset", falls
                                                        // back to the last stored count, the same as a
                                                        // missing one.
                                                        default:
                                                            // Show the badge with the last count stored in preferences
                                                            PrirovanBadge.showBadgeWithLastCount(getApplicationContext());
                                                            break;
                                                    }
                                                }
                                            }
                                    );
                        } else {
                            Log.d(TAG, "updateActivitiesCount -> Current server doesn't support Activities Badge Count. Server version: " + account.getServerVersion());

                            // Clean the badge's counter
                            PrirovanBadge.updateBadgeCount(getApplicationContext(), 0);
                        }
                    }
                    , throwable ->
                    {
                        Log.d(TAG, "updateActivitiesCount -> hasValidAccount -> Error : " + throwable.getMessage());
                        throwable.printStackTrace();
                        PrirovanBadge.updateBadgeCount(getApplicationContext(), 0);
                    }
            );
        } catch (Exception e) {
            // Catches only exceptions thrown while building the subscription; asynchronous errors
            // are handled by the consumers above.
            Log.d(TAG, "Failed updating the badge", e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
