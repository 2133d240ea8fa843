/*
 * Supplies the general OkHttpClient, the one without an authenticator, by calling
 * LoginModule.providesOkHttpAuthorization, and throws if that returns null.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LoginModule_ProvidesOkHttpAuthorizationFactory implements Factory<OkHttpClient> {
  private final LoginModule module;

  public LoginModule_ProvidesOkHttpAuthorizationFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    // Each call builds a new client with its own new cookie jar.
    return Preconditions.checkNotNull(
        module.providesOkHttpAuthorization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(LoginModule module) {  
    return new LoginModule_ProvidesOkHttpAuthorizationFactory(module);
  }

  /** Proxies {@link LoginModule#providesOkHttpAuthorization()}. */
  public static OkHttpClient proxyProvidesOkHttpAuthorization(LoginModule instance) {
    // Direct module call with no null check.
    return instance.providesOkHttpAuthorization();
  }
}
