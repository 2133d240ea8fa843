/*
 * Produces ServerRepository by resolving AuthenticationApi and Realm, then passing both to
 * LoginModule.loginRepository, which wraps the Realm in ServersStorage before building the
 * repository. Each get repeats both lookups and the module call. A null result raises a
 * NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.repository.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginModule_LoginRepositoryFactory implements Factory<ServerRepository> {
  private final LoginModule module;

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<Realm> realmProvider;

  public LoginModule_LoginRepositoryFactory(
      LoginModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<Realm> realmProvider) {  
    // Storing the providers defers their work, so the general client chain and Realm are only
    // built when get runs.
    this.module = module;
    this.authenticationApiProvider = authenticationApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ServerRepository get() {  
    // The API is resolved first, and resolving it may build the general OkHttpClient and Retrofit.
    // Realm is resolved after that.
    return Preconditions.checkNotNull(
        module.loginRepository(authenticationApiProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerRepository> create(
      LoginModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<Realm> realmProvider) {  
    return new LoginModule_LoginRepositoryFactory(
        module, authenticationApiProvider, realmProvider);
  }

  /** Proxies {@link LoginModule#loginRepository(AuthenticationApi, Realm)}. */
  public static ServerRepository proxyLoginRepository(
      LoginModule instance, AuthenticationApi authenticationApi, Realm realm) {
    // Skips both provider lookups and the null check, and uses the caller's API and Realm as
    // given.
    return instance.loginRepository(authenticationApi, realm);
  }
}
