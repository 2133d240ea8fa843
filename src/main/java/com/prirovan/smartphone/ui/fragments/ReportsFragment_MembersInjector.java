/*
 * Fills a ReportsFragment's AccountUIModel and its ReportsViewModel from the two providers given
 * at construction. injectMembers takes one value from each provider per call and writes it into
 * the fragment's package-visible field. The static injectAccountUIModel and injectViewModel set
 * just one field from a provider passed per call. Whether the fragment and the report rows see the
 * same workOnIt stream rests on the ReportsViewModel provider returning a shared instance.
 */
package com.prirovan.smartphone.ui.fragments;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
    private final Provider<AccountUIModel> accountUIModelProvider;

    private final Provider<ReportsViewModel> viewModelProvider;

    public ReportsFragment_MembersInjector(
            Provider<AccountUIModel> accountUIModelProvider,
            Provider<ReportsViewModel> viewModelProvider) {
        this.accountUIModelProvider = accountUIModelProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ReportsFragment> create(
            Provider<AccountUIModel> accountUIModelProvider,
            Provider<ReportsViewModel> viewModelProvider) {
        return new ReportsFragment_MembersInjector(accountUIModelProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(ReportsFragment instance) {
        // A null fragment fails here, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountUIModel = accountUIModelProvider.get();
        instance.viewModel = viewModelProvider.get();
    }

    public static void injectAccountUIModel(ReportsFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
        instance.accountUIModel = accountUIModelProvider.get();
    }

    public static void injectViewModel(ReportsFragment instance, Provider<ReportsViewModel> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }
}
