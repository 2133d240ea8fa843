/*
 * Sets a ReportSubItemView's ReportsViewModel from the provider held since construction.
 * injectMembers refuses a null view and asks the provider once per call. injectReportsViewModel
 * writes the same field from a provider passed in with the call, so every sub row reaches the same
 * workOnIt stream only if that provider returns a shared instance.
 */
package com.prirovan.smartphone.ui.views;

import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSubItemView_MembersInjector implements MembersInjector<ReportSubItemView> {
    private final Provider<ReportsViewModel> reportsViewModelProvider;

    public ReportSubItemView_MembersInjector(
            Provider<ReportsViewModel> reportsViewModelProvider) {
        this.reportsViewModelProvider = reportsViewModelProvider;
    }

    public static MembersInjector<ReportSubItemView> create(
            Provider<ReportsViewModel> reportsViewModelProvider) {
        return new ReportSubItemView_MembersInjector(reportsViewModelProvider);
    }

    @Override
    public void injectMembers(ReportSubItemView instance) {
        // Fails before the provider is asked when there is no view to fill.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.reportsViewModel = reportsViewModelProvider.get();
    }

    public static void injectReportsViewModel(ReportSubItemView instance, Provider<ReportsViewModel> reportsViewModelProvider) {
        instance.reportsViewModel = reportsViewModelProvider.get();
    }
}
