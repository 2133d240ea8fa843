/*
 * Dagger members injector that assigns a ValidateServerViewModel from its Provider to a fragment's
 * package-visible field; a new instance is obtained from the Provider on each call.
 */
package com.prirovan.smartphone.presentation.module.login.fragments;

import com.prirovan.smartphone.presentation.module.login.ValidateServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateServerFragment_MembersInjector
    implements MembersInjector<ValidateServerFragment> {
  private final Provider<ValidateServerViewModel> validateServerViewModelProvider;

  public ValidateServerFragment_MembersInjector(
      Provider<ValidateServerViewModel> validateServerViewModelProvider) {
    this.validateServerViewModelProvider = validateServerViewModelProvider;
  }

  @Override
  public void injectMembers(ValidateServerFragment instance) {
    // A null fragment is rejected with a NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.validateServerViewModel = validateServerViewModelProvider.get();
  }

  public static MembersInjector<ValidateServerFragment> create(
      Provider<ValidateServerViewModel> validateServerViewModelProvider) {
    return new ValidateServerFragment_MembersInjector(validateServerViewModelProvider);
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectValidateServerViewModel(
      ValidateServerFragment instance,
      Provider<ValidateServerViewModel> validateServerViewModelProvider) {
    instance.validateServerViewModel = validateServerViewModelProvider.get();
  }
}
