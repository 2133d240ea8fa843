/*
 * Supplies a NewCaseViewModel from three dependencies: get() pulls a CasesRepository, an
 * OfflineFormsRepository and a UserManager from their providers, passes them to
 * UserModule.provideNewCaseViewModel and rejects a null result. The four references are fixed at
 * construction, and nothing is resolved until get() runs. The proxy takes the three objects
 * directly and makes the same module call without the null check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.CasesRepository;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideNewCaseViewModelFactory implements Factory<NewCaseViewModel> {
  private final UserModule module;
  private final Provider<CasesRepository> casesRepositoryProvider;
  private final Provider<OfflineFormsRepository> offlineFormsRepositoryProvider;
  /**
   * Third in argument order, so it is the last provider asked in get().
   */
  private final Provider<UserManager> userManagerProvider;

  public UserModule_ProvideNewCaseViewModelFactory(UserModule module,
      Provider<CasesRepository> casesRepositoryProvider, Provider<OfflineFormsRepository> offlineFormsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.casesRepositoryProvider = casesRepositoryProvider;
    this.offlineFormsRepositoryProvider = offlineFormsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NewCaseViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order cases,
    // offline forms, user manager; if one throws, the later ones are not asked and the module is
    // not called.
    return Preconditions.checkNotNull(
        module.provideNewCaseViewModel(
            casesRepositoryProvider.get(), offlineFormsRepositoryProvider.get(), userManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewCaseViewModel> create(UserModule module,
      Provider<CasesRepository> casesRepositoryProvider,
      Provider<OfflineFormsRepository> offlineFormsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    // Returns a new factory on every call; no factory instance is shared between calls.
    return new UserModule_ProvideNewCaseViewModelFactory(module, casesRepositoryProvider, offlineFormsRepositoryProvider, userManagerProvider);
  }

  /** Proxies {@link UserModule#provideNewCaseViewModel(CasesRepository, OfflineFormsRepository, UserManager)}. */
  public static NewCaseViewModel proxyProvideNewCaseViewModel(UserModule instance,
      CasesRepository casesRepository, OfflineFormsRepository offlineFormsRepository,
      UserManager userManager) {
    return instance.provideNewCaseViewModel(casesRepository, offlineFormsRepository, userManager);
  }
}
