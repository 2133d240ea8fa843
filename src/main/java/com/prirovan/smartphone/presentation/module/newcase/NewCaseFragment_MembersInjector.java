/*
 * Sets the single injected view model field of a NewCaseFragment from a provider, either through
 * injectMembers, which first rejects a null fragment, or through the static setter with a provider
 * passed in.
 */
package com.prirovan.smartphone.presentation.module.newcase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCaseFragment_MembersInjector implements MembersInjector<NewCaseFragment> {
  private final Provider<NewCaseViewModel> newCaseViewModelProvider;

  public NewCaseFragment_MembersInjector(Provider<NewCaseViewModel> newCaseViewModelProvider) {
    this.newCaseViewModelProvider = newCaseViewModelProvider;
  }

  public static MembersInjector<NewCaseFragment> create(
      Provider<NewCaseViewModel> newCaseViewModelProvider) {
    return new NewCaseFragment_MembersInjector(newCaseViewModelProvider);
  }

  @Override
  public void injectMembers(NewCaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so a recreated fragment gets whatever it returns
    // at that time.
    instance.newCaseViewModel = newCaseViewModelProvider.get();
  }

  public static void injectNewCaseViewModel(
      NewCaseFragment instance, Provider<NewCaseViewModel> newCaseViewModelProvider) {
    instance.newCaseViewModel = newCaseViewModelProvider.get();
  }
}
