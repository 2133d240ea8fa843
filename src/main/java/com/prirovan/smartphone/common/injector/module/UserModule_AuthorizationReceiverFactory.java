/*
 * Supplies AuthorizationManger by resolving four providers and passing their values to
 * UserModule.authorizationReceiver. Each get resolves the account repository, auth API, settings
 * and user manager in that order, then builds a new manager together with its own new
 * authenticator, because nothing is cached here. Resolving userManagerProvider can in turn build
 * the UserManager graph if the component has not already created it. A null result throws a
 * NullPointerException with the fixed message.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.receivers.AuthorizationManger;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_AuthorizationReceiverFactory implements Factory<AuthorizationManger> {
  private final UserModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthenticationApi> authApiProvider;

  private final Provider<AuthorizationSettings> authorizationSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserModule_AuthorizationReceiverFactory(UserModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<AuthenticationApi> authApiProvider, Provider<AuthorizationSettings> authorizationSettingsProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.authorizationSettingsProvider = authorizationSettingsProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthorizationManger get() {
    // Argument order must match authorizationReceiver's parameter order, because two of the four
    // types are used only positionally.
    return Preconditions.checkNotNull(module.authorizationReceiver(accountRepositoryProvider.get(), authApiProvider.get(), authorizationSettingsProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationManger> create(UserModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<AuthenticationApi> authApiProvider, Provider<AuthorizationSettings> authorizationSettingsProvider, Provider<UserManager> userManagerProvider) {
    return new UserModule_AuthorizationReceiverFactory(module, accountRepositoryProvider, authApiProvider, authorizationSettingsProvider, userManagerProvider);
  }

  /** Proxies {@link UserModule#authorizationReceiver(AccountRepository, AuthenticationApi, AuthorizationSettings, UserManager)}. */
  public static AuthorizationManger proxyAuthorizationReceiver(UserModule instance, AccountRepository accountRepository, AuthenticationApi authApi, AuthorizationSettings authorizationSettings, UserManager userManager) {
    // This bypasses the providers and the null check, and passes the caller's objects straight to
    // the module method.
    return instance.authorizationReceiver(accountRepository, authApi, authorizationSettings, userManager);
  }
}
