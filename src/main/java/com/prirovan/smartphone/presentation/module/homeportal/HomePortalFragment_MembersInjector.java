/*
 * Sets HomePortalFragment's homePortalViewModel field from a Provider, asking the provider on each
 * injection.
 */
package com.prirovan.smartphone.presentation.module.homeportal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePortalFragment_MembersInjector implements MembersInjector<HomePortalFragment> {
  /**
   * Source of the view model; get() is called once per injected fragment.
   */
  private final Provider<HomePortalViewModel> homePortalViewModelProvider;

  public HomePortalFragment_MembersInjector(Provider<HomePortalViewModel> homePortalViewModelProvider) {
    this.homePortalViewModelProvider = homePortalViewModelProvider;
  }

  public static MembersInjector<HomePortalFragment> create(Provider<HomePortalViewModel> homePortalViewModelProvider) {
    return new HomePortalFragment_MembersInjector(homePortalViewModelProvider);
  }

  @Override
  public void injectMembers(HomePortalFragment instance) {
    // A null instance is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePortalViewModel = homePortalViewModelProvider.get();
  }

  /**
   * Static form that sets the field on the given instance with no null check.
   */
  public static void injectHomePortalViewModel(HomePortalFragment instance,
      Provider<HomePortalViewModel> homePortalViewModelProvider) {
    instance.homePortalViewModel = homePortalViewModelProvider.get();
  }
}
