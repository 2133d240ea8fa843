/*
 * Assigns the workPortalViewModel field of a DraftItemView from a Provider of WorkPortalViewModel.
 * injectMembers throws NullPointerException when given a null view and otherwise sets the field.
 * The static create wraps a provider in an injector, and the static injectWorkPortalViewModel sets
 * the field without a null check.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.items;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftItemView_MembersInjector implements MembersInjector<DraftItemView> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  public DraftItemView_MembersInjector(Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
  }

  public static MembersInjector<DraftItemView> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    return new DraftItemView_MembersInjector(workPortalViewModelProvider);
  }

  @Override
  public void injectMembers(DraftItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether drafts share one view model depends on the
    // provider.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectWorkPortalViewModel(DraftItemView instance,
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }
}
