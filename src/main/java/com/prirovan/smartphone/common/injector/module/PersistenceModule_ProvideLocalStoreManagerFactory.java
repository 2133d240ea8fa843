/*
 * Adapts PersistenceModule's SharedPreferences method to Dagger's Factory interface. That method
 * needs the Application, so the factory holds a provider for it. It resolves the provider on every
 * get(), right before calling the module, while the static proxy takes an Application already in
 * hand.
 */
package com.prirovan.smartphone.common.injector.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the app's SharedPreferences, built by PersistenceModule from the Application
 * binding.
 */
public final class PersistenceModule_ProvideLocalStoreManagerFactory
    implements Factory<SharedPreferences> {
  private final PersistenceModule module;

  /**
   * Resolved inside get(), not at construction, so building the factory never asks for the
   * Application.
   */
  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideLocalStoreManagerFactory(
      PersistenceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is pulled from its provider before the module method runs; null is
    // rejected.
    return Preconditions.checkNotNull(
        module.provideLocalStoreManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<SharedPreferences> create(
      PersistenceModule module, Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideLocalStoreManagerFactory(module, applicationProvider);
  }

  /** Proxies {@link PersistenceModule#provideLocalStoreManager(Application)}. */
  public static SharedPreferences proxyProvideLocalStoreManager(
      PersistenceModule instance, Application application) {
    // Direct module call without the null check.
    return instance.provideLocalStoreManager(application);
  }
}
