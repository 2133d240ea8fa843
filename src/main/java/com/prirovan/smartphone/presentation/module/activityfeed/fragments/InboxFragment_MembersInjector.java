/*
 * Dagger members injector that sets InboxFragment's view model and account model fields.
 * injectMembers throws a NullPointerException for a null fragment, then assigns each field from
 * its provider, calling get() every time. The two static methods assign a single field each and
 * skip the null check. Direct assignment works because the fragment's fields are package-private
 * and this class shares their package.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.fragments;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;

  private final Provider<AccountUIModel> accountUIModelProvider;

  public InboxFragment_MembersInjector(
      Provider<WorkPortalViewModel> workPortalViewModelProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    this.workPortalViewModelProvider = workPortalViewModelProvider;
    this.accountUIModelProvider = accountUIModelProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<WorkPortalViewModel> workPortalViewModelProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    return new InboxFragment_MembersInjector(workPortalViewModelProvider, accountUIModelProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so the provider's scope decides whether fragments share one
    // view model.
    instance.workPortalViewModel = workPortalViewModelProvider.get();
    instance.accountUIModel = accountUIModelProvider.get();
  }

  public static void injectWorkPortalViewModel(
      InboxFragment instance, Provider<WorkPortalViewModel> workPortalViewModelProvider) {
    instance.workPortalViewModel = workPortalViewModelProvider.get();
  }

  public static void injectAccountUIModel(
      InboxFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
    // A null instance here fails only at the field assignment, not with the explicit message
    // above.
    instance.accountUIModel = accountUIModelProvider.get();
  }
}
