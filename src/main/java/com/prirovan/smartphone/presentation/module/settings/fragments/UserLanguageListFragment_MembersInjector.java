/*
 * Sets the single injectable field of a UserLanguageListFragment, its ProfileViewModel, from the
 * provider given at construction. injectMembers refuses a null fragment and takes a new get() from
 * the provider on every call. injectProfileViewModel does the same with a provider passed in per
 * call.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLanguageListFragment_MembersInjector implements MembersInjector<UserLanguageListFragment> {
    private final Provider<ProfileViewModel> profileViewModelProvider;

    public UserLanguageListFragment_MembersInjector(
            Provider<ProfileViewModel> profileViewModelProvider) {
        this.profileViewModelProvider = profileViewModelProvider;
    }

    public static MembersInjector<UserLanguageListFragment> create(
            Provider<ProfileViewModel> profileViewModelProvider) {
        return new UserLanguageListFragment_MembersInjector(profileViewModelProvider);
    }

    @Override
    public void injectMembers(UserLanguageListFragment instance) {
        // Checked first, so a null fragment fails with this message rather than at the field write
        // below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.profileViewModel = profileViewModelProvider.get();
    }

    public static void injectProfileViewModel(UserLanguageListFragment instance, Provider<ProfileViewModel> profileViewModelProvider) {
        instance.profileViewModel = profileViewModelProvider.get();
    }
}
