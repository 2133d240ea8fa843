/*
 * Fills the injectable fields of InternalAccountListActivity from providers passed in at
 * construction. injectMembers sets the session view model and user manager twice: once through the
 * fields seen as AccountListActivity members and once through the fields seen from the subclass.
 * It also sets simplePreferences. Each assignment calls its provider's get() on its own.
 */
package com.prirovan.smartphone.presentation.module.login;

import com.prirovan.smartphone.common.helpers.SimplePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalAccountListActivity_MembersInjector implements MembersInjector<InternalAccountListActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  /**
   * Providers are stored as given and are asked for values only when injectMembers or a static
   * helper runs.
   */
  public InternalAccountListActivity_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<SimplePreferences> simplePreferencesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.simplePreferencesProvider = simplePreferencesProvider;
  }

  public static MembersInjector<InternalAccountListActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<SimplePreferences> simplePreferencesProvider) {
    return new InternalAccountListActivity_MembersInjector(
        userManagerProvider, sessionViewModelProvider, simplePreferencesProvider);
  }

  @Override
  public void injectMembers(InternalAccountListActivity instance) {
    // A null target fails fast with a NullPointerException instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AccountListActivity) instance).userManager = userManagerProvider.get();
    ((AccountListActivity) instance).sessionViewModel = sessionViewModelProvider.get();
    instance.simplePreferences = simplePreferencesProvider.get();
    instance.sessionViewModel = sessionViewModelProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets just this one field from its provider and leaves the rest of the activity untouched.
   */
  public static void injectSessionViewModel(InternalAccountListActivity instance,
      Provider<SessionViewModel> sessionViewModelProvider) {
    instance.sessionViewModel = sessionViewModelProvider.get();
  }

  /**
   * Sets just the user manager field the same way.
   */
  public static void injectUserManager(InternalAccountListActivity instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
