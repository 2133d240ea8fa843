/*
 * Fills the dialog's injected workPortalViewModel field with a value taken from a Provider, either
 * through the MembersInjector interface or through the static helper.
 */
package com.prirovan.smartphone.presentation.module.activitysummary;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySummaryDialog_MembersInjector implements MembersInjector<ActivitySummaryDialog> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  public ActivitySummaryDialog_MembersInjector(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
  }

  public static MembersInjector<ActivitySummaryDialog> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    return new ActivitySummaryDialog_MembersInjector(workPortalViewModelProvider);
  }

  @Override
  public void injectMembers(ActivitySummaryDialog instance) {
    // A null target fails fast with an exception; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider, so whether dialogs share one view model depends on
    // how the provider is scoped.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectWorkPortalViewModel(
      ActivitySummaryDialog instance, Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }
}
