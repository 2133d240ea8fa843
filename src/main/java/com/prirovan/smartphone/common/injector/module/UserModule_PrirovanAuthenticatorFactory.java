/*
 * Supplies OAuthPrirovanAuthenticator by resolving account repository, auth API and authorization
 * settings from their providers and passing them to UserModule.prirovanAuthenticator. The factory
 * stores only the module and the three providers, so each get builds a new authenticator from
 * whatever those providers return at that moment. create and the constructor take the same
 * arguments, while the static proxy skips both the providers and the null check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.net.OAuthPrirovanAuthenticator;
import com.prirovan.smartphone.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_PrirovanAuthenticatorFactory implements Factory<OAuthPrirovanAuthenticator> {
  private final UserModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthenticationApi> authApiProvider;

  private final Provider<AuthorizationSettings> authorizationSettingsProvider;

  public UserModule_PrirovanAuthenticatorFactory(UserModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<AuthenticationApi> authApiProvider, Provider<AuthorizationSettings> authorizationSettingsProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.authorizationSettingsProvider = authorizationSettingsProvider;
  }

  @Override
  public OAuthPrirovanAuthenticator get() {
    // Values are pulled from the providers on each get; a null result from prirovanAuthenticator
    // throws instead of being injected.
    return Preconditions.checkNotNull(module.prirovanAuthenticator(accountRepositoryProvider.get(), authApiProvider.get(), authorizationSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuthPrirovanAuthenticator> create(UserModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<AuthenticationApi> authApiProvider, Provider<AuthorizationSettings> authorizationSettingsProvider) {
    // The provider arguments are kept in constructor order, and each must yield the type named in
    // its parameter.
    return new UserModule_PrirovanAuthenticatorFactory(module, accountRepositoryProvider, authApiProvider, authorizationSettingsProvider);
  }

  /** Proxies {@link UserModule#prirovanAuthenticator(AccountRepository, AuthenticationApi, AuthorizationSettings)}. */
  public static OAuthPrirovanAuthenticator proxyPrirovanAuthenticator(UserModule instance, AccountRepository accountRepository, AuthenticationApi authApi, AuthorizationSettings authorizationSettings) {
    // The caller passes the three objects directly, so no provider is consulted and a null from
    // the module is returned as is.
    return instance.prirovanAuthenticator(accountRepository, authApi, authorizationSettings);
  }
}
