/*
 * Supplies a SearchViewModel: get() resolves a UserManager, a WorkPortalRepository and an
 * AccountUIModel from their providers, in that order, passes them to
 * UserModule.provideSearchViewModel and throws if the result is null. The constructor and create()
 * only store the references, so nothing is resolved until a view model is requested. The proxy
 * makes the same module call with objects the caller passes in, skipping both the providers and
 * the null check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
  private final UserModule module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<WorkPortalRepository> workPortalRepositoryProvider;
  /**
   * Asked on each get() call, so a later call may receive a different AccountUIModel if this
   * provider is not scoped.
   */
  private final Provider<AccountUIModel> accountUIModelProvider;

  public UserModule_ProvideSearchViewModelFactory(UserModule module, Provider<UserManager> userManagerProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.workPortalRepositoryProvider = workPortalRepositoryProvider;
    this.accountUIModelProvider = accountUIModelProvider;
  }

  @Override
  public SearchViewModel get() {
    // A null from provideSearchViewModel becomes a NullPointerException here rather than a null
    // view model at the place that asked for it.
    return Preconditions.checkNotNull(
        module.provideSearchViewModel(
            userManagerProvider.get(), workPortalRepositoryProvider.get(), accountUIModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchViewModel> create(UserModule module, Provider<UserManager> userManagerProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    return new UserModule_ProvideSearchViewModelFactory(module, userManagerProvider, workPortalRepositoryProvider, accountUIModelProvider);
  }

  /** Proxies {@link UserModule#provideSearchViewModel(UserManager, WorkPortalRepository, AccountUIModel)}. */
  public static SearchViewModel proxyProvideSearchViewModel(UserModule instance,
      UserManager userManager, WorkPortalRepository workPortalRepository,
      AccountUIModel accountUIModel) {
    return instance.provideSearchViewModel(userManager, workPortalRepository, accountUIModel);
  }
}
