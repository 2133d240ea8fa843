/*
 * Copies OutboxFragment's two dependencies from Dagger providers into its package-private @Inject
 * fields. injectMembers fills both fields at once, while each static helper fills a single field.
 * Each call asks its provider again, so the provider's scope decides whether a fragment gets a
 * shared instance or a new one.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.fragments;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutboxFragment_MembersInjector implements MembersInjector<OutboxFragment> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  private final Provider<AccountUIModel> accountUIModelProvider;

  public OutboxFragment_MembersInjector(
      Provider<WorkPortalViewModel> workPortalViewModelProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
    this.accountUIModelProvider = accountUIModelProvider;
  }

  public static MembersInjector<OutboxFragment> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    return new OutboxFragment_MembersInjector(workPortalViewModelProvider, accountUIModelProvider);
  }

  @Override
  public void injectMembers(OutboxFragment instance) {
    if (instance == null) {
      // Fails before any provider is asked, so no dependency is created for a null target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which is why this class lives in the fragment's package.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
    instance.accountUIModel = accountUIModelProvider.get();
  }

  public static void injectWorkPortalViewModel(
      OutboxFragment instance, Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectAccountUIModel(
      OutboxFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
    instance.accountUIModel = accountUIModelProvider.get();
  }
}
