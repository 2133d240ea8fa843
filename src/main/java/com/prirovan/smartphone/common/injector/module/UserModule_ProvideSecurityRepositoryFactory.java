/*
 * Supplies a SecurityRepository by passing a SecurityApi from its provider to
 * UserModule.provideSecurityRepository and throwing if the module returns null. The API is fetched
 * on each get(), not at construction. The static proxy makes the same module call with an API the
 * caller supplies and returns its result unchecked.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.SecurityApi;
import com.prirovan.smartphone.data.repository.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSecurityRepositoryFactory implements Factory<SecurityRepository> {
  private final UserModule module;
  private final Provider<SecurityApi> securityApiProvider;

  public UserModule_ProvideSecurityRepositoryFactory(UserModule module, Provider<SecurityApi> securityApiProvider) {
    this.module = module;
    this.securityApiProvider = securityApiProvider;
  }

  @Override
  public SecurityRepository get() {
    // The API provider is asked before the module method is entered, so a failure there means the
    // module is never called.
    return Preconditions.checkNotNull(
        module.provideSecurityRepository(securityApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityRepository> create(UserModule module, Provider<SecurityApi> securityApiProvider) {
    // A new factory each time; the factory caches nothing itself.
    return new UserModule_ProvideSecurityRepositoryFactory(module, securityApiProvider);
  }

  /** Proxies {@link UserModule#provideSecurityRepository(SecurityApi)}. */
  public static SecurityRepository proxyProvideSecurityRepository(UserModule instance,
      SecurityApi securityApi) {
    return instance.provideSecurityRepository(securityApi);
  }
}
