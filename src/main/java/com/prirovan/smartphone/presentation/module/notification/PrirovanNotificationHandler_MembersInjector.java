/*
 * Dagger members injector for PrirovanNotificationHandler. Unlike a field injector, it calls the
 * public setUserManager method with a UserManager from the provider. The handler's constructor
 * triggers this injection.
 */
package com.prirovan.smartphone.presentation.module.notification;

import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirovanNotificationHandler_MembersInjector
    implements MembersInjector<PrirovanNotificationHandler> {
  private final Provider<UserManager> userManagerProvider;

  public PrirovanNotificationHandler_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PrirovanNotificationHandler> create(
      Provider<UserManager> userManagerProvider) {
    return new PrirovanNotificationHandler_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PrirovanNotificationHandler instance) {
    // A null target fails immediately with a clear message, before any UserManager is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUserManager(userManagerProvider.get());
  }
}
