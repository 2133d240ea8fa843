/*
 * Sets the single @Inject field of QRScannerFragment. The constructor or create stores a
 * SessionViewModel provider. injectMembers rejects a null instance and then writes the field from
 * a fresh get(), and the static helper does the same with a provider passed in.
 */
package com.prirovan.smartphone.presentation.module.login.fragments;

import com.prirovan.smartphone.presentation.module.login.SessionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRScannerFragment_MembersInjector
    implements MembersInjector<QRScannerFragment> {
  private final Provider<SessionViewModel> accountsViewModelProvider;

  public QRScannerFragment_MembersInjector(
      Provider<SessionViewModel> accountsViewModelProvider) {
    this.accountsViewModelProvider = accountsViewModelProvider;
  }

  public static MembersInjector<QRScannerFragment> create(
      Provider<SessionViewModel> accountsViewModelProvider) {
    return new QRScannerFragment_MembersInjector(accountsViewModelProvider);
  }

  @Override
  public void injectMembers(QRScannerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from the provider on every call, so sharing depends on the component's
    // scoping.
    instance.accountsViewModel = accountsViewModelProvider.get();
  }

  public static void injectAccountsViewModel(
      QRScannerFragment instance, Provider<SessionViewModel> accountsViewModelProvider) {
    instance.accountsViewModel = accountsViewModelProvider.get();
  }
}
