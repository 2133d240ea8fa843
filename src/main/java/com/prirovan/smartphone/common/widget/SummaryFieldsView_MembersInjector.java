/*
 * Dagger members injector that sets the workPortalViewModel field of a SummaryFieldsView from a
 * provider. Each injection calls the provider's get() again, so whether views share one view model
 * is decided by the provider, not here.
 */
package com.prirovan.smartphone.common.widget;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFieldsView_MembersInjector
    implements MembersInjector<SummaryFieldsView> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  public SummaryFieldsView_MembersInjector(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
  }

  public static MembersInjector<SummaryFieldsView> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    return new SummaryFieldsView_MembersInjector(workPortalViewModelProvider);
  }

  @Override
  public void injectMembers(SummaryFieldsView instance) {
    // A null instance fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  /**
   * Static form that needs no injector object; it skips the explicit null check, so a null
   * instance still fails with a NullPointerException, but only after get() has run.
   */
  public static void injectWorkPortalViewModel(
      SummaryFieldsView instance, Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }
}
