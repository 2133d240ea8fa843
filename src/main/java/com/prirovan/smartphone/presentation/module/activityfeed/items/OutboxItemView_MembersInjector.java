/*
 * Assigns the workPortalViewModel field of an OutboxItemView from a Provider of
 * WorkPortalViewModel. injectMembers throws NullPointerException for a null view and otherwise
 * sets the field. The static create wraps a provider in an injector, and the static
 * injectWorkPortalViewModel sets the field directly without a null check.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.items;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutboxItemView_MembersInjector implements MembersInjector<OutboxItemView> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  public OutboxItemView_MembersInjector(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
  }

  public static MembersInjector<OutboxItemView> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    return new OutboxItemView_MembersInjector(workPortalViewModelProvider);
  }

  @Override
  public void injectMembers(OutboxItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether views share one view model depends on
    // that provider.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectWorkPortalViewModel(OutboxItemView instance,
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }
}
