/*
 * Dagger members injector for SubProcessView. injectMembers fetches a NewCaseViewModel from the
 * provider and assigns it to the view's package-visible field. The injection is triggered from the
 * view's init method.
 */
package com.prirovan.smartphone.presentation.module.newcase.views;

import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubProcessView_MembersInjector implements MembersInjector<SubProcessView> {
  private final Provider<NewCaseViewModel> newCaseViewModelProvider;

  public SubProcessView_MembersInjector(Provider<NewCaseViewModel> newCaseViewModelProvider) {
    this.newCaseViewModelProvider = newCaseViewModelProvider;
  }

  public static MembersInjector<SubProcessView> create(
      Provider<NewCaseViewModel> newCaseViewModelProvider) {
    return new SubProcessView_MembersInjector(newCaseViewModelProvider);
  }

  @Override
  public void injectMembers(SubProcessView instance) {
    // A null target fails immediately with a clear message, and the provider is never asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newCaseViewModel = newCaseViewModelProvider.get();
  }

  /**
   * Static form for callers that already hold a provider; it performs the same assignment but has
   * no null check.
   */
  public static void injectNewCaseViewModel(
      SubProcessView instance, Provider<NewCaseViewModel> newCaseViewModelProvider) {
    instance.newCaseViewModel = newCaseViewModelProvider.get();
  }
}
