/*
 * Sets AccountListView's package-private userManager field from its provider. injectMembers
 * rejects a null view; the static injectUserManager does the same assignment without that check.
 */
package com.prirovan.smartphone.presentation.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountListView_MembersInjector implements MembersInjector<AccountListView> {
  private final Provider<UserManager> userManagerProvider;

  public AccountListView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AccountListView> create(Provider<UserManager> userManagerProvider) {
    return new AccountListView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AccountListView instance) {
    // Fails at once with an explicit message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(
      AccountListView instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
