/*
 * Sets the two injected fields of a ProfileFragment, profileViewModel and accountUIModel, from
 * their Providers. injectMembers checks for null and then fills both, in that order. The static
 * inject methods fill one field each without the null check. Each call asks the provider again, so
 * whether the fragment shares instances with other screens depends on how the providers are bound.
 */
package com.prirovan.smartphone.presentation.module.settings;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<ProfileViewModel> profileViewModelProvider;

    private final Provider<AccountUIModel> accountUIModelProvider;

    public ProfileFragment_MembersInjector(
            Provider<ProfileViewModel> profileViewModelProvider,
            Provider<AccountUIModel> accountUIModelProvider) {
        this.profileViewModelProvider = profileViewModelProvider;
        this.accountUIModelProvider = accountUIModelProvider;
    }

    public static MembersInjector<ProfileFragment> create(
            Provider<ProfileViewModel> profileViewModelProvider,
            Provider<AccountUIModel> accountUIModelProvider) {
        return new ProfileFragment_MembersInjector(profileViewModelProvider, accountUIModelProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.profileViewModel = profileViewModelProvider.get();
        instance.accountUIModel = accountUIModelProvider.get();
    }

    /**
     * With no null check, a null instance throws NullPointerException on the field write; the same
     * holds for injectAccountUIModel.
     */
    public static void injectProfileViewModel(ProfileFragment instance, Provider<ProfileViewModel> profileViewModelProvider) {
        instance.profileViewModel = profileViewModelProvider.get();
    }

    public static void injectAccountUIModel(ProfileFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
        instance.accountUIModel = accountUIModelProvider.get();
    }
}
