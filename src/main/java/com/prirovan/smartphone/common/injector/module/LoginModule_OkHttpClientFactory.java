/*
 * Produces the session-qualified OkHttpClient by resolving UserSessionAuthenticator and passing it
 * to LoginModule.okHttpClient. Each get builds a new client, and a null result raises a
 * NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.net.UserSessionAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoginModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final LoginModule module;

  private final Provider<UserSessionAuthenticator> userSessionAuthenticatorProvider;

  public LoginModule_OkHttpClientFactory(
      LoginModule module,
      Provider<UserSessionAuthenticator> userSessionAuthenticatorProvider) {  
    this.module = module;
    // Only the provider is kept, so the authenticator and everything it needs are built no earlier
    // than the first get.
    this.userSessionAuthenticatorProvider = userSessionAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Resolving the authenticator can pull in AccountRepository, AuthenticationApi,
    // AuthorizationSettings and SessionViewModel, so the first call may construct much of the
    // login graph.
    return Preconditions.checkNotNull(
        module.okHttpClient(userSessionAuthenticatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      LoginModule module,
      Provider<UserSessionAuthenticator> userSessionAuthenticatorProvider) {  
    return new LoginModule_OkHttpClientFactory(module, userSessionAuthenticatorProvider);
  }

  /** Proxies {@link LoginModule#okHttpClient(UserSessionAuthenticator)}. */
  public static OkHttpClient proxyOkHttpClient(
      LoginModule instance, UserSessionAuthenticator userSessionAuthenticator) {
    // Uses the caller's authenticator directly, with no null check.
    return instance.okHttpClient(userSessionAuthenticator);
  }
}
