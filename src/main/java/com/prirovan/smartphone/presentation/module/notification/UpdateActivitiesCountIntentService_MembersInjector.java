/*
 * Assigns the two @Inject fields of UpdateActivitiesCountIntentService from Dagger providers.
 * injectMembers sets both, and each static inject method sets one. This depends on the service's
 * fields staying package-private, since they are assigned directly from this package.
 */
package com.prirovan.smartphone.presentation.module.notification;

import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivitiesCountIntentService_MembersInjector
        implements MembersInjector<UpdateActivitiesCountIntentService> {
    /**
     * Each provider is called once per injection, so whether instances are shared follows the
     * provider's scope.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    public UpdateActivitiesCountIntentService_MembersInjector(
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        this.userManagerProvider = userManagerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static MembersInjector<UpdateActivitiesCountIntentService> create(
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        return new UpdateActivitiesCountIntentService_MembersInjector(
                userManagerProvider, notificationRepositoryProvider);
    }

    @Override
    public void injectMembers(UpdateActivitiesCountIntentService instance) {
        // A null service is rejected before either field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // userManager is set before notificationRepository, so a throwing second provider leaves
        // the first field already assigned.
        instance.userManager = userManagerProvider.get();
        instance.notificationRepository = notificationRepositoryProvider.get();
    }

    public static void injectUserManager(
            UpdateActivitiesCountIntentService instance, Provider<UserManager> userManagerProvider) {
        instance.userManager = userManagerProvider.get();
    }

    public static void injectNotificationRepository(
            UpdateActivitiesCountIntentService instance,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        instance.notificationRepository = notificationRepositoryProvider.get();
    }
}
