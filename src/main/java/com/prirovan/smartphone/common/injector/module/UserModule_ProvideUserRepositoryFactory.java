/*
 * Supplies a UserRepository assembled by UserModule.provideUserRepository from eight dependencies:
 * SimplePreferences, the settings, user, authentication and user-session APIs, an
 * AccountRepository, a list of OkHttpClient instances and AuthorizationSettings. The constructor
 * and create() only keep the nine references. get() asks every provider once, in the listed order,
 * calls the module and rejects a null result. The static proxy accepts the eight objects directly
 * and skips the null check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.api.SettingsApi;
import com.prirovan.smartphone.data.manager.api.UserApi;
import com.prirovan.smartphone.data.manager.api.UserSessionApi;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;
  /**
   * Asked first in get(), so it is resolved before any of the API providers.
   */
  private final Provider<SimplePreferences> simplePreferencesProvider;
  private final Provider<SettingsApi> settingsApiProvider;
  private final Provider<UserApi> userApiProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;
  /**
   * Yields the whole client list in one call; the factory neither copies nor inspects it, so an
   * empty list reaches the module unchanged.
   */
  private final Provider<List<OkHttpClient>> clientsProvider;
  private final Provider<AuthorizationSettings> authorizationSettingsProvider;
  private final Provider<AuthenticationApi> authenticationApiProvider;
  private final Provider<UserSessionApi> userSessionApiProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<SimplePreferences> simplePreferencesProvider, Provider<SettingsApi> settingsApiProvider,
      Provider<UserApi> userApiProvider, Provider<AccountRepository> accountRepositoryProvider,
      Provider<List<OkHttpClient>> clientsProvider,
      Provider<AuthorizationSettings> authorizationSettingsProvider,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<UserSessionApi> userSessionApiProvider) {
    this.module = module;
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.userApiProvider = userApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clientsProvider = clientsProvider;
    this.authorizationSettingsProvider = authorizationSettingsProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.userSessionApiProvider = userSessionApiProvider;
  }

  @Override
  public UserRepository get() {
    // With eight arguments evaluated left to right, a provider that throws, say
    // authenticationApiProvider, means userSessionApiProvider is never asked and the module method
    // never runs; only a completed module call reaches checkNotNull.
    return Preconditions.checkNotNull(
        module.provideUserRepository(
            simplePreferencesProvider.get(),
            settingsApiProvider.get(),
            userApiProvider.get(),
            accountRepositoryProvider.get(),
            clientsProvider.get(),
            authorizationSettingsProvider.get(),
            authenticationApiProvider.get(),
            userSessionApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(UserModule module,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<List<OkHttpClient>> clientsProvider,
      Provider<AuthorizationSettings> authorizationSettingsProvider,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<UserSessionApi> userSessionApiProvider) {
    // Every provider has a distinct type argument, so passing them out of the constructor's order
    // fails to compile.
    return new UserModule_ProvideUserRepositoryFactory(module, simplePreferencesProvider, settingsApiProvider, userApiProvider, accountRepositoryProvider, clientsProvider, authorizationSettingsProvider, authenticationApiProvider, userSessionApiProvider);
  }

  /** Proxies {@link UserModule#provideUserRepository(SimplePreferences, SettingsApi, UserApi, AccountRepository, List, AuthorizationSettings, AuthenticationApi, UserSessionApi)}. */
  public static UserRepository proxyProvideUserRepository(UserModule instance,
      SimplePreferences simplePreferences, SettingsApi settingsApi, UserApi userApi,
      AccountRepository accountManager, List<OkHttpClient> clients,
      AuthorizationSettings authorizationSettings, AuthenticationApi authenticationApi,
      UserSessionApi userSessionApi) {
    // The AccountRepository arrives under the parameter name accountManager and is passed on in
    // the fourth slot; the result comes back with no null check.
    return instance.provideUserRepository(simplePreferences, settingsApi, userApi, accountManager, clients, authorizationSettings, authenticationApi, userSessionApi);
  }
}
