/*
 * Produces a UserSessionApi by feeding a provided Retrofit into LoginModule.sessionApi. get
 * fetches the Retrofit and calls the module on every request without caching. A null result is
 * turned into a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.UserSessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_SessionApiFactory implements Factory<UserSessionApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_SessionApiFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSessionApi get() {
    // If sessionApi returns null, checkNotNull throws with the quoted message, so get returns only
    // non-null values.
    return Preconditions.checkNotNull(
        module.sessionApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSessionApi> create(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginModule_SessionApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link LoginModule#sessionApi(Retrofit)}. */
  public static UserSessionApi proxySessionApi(LoginModule instance, Retrofit retrofit) {
    // Calls the module directly with the given Retrofit and returns its result without a null
    // check.
    return instance.sessionApi(retrofit);
  }
}
