/*
 * Sets AboutFragment's injected account model from a Dagger Provider. injectMembers rejects null
 * and calls get() on each injection; injectAccountUIModel does the same for one given provider.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sits in the fragment's package so it can write the package-private field.
 */
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<AccountUIModel> accountUIModelProvider;

    public AboutFragment_MembersInjector(
            Provider<AccountUIModel> accountUIModelProvider) {
        this.accountUIModelProvider = accountUIModelProvider;
    }

    public static MembersInjector<AboutFragment> create(
            Provider<AccountUIModel> accountUIModelProvider) {
        return new AboutFragment_MembersInjector(accountUIModelProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountUIModel = accountUIModelProvider.get();
    }

    public static void injectAccountUIModel(AboutFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
        instance.accountUIModel = accountUIModelProvider.get();
    }
}
