/*
 * Fills the three injected fields of AccountListActivity from their providers. The constructor and
 * create only store the providers. injectMembers calls get on each provider once per call and
 * assigns userManager, sessionViewModel and simplePreferences directly, so those fields must stay
 * non-private and in this package.
 */
package com.prirovan.smartphone.presentation.module.login;

import com.prirovan.smartphone.common.helpers.SimplePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  public AccountListActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<SimplePreferences> simplePreferencesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.simplePreferencesProvider = simplePreferencesProvider;
  }

  public static MembersInjector<AccountListActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<SimplePreferences> simplePreferencesProvider) {
    return new AccountListActivity_MembersInjector(
        userManagerProvider, sessionViewModelProvider, simplePreferencesProvider);
  }

  @Override
  public void injectMembers(AccountListActivity instance) {
    // A null target fails here with an explicit message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.sessionViewModel = sessionViewModelProvider.get();
    instance.simplePreferences = simplePreferencesProvider.get();
  }

  /**
   * Each static variant sets one field from its provider and, unlike injectMembers, makes no null
   * check.
   */
  public static void injectUserManager(
      AccountListActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectSessionViewModel(
      AccountListActivity instance, Provider<SessionViewModel> sessionViewModelProvider) {
    instance.sessionViewModel = sessionViewModelProvider.get();
  }

  public static void injectSimplePreferences(
      AccountListActivity instance, Provider<SimplePreferences> simplePreferencesProvider) {
    instance.simplePreferences = simplePreferencesProvider.get();
  }
}
