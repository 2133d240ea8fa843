/*
 * Produces an OkHttpClient by passing an OAuthPrirovanAuthenticator and an Interceptor to
 * UserModule.providesOkHttp. get() draws both from their providers on every call and fails with
 * NullPointerException if the module returns null. The static proxy accepts both values directly
 * and does no null check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.net.OAuthPrirovanAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class UserModule_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
  private final UserModule module;

  private final Provider<OAuthPrirovanAuthenticator> authenticatorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public UserModule_ProvidesOkHttpFactory(UserModule module,
      Provider<OAuthPrirovanAuthenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator provider is queried before the interceptor provider, since Java evaluates
    // arguments left to right. This class keeps no client between calls, so each get() calls the
    // module again with freshly provided arguments.
    return Preconditions.checkNotNull(
        module.providesOkHttp(authenticatorProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(UserModule module,
      Provider<OAuthPrirovanAuthenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new UserModule_ProvidesOkHttpFactory(module, authenticatorProvider, interceptorProvider);
  }

  /** Proxies {@link UserModule#providesOkHttp(OAuthPrirovanAuthenticator, Interceptor)}. */
  public static OkHttpClient proxyProvidesOkHttp(UserModule instance,
      OAuthPrirovanAuthenticator authenticator, Interceptor interceptor) {
    return instance.providesOkHttp(authenticator, interceptor);
  }
}
