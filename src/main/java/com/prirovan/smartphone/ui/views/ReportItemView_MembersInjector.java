/*
 * Sets a ReportItemView's ReportsViewModel from the provider held since construction.
 * injectMembers refuses a null view and takes a fresh get() from the provider on each call.
 * injectReportsViewModel does the same for a provider passed in with the call, so the row shares
 * the view model only if the provider returns a shared instance.
 */
package com.prirovan.smartphone.ui.views;

import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportItemView_MembersInjector implements MembersInjector<ReportItemView> {
    private final Provider<ReportsViewModel> reportsViewModelProvider;

    public ReportItemView_MembersInjector(
            Provider<ReportsViewModel> reportsViewModelProvider) {
        this.reportsViewModelProvider = reportsViewModelProvider;
    }

    public static MembersInjector<ReportItemView> create(
            Provider<ReportsViewModel> reportsViewModelProvider) {
        return new ReportItemView_MembersInjector(reportsViewModelProvider);
    }

    @Override
    public void injectMembers(ReportItemView instance) {
        // A null view fails with this message before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.reportsViewModel = reportsViewModelProvider.get();
    }

    public static void injectReportsViewModel(ReportItemView instance, Provider<ReportsViewModel> reportsViewModelProvider) {
        instance.reportsViewModel = reportsViewModelProvider.get();
    }
}
