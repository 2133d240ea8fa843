/*
 * Fills a SettingsActivity's three @Inject fields from Dagger Providers, which it receives through
 * its constructor or create. injectMembers rejects a null activity and then assigns each field
 * from its provider. The static inject methods set a single field. Each call asks the provider
 * again, so the provider's scope decides whether instances are shared.
 */
package com.prirovan.smartphone.presentation.module.settings;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    /**
     * Providers are kept, not values, so every injection fetches a fresh get().
     */
    private final Provider<ProfileViewModel> profileViewModelProvider;

    private final Provider<AccountUIModel> accountUIModelProvider;

    private final Provider<SimplePreferences> simplePreferencesProvider;

    public SettingsActivity_MembersInjector(
            Provider<ProfileViewModel> profileViewModelProvider,
            Provider<AccountUIModel> accountUIModelProvider,
            Provider<SimplePreferences> simplePreferencesProvider) {
        this.profileViewModelProvider = profileViewModelProvider;
        this.accountUIModelProvider = accountUIModelProvider;
        this.simplePreferencesProvider = simplePreferencesProvider;
    }

    /**
     * The same as the constructor, returned as a MembersInjector.
     */
    public static MembersInjector<SettingsActivity> create(
            Provider<ProfileViewModel> profileViewModelProvider,
            Provider<AccountUIModel> accountUIModelProvider,
            Provider<SimplePreferences> simplePreferencesProvider) {
        return new SettingsActivity_MembersInjector(profileViewModelProvider, accountUIModelProvider, simplePreferencesProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A null activity fails right away with a NullPointerException instead of partway through
        // the assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private fields directly, so this class must stay in the activity's
        // package.
        instance.profileViewModel = profileViewModelProvider.get();
        instance.accountUIModel = accountUIModelProvider.get();
        instance.simplePreferences = simplePreferencesProvider.get();
    }

    /**
     * Sets only one field, leaving the other two untouched.
     */
    public static void injectProfileViewModel(SettingsActivity instance, Provider<ProfileViewModel> profileViewModelProvider) {
        instance.profileViewModel = profileViewModelProvider.get();
    }

    public static void injectAccountUIModel(SettingsActivity instance, Provider<AccountUIModel> accountUIModelProvider) {
        instance.accountUIModel = accountUIModelProvider.get();
    }

    public static void injectSimplePreferences(SettingsActivity instance, Provider<SimplePreferences> simplePreferencesProvider) {
        instance.simplePreferences = simplePreferencesProvider.get();
    }
}
