/*
 * Supplies a NotificationRepository by taking a NotificationsApi from its provider and passing it
 * to UserModule.provideNotificationRepository, throwing if the module returns null. The module and
 * provider are stored once, and the API is fetched again on each get(). The static proxy makes the
 * same call with an API object the caller supplies.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.NotificationsApi;
import com.prirovan.smartphone.data.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final UserModule module;
  private final Provider<NotificationsApi> notificationsApiProvider;

  public UserModule_ProvideNotificationRepositoryFactory(UserModule module, Provider<NotificationsApi> notificationsApiProvider) {
    this.module = module;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationRepository get() {
    // A null result reaches the caller as a NullPointerException with this message rather than as
    // a null repository.
    return Preconditions.checkNotNull(
        module.provideNotificationRepository(notificationsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationRepository> create(UserModule module, Provider<NotificationsApi> notificationsApiProvider) {
    return new UserModule_ProvideNotificationRepositoryFactory(module, notificationsApiProvider);
  }

  /** Proxies {@link UserModule#provideNotificationRepository(NotificationsApi)}. */
  public static NotificationRepository proxyProvideNotificationRepository(UserModule instance,
      NotificationsApi notificationsApi) {
    return instance.provideNotificationRepository(notificationsApi);
  }
}
