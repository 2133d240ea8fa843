/*
 * Supplies OfflineFormsRepository through UserModule.provideDraftRepository, so the method name
 * does not match the type it returns. Each get resolves a Realm and an AccountRepository from
 * their providers, in that order, and builds a new repository from them. Nothing is cached here,
 * and a null result from the module throws a NullPointerException rather than being injected.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserModule_ProvideDraftRepositoryFactory implements Factory<OfflineFormsRepository> {
  private final UserModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public UserModule_ProvideDraftRepositoryFactory(UserModule module, Provider<Realm> realmProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public OfflineFormsRepository get() {
    // The Realm is taken from its provider at this moment, so the repository receives whatever
    // instance that provider yields on the calling thread.
    return Preconditions.checkNotNull(module.provideDraftRepository(realmProvider.get(), accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineFormsRepository> create(UserModule module, Provider<Realm> realmProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new UserModule_ProvideDraftRepositoryFactory(module, realmProvider, accountRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideDraftRepository(Realm, AccountRepository)}. */
  public static OfflineFormsRepository proxyProvideDraftRepository(UserModule instance, Realm realm, AccountRepository accountRepository) {
    // Calling this directly passes the caller's Realm and repository through, with no null check
    // on the result.
    return instance.provideDraftRepository(realm, accountRepository);
  }
}
