/*
 * Supplies the Interceptor binding by reading AuthorizationSettings from its provider and passing
 * it to UserModule.authorizationInterceptor on every get. The factory keeps nothing between calls,
 * and a null result throws a NullPointerException rather than being injected.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class UserModule_AuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final UserModule module;

  private final Provider<AuthorizationSettings> authorizationSettingsProvider;

  public UserModule_AuthorizationInterceptorFactory(UserModule module, Provider<AuthorizationSettings> authorizationSettingsProvider) {
    this.module = module;
    this.authorizationSettingsProvider = authorizationSettingsProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(module.authorizationInterceptor(authorizationSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(UserModule module, Provider<AuthorizationSettings> authorizationSettingsProvider) {
    return new UserModule_AuthorizationInterceptorFactory(module, authorizationSettingsProvider);
  }

  /**
   * Proxies {@link UserModule#authorizationInterceptor(AuthorizationSettings)}.
   */
  public static Interceptor proxyAuthorizationInterceptor(UserModule instance, AuthorizationSettings AuthorizationSettings) {
    // This calls the module directly with a caller-supplied settings object, and there is no null
    // check on the result.
    return instance.authorizationInterceptor(AuthorizationSettings);
  }
}
