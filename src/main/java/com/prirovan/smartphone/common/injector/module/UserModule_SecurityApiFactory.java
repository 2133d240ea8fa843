/*
 * Creates a SecurityApi from a Retrofit instance through UserModule.securityApi. get() fetches the
 * Retrofit from its provider on each call and throws NullPointerException with the given message
 * if the module returns null. The static proxy takes a Retrofit directly and returns the module's
 * result without that check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.SecurityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_SecurityApiFactory implements Factory<SecurityApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_SecurityApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecurityApi get() {
    // The Retrofit provider is asked again on each call, and this class keeps no SecurityApi
    // between calls.
    return Preconditions.checkNotNull(
        module.securityApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityApi> create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_SecurityApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UserModule#securityApi(Retrofit)}. */
  public static SecurityApi proxySecurityApi(UserModule instance, Retrofit retrofit) {
    return instance.securityApi(retrofit);
  }
}
