/*
 * A Dagger members injector for ActivityFeedFiltersFragment. It holds a Provider of
 * WorkPortalViewModel and writes provider.get() into the fragment's package-visible field.
 * injectMembers rejects a null fragment with an explicit message, while the static
 * injectWorkPortalViewModel assigns directly.
 */
package com.prirovan.smartphone.presentation.module.activityfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedFiltersFragment_MembersInjector implements MembersInjector<ActivityFeedFiltersFragment> {

  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  public ActivityFeedFiltersFragment_MembersInjector(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
  }

  public static MembersInjector<ActivityFeedFiltersFragment> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    return new ActivityFeedFiltersFragment_MembersInjector(workPortalViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityFeedFiltersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectWorkPortalViewModel(
      ActivityFeedFiltersFragment instance,
      Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    // With no null check, a null instance here fails on the field write instead of with the
    // message used in injectMembers.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

}
