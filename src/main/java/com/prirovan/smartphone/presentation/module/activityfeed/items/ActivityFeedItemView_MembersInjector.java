/*
 * Assigns the workPortalViewModel field of an ActivityFeedItemView from a Provider of
 * WorkPortalViewModel. injectMembers throws NullPointerException for a null view and otherwise
 * sets the field. The static create builds an injector around a provider, and the static
 * injectWorkPortalViewModel sets the field on a given view without the null check.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.items;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedItemView_MembersInjector implements MembersInjector<ActivityFeedItemView> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  public ActivityFeedItemView_MembersInjector(Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
  }

  public static MembersInjector<ActivityFeedItemView> create(Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    return new ActivityFeedItemView_MembersInjector(workPortalViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityFeedItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether views share one view model depends on the
    // provider.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectWorkPortalViewModel(ActivityFeedItemView instance,
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }
}
