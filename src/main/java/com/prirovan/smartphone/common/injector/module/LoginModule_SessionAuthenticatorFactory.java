/*
 * Assembles a UserSessionAuthenticator by passing four provided values to
 * LoginModule.sessionAuthenticator: an AccountRepository, an AuthenticationApi,
 * AuthorizationSettings and a SessionViewModel. The module and the four providers are stored at
 * construction. Each get call then fetches one value from every provider and runs the module
 * method again. A null authenticator from the module is rejected with a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.net.UserSessionAuthenticator;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_SessionAuthenticatorFactory
    implements Factory<UserSessionAuthenticator> {
  private final LoginModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthenticationApi> authApiProvider;

  private final Provider<AuthorizationSettings> authorizationSettingsProvider;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  public LoginModule_SessionAuthenticatorFactory(
      LoginModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationApi> authApiProvider,
      Provider<AuthorizationSettings> authorizationSettingsProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.authorizationSettingsProvider = authorizationSettingsProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  @Override
  public UserSessionAuthenticator get() {
    // The arguments are evaluated left to right, so the repository provider is asked first, then
    // the API, settings and view model providers. A failure in any of them aborts the call before
    // sessionAuthenticator runs, and a null from the module makes checkNotNull throw.
    return Preconditions.checkNotNull(
        module.sessionAuthenticator(
            accountRepositoryProvider.get(),
            authApiProvider.get(),
            authorizationSettingsProvider.get(),
            sessionViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor. The provider order must match the module method's parameter
   * order, because get passes the values positionally.
   */
  public static Factory<UserSessionAuthenticator> create(
      LoginModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationApi> authApiProvider,
      Provider<AuthorizationSettings> authorizationSettingsProvider,
      Provider<SessionViewModel> sessionViewModelProvider) {
    return new LoginModule_SessionAuthenticatorFactory(
        module,
        accountRepositoryProvider,
        authApiProvider,
        authorizationSettingsProvider,
        sessionViewModelProvider);
  }

  /** Proxies {@link LoginModule#sessionAuthenticator(AccountRepository, AuthenticationApi, AuthorizationSettings, SessionViewModel)}. */
  public static UserSessionAuthenticator proxySessionAuthenticator(
      LoginModule instance,
      AccountRepository accountRepository,
      AuthenticationApi authApi,
      AuthorizationSettings authorizationSettings,
      SessionViewModel sessionViewModel) {
    // Hands the four caller-supplied values straight to the module, so no provider is used and a
    // null result passes through.
    return instance.sessionAuthenticator(
        accountRepository, authApi, authorizationSettings, sessionViewModel);
  }
}
