/*
 * Fills the fragment's injected userManager field from a Provider, either through the
 * MembersInjector interface or through the static helper.
 */
package com.prirovan.smartphone.presentation.module.authentication.federated;

import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FederatedClientFragment_MembersInjector implements MembersInjector<FederatedClientFragment> {
  private final Provider<UserManager> userManagerProvider;

  public FederatedClientFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FederatedClientFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new FederatedClientFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FederatedClientFragment instance) {
    // A null fragment is rejected with an exception; the static helper below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on every injection, so whether fragments share one
    // UserManager depends on how the provider is scoped.
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(
      FederatedClientFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
