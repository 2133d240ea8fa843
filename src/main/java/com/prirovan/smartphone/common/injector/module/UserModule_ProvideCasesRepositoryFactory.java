/*
 * Supplies CasesRepository by taking WorkPortalApi from its provider and calling
 * UserModule.provideCasesRepository on every get. Each call builds a new repository around the API
 * value the provider returns at that moment. A null result throws a NullPointerException with the
 * fixed message.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.WorkPortalApi;
import com.prirovan.smartphone.data.repository.CasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideCasesRepositoryFactory implements Factory<CasesRepository> {
  private final UserModule module;

  private final Provider<WorkPortalApi> workPortalApiProvider;

  public UserModule_ProvideCasesRepositoryFactory(UserModule module, Provider<WorkPortalApi> workPortalApiProvider) {
    this.module = module;
    this.workPortalApiProvider = workPortalApiProvider;
  }

  @Override
  public CasesRepository get() {
    return Preconditions.checkNotNull(module.provideCasesRepository(workPortalApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CasesRepository> create(UserModule module, Provider<WorkPortalApi> workPortalApiProvider) {
    return new UserModule_ProvideCasesRepositoryFactory(module, workPortalApiProvider);
  }

  /** Proxies {@link UserModule#provideCasesRepository(WorkPortalApi)}. */
  public static CasesRepository proxyProvideCasesRepository(UserModule instance, WorkPortalApi workPortalApi) {
    // The proxy skips the provider and the null check, and wraps the given API directly.
    return instance.provideCasesRepository(workPortalApi);
  }
}
