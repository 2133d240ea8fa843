/*
 * Supplies the AuthorizationSettings object returned by UserModule.tokenHolder, which takes no
 * dependencies. get() calls the module on each request and throws NullPointerException with the
 * stated message on a null result. The static proxy calls tokenHolder directly with no such check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_TokenHolderFactory implements Factory<AuthorizationSettings> {
  private final UserModule module;

  public UserModule_TokenHolderFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationSettings get() {
    return Preconditions.checkNotNull(
        module.tokenHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationSettings> create(UserModule module) {
    return new UserModule_TokenHolderFactory(module);
  }

  /** Proxies {@link UserModule#tokenHolder()}. */
  public static AuthorizationSettings proxyTokenHolder(UserModule instance) {
    // Null is passed back unchanged on this path.
    return instance.tokenHolder();
  }
}
