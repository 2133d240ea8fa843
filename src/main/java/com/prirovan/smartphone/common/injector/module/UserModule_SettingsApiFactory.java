/*
 * Creates a SettingsApi from a Retrofit instance through UserModule.settingsApi. get() fetches the
 * Retrofit from its provider on each call and throws NullPointerException with the given message
 * if the module returns null. The static proxy takes a Retrofit directly and returns the module's
 * result without that check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_SettingsApiFactory implements Factory<SettingsApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_SettingsApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // The Retrofit provider is asked again on each call, and this class keeps no SettingsApi
    // between calls.
    return Preconditions.checkNotNull(
        module.settingsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsApi> create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_SettingsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UserModule#settingsApi(Retrofit)}. */
  public static SettingsApi proxySettingsApi(UserModule instance, Retrofit retrofit) {
    return instance.settingsApi(retrofit);
  }
}
