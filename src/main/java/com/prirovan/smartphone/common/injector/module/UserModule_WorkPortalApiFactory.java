/*
 * Creates a WorkPortalApi from a Retrofit instance through UserModule.workPortalApi. get() fetches
 * the Retrofit from its provider on each call and throws NullPointerException with the given
 * message if the module returns null. The static proxy takes a Retrofit directly and returns the
 * module's result without that check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.WorkPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_WorkPortalApiFactory implements Factory<WorkPortalApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_WorkPortalApiFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkPortalApi get() {
    // The Retrofit provider is asked again on each call, and this class keeps no WorkPortalApi
    // between calls.
    return Preconditions.checkNotNull(
        module.workPortalApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkPortalApi> create(UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_WorkPortalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UserModule#workPortalApi(Retrofit)}. */
  public static WorkPortalApi proxyWorkPortalApi(UserModule instance, Retrofit retrofit) {
    // A null from the module reaches the caller unchanged here.
    return instance.workPortalApi(retrofit);
  }
}
