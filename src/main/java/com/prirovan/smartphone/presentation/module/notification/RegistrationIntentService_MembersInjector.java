/*
 * Fills the three @Inject fields of RegistrationIntentService from Dagger providers. injectMembers
 * sets all three at once, while each static inject method sets one field from its own provider.
 * The direct assignments work because the fields are package-private and this class shares their
 * package.
 */
package com.prirovan.smartphone.presentation.module.notification;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector
        implements MembersInjector<RegistrationIntentService> {
    /**
     * One provider per injected field. Each is asked for a value on every injection, so whether
     * instances are shared depends on the provider's scope.
     */
    private final Provider<SimplePreferences> simplePreferencesProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    public RegistrationIntentService_MembersInjector(
            Provider<SimplePreferences> simplePreferencesProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        this.simplePreferencesProvider = simplePreferencesProvider;
        this.userManagerProvider = userManagerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static MembersInjector<RegistrationIntentService> create(
            Provider<SimplePreferences> simplePreferencesProvider,
            Provider<UserManager> userManagerProvider,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        return new RegistrationIntentService_MembersInjector(
                simplePreferencesProvider, userManagerProvider, notificationRepositoryProvider);
    }

    @Override
    public void injectMembers(RegistrationIntentService instance) {
        // A null service fails fast with NullPointerException before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are read in field order; if one throws, the fields already set keep their new
        // values.
        instance.simplePreferences = simplePreferencesProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.notificationRepository = notificationRepositoryProvider.get();
    }

    /**
     * Sets only simplePreferences and leaves the other two fields as they are.
     */
    public static void injectSimplePreferences(
            RegistrationIntentService instance,
            Provider<SimplePreferences> simplePreferencesProvider) {
        instance.simplePreferences = simplePreferencesProvider.get();
    }

    public static void injectUserManager(
            RegistrationIntentService instance, Provider<UserManager> userManagerProvider) {
        instance.userManager = userManagerProvider.get();
    }

    public static void injectNotificationRepository(
            RegistrationIntentService instance,
            Provider<NotificationRepository> notificationRepositoryProvider) {
        instance.notificationRepository = notificationRepositoryProvider.get();
    }
}
