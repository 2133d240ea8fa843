/*
 * Supplies NotificationsApi by taking Retrofit from its provider and calling
 * UserModule.notificationsApi on every get. The factory caches nothing, and a null proxy throws a
 * NullPointerException instead of being injected.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_NotificationsApiFactory implements Factory<NotificationsApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_NotificationsApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return Preconditions.checkNotNull(module.notificationsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsApi> create(UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_NotificationsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UserModule#notificationsApi(Retrofit)}. */
  public static NotificationsApi proxyNotificationsApi(UserModule instance, Retrofit retrofit) {
    // The proxy call has no null check, so a null from the module passes straight through.
    return instance.notificationsApi(retrofit);
  }
}
