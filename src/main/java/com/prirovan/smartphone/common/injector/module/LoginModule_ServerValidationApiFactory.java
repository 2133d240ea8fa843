/*
 * Produces an AuthenticationApi by asking a Retrofit provider for an instance and passing it to
 * LoginModule.serverValidationApi. The module and the provider are fixed at construction, and get
 * repeats the module call on every request. A null result causes a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ServerValidationApiFactory implements Factory<AuthenticationApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ServerValidationApiFactory(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    // The Retrofit is fetched on each call before the module runs. A null from serverValidationApi
    // makes checkNotNull throw with the quoted message.
    return Preconditions.checkNotNull(
        module.serverValidationApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationApi> create(
      LoginModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ServerValidationApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link LoginModule#serverValidationApi(Retrofit)}. */
  public static AuthenticationApi proxyServerValidationApi(
      LoginModule instance, Retrofit retrofit) {
    // Calls the module with a caller-supplied Retrofit, with no provider and no null check.
    return instance.serverValidationApi(retrofit);
  }
}
