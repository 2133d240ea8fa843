/*
 * Fills the two injected fields of an OAuthClientFragment from providers: injectMembers sets both
 * at once, while the static methods each set one field from a provider passed in. Each call asks
 * the provider again, so the fragment gets whatever the provider returns at that moment.
 */
package com.prirovan.smartphone.presentation.module.authentication.oauth;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuthClientFragment_MembersInjector implements MembersInjector<OAuthClientFragment> {
  private final Provider<SimplePreferences> simplePreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  public OAuthClientFragment_MembersInjector(
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory used in place of the constructor; the same two providers serve every later
   * injection.
   */
  public static MembersInjector<OAuthClientFragment> create(
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    return new OAuthClientFragment_MembersInjector(simplePreferencesProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OAuthClientFragment instance) {
    // Fails fast on a null fragment instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.simplePreferences = simplePreferencesProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectSimplePreferences(
      OAuthClientFragment instance, Provider<SimplePreferences> simplePreferencesProvider) {
    instance.simplePreferences = simplePreferencesProvider.get();
  }

  public static void injectUserManager(
      OAuthClientFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
