/*
 * Builds a WorkPortalRepository by passing a WorkPortalApi and an OfflineFormsRepository to
 * UserModule.provideWorkPortalRepository. There are two ways in. get() pulls both dependencies
 * from their providers on every call and rejects a null result. The static proxy takes ready
 * values and returns whatever the module gives back.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.api.WorkPortalApi;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideWorkPortalRepositoryFactory implements Factory<WorkPortalRepository> {
  private final UserModule module;

  private final Provider<WorkPortalApi> workPortalApiProvider;

  private final Provider<OfflineFormsRepository> offlineFormsRepositoryProvider;

  public UserModule_ProvideWorkPortalRepositoryFactory(UserModule module,
      Provider<WorkPortalApi> workPortalApiProvider,
      Provider<OfflineFormsRepository> offlineFormsRepositoryProvider) {
    this.module = module;
    this.workPortalApiProvider = workPortalApiProvider;
    this.offlineFormsRepositoryProvider = offlineFormsRepositoryProvider;
  }

  @Override
  public WorkPortalRepository get() {
    // Each call queries both providers again, the API provider first, because Java evaluates
    // arguments left to right. If the module returns null, Preconditions throws
    // NullPointerException with this message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideWorkPortalRepository(workPortalApiProvider.get(), offlineFormsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkPortalRepository> create(UserModule module,
      Provider<WorkPortalApi> workPortalApiProvider,
      Provider<OfflineFormsRepository> offlineFormsRepositoryProvider) {
    return new UserModule_ProvideWorkPortalRepositoryFactory(module, workPortalApiProvider, offlineFormsRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideWorkPortalRepository(WorkPortalApi, OfflineFormsRepository)}. */
  public static WorkPortalRepository proxyProvideWorkPortalRepository(UserModule instance,
      WorkPortalApi workPortalApi, OfflineFormsRepository offlineFormsRepository) {
    // Unlike get(), this path does no null check, so a null from the module comes straight back to
    // the caller.
    return instance.provideWorkPortalRepository(workPortalApi, offlineFormsRepository);
  }
}
