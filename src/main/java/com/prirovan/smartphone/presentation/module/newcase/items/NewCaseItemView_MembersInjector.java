/*
 * Dagger members injector for NewCaseItemView. injectMembers asks the provider for a
 * NewCaseViewModel and writes it into the view's package-visible field. Whether repeated calls
 * share one instance depends on how the provider is bound.
 */
package com.prirovan.smartphone.presentation.module.newcase.items;

import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCaseItemView_MembersInjector implements MembersInjector<NewCaseItemView> {
  private final Provider<NewCaseViewModel> newCaseViewModelProvider;

  public NewCaseItemView_MembersInjector(Provider<NewCaseViewModel> newCaseViewModelProvider) {
    this.newCaseViewModelProvider = newCaseViewModelProvider;
  }

  public static MembersInjector<NewCaseItemView> create(
      Provider<NewCaseViewModel> newCaseViewModelProvider) {
    return new NewCaseItemView_MembersInjector(newCaseViewModelProvider);
  }

  @Override
  public void injectMembers(NewCaseItemView instance) {
    // A null target fails here with a clear message, before any provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newCaseViewModel = newCaseViewModelProvider.get();
  }

  /**
   * Static form for callers that already hold a provider; it writes the same field but does no
   * null check.
   */
  public static void injectNewCaseViewModel(
      NewCaseItemView instance, Provider<NewCaseViewModel> newCaseViewModelProvider) {
    instance.newCaseViewModel = newCaseViewModelProvider.get();
  }
}
