/*
 * Fills the workPortalViewModel field of a FiltersView from a provider. injectMembers rejects a
 * null target and takes an instance from the provider on each call. The static method does the
 * same assignment without the null check.
 */
package com.prirovan.smartphone.common.widget;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersView_MembersInjector implements MembersInjector<FiltersView> {
    private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

    public FiltersView_MembersInjector(Provider<WorkPortalViewModel> workPortalViewModelProvider) {
        this.workPortalViewModelProvider = workPortalViewModelProvider;
    }

    public static MembersInjector<FiltersView> create(Provider<WorkPortalViewModel> workPortalViewModelProvider) {
        return new FiltersView_MembersInjector(workPortalViewModelProvider);
    }

    @Override
    public void injectMembers(FiltersView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on each call, so whether several views share one view
            // model depends on how the provider's binding is scoped.
            instance.workPortalViewModel = workPortalViewModelProvider.get();
        }
    }

    public static void injectWorkPortalViewModel(FiltersView instance,
                                          Provider<WorkPortalViewModel> workPortalViewModelProvider) {
        // A null instance fails here with a plain NullPointerException at the assignment, without
        // the explicit message.
        instance.workPortalViewModel = workPortalViewModelProvider.get();
    }
}
