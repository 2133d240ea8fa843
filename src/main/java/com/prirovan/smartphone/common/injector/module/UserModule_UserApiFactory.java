/*
 * Creates a UserApi from a Retrofit instance through UserModule.userApi. get() fetches the
 * Retrofit from its provider on each call and throws NullPointerException with the given message
 * if the module returns null. The static proxy takes a Retrofit directly and returns the result
 * without that check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_UserApiFactory implements Factory<UserApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_UserApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // The Retrofit provider is queried again on every call, and nothing is cached in this class.
    return Preconditions.checkNotNull(
        module.userApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_UserApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UserModule#userApi(Retrofit)}. */
  public static UserApi proxyUserApi(UserModule instance, Retrofit retrofit) {
    return instance.userApi(retrofit);
  }
}
