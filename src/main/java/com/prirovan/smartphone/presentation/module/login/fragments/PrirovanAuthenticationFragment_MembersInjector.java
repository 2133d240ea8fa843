/*
 * Sets the two @Inject fields of PrirovanAuthenticationFragment from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers calls get() on each provider
 * and writes both fields, and the static helpers write one field each from the provider passed in.
 */
package com.prirovan.smartphone.presentation.module.login.fragments;

import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PrirovanAuthenticationFragment from their providers; both fields are
 * package-private for this reason.
 */
public final class PrirovanAuthenticationFragment_MembersInjector
    implements MembersInjector<PrirovanAuthenticationFragment> {
  /**
   * Supplies the SessionViewModel written into accountsViewModel.
   */
  private final Provider<SessionViewModel> accountsViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PrirovanAuthenticationFragment_MembersInjector(
      Provider<SessionViewModel> accountsViewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.accountsViewModelProvider = accountsViewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PrirovanAuthenticationFragment> create(
      Provider<SessionViewModel> accountsViewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new PrirovanAuthenticationFragment_MembersInjector(
        accountsViewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PrirovanAuthenticationFragment instance) {
    // Fails fast with a clear message instead of a bare field-access exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so scoping in the component decides whether instances are
    // shared.
    instance.accountsViewModel = accountsViewModelProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAccountsViewModel(
      PrirovanAuthenticationFragment instance,
      Provider<SessionViewModel> accountsViewModelProvider) {
    instance.accountsViewModel = accountsViewModelProvider.get();
  }

  public static void injectUserManager(
      PrirovanAuthenticationFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
