/*
 * Fills the two injectable fields of a UserInformationFragment, its AccountUIModel and its
 * ProfileViewModel, from providers handed in at construction. injectMembers asks each provider for
 * one value per call and writes it straight into the fragment's package-visible field. Whether the
 * fragment shares these objects with other screens therefore depends on how each provider is
 * scoped. The static inject methods set one field alone, from a provider passed in with the call.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationFragment_MembersInjector implements MembersInjector<UserInformationFragment> {
    private final Provider<AccountUIModel> accountUIModelProvider;

    private final Provider<ProfileViewModel> profileViewModelProvider;

    public UserInformationFragment_MembersInjector(
            Provider<AccountUIModel> accountUIModelProvider,
            Provider<ProfileViewModel> profileViewModelProvider) {
        this.accountUIModelProvider = accountUIModelProvider;
        this.profileViewModelProvider = profileViewModelProvider;
    }

    public static MembersInjector<UserInformationFragment> create(
            Provider<AccountUIModel> accountUIModelProvider,
            Provider<ProfileViewModel> profileViewModelProvider) {
        return new UserInformationFragment_MembersInjector(accountUIModelProvider, profileViewModelProvider);
    }

    @Override
    public void injectMembers(UserInformationFragment instance) {
        // A null fragment fails at once with a clear message, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two fields are independent: each comes from its own provider, and a failing get() on
        // the first leaves the second unset.
        instance.accountUIModel = accountUIModelProvider.get();
        instance.profileViewModel = profileViewModelProvider.get();
    }

    public static void injectAccountUIModel(UserInformationFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
        instance.accountUIModel = accountUIModelProvider.get();
    }

    public static void injectProfileViewModel(UserInformationFragment instance, Provider<ProfileViewModel> profileViewModelProvider) {
        instance.profileViewModel = profileViewModelProvider.get();
    }
}
