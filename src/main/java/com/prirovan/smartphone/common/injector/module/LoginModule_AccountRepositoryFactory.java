/*
 * Produces AccountRepository for the graph by resolving the Realm provider and handing the result
 * to LoginModule.accountRepository. Every get call runs the module method again and turns a null
 * result into a NullPointerException. Any single shared instance comes from whatever wraps this
 * factory.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginModule_AccountRepositoryFactory implements Factory<AccountRepository> {
  private final LoginModule module;

  private final Provider<Realm> realmProvider;

  public LoginModule_AccountRepositoryFactory(
      LoginModule module, Provider<Realm> realmProvider) {  
    this.module = module;
    // The provider is stored without being resolved, so no Realm is opened until get is called.
    this.realmProvider = realmProvider;
  }

  @Override
  public AccountRepository get() {  
    // Realm is resolved before the module method runs, so a failure to obtain it surfaces here
    // rather than inside the repository.
    return Preconditions.checkNotNull(
        module.accountRepository(realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(
      LoginModule module, Provider<Realm> realmProvider) {  
    return new LoginModule_AccountRepositoryFactory(module, realmProvider);
  }

  /** Proxies {@link LoginModule#accountRepository(Realm)}. */
  public static AccountRepository proxyAccountRepository(
      LoginModule instance, Realm realm) {
    // Calls the module method directly with a Realm the caller supplies, and skips the null check.
    return instance.accountRepository(realm);
  }
}
