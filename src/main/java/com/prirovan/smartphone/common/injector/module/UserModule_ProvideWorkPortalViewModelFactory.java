/*
 * Supplies a WorkPortalViewModel by passing four dependencies to
 * UserModule.provideWorkPortalViewModel: a user manager, a work portal repository, an account UI
 * model and a new-case view model. get() resolves each dependency from its Provider on every call
 * and refuses a null result. The static proxy takes already-built values and returns the module's
 * result as is.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideWorkPortalViewModelFactory implements Factory<WorkPortalViewModel> {
  private final UserModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkPortalRepository> workPortalRepositoryProvider;

  private final Provider<AccountUIModel> accountUIModelProvider;

  private final Provider<NewCaseViewModel> newCaseViewModelProvider;

  /**
   * The constructor only stores the module and the four providers. No dependency is resolved until
   * get() runs, so a provider that fails shows up at that point, not during construction.
   */
  public UserModule_ProvideWorkPortalViewModelFactory(UserModule module,
      Provider<UserManager> userManagerProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<AccountUIModel> accountUIModelProvider,
      Provider<NewCaseViewModel> newCaseViewModelProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.workPortalRepositoryProvider = workPortalRepositoryProvider;
    this.accountUIModelProvider = accountUIModelProvider;
    this.newCaseViewModelProvider = newCaseViewModelProvider;
  }

  @Override
  public WorkPortalViewModel get() {
    // The providers are asked in argument order on each call: user manager, repository, account
    // model, then new-case view model. A null from the module raises NullPointerException with the
    // given message rather than reaching the code that asked for the view model.
    return Preconditions.checkNotNull(
        module.provideWorkPortalViewModel(userManagerProvider.get(), workPortalRepositoryProvider.get(), accountUIModelProvider.get(), newCaseViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkPortalViewModel> create(UserModule module,
      Provider<UserManager> userManagerProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<AccountUIModel> accountUIModelProvider,
      Provider<NewCaseViewModel> newCaseViewModelProvider) {
    // This does the same as the constructor, but the result is typed as Factory rather than as
    // this concrete class.
    return new UserModule_ProvideWorkPortalViewModelFactory(module, userManagerProvider, workPortalRepositoryProvider, accountUIModelProvider, newCaseViewModelProvider);
  }

  /** Proxies {@link UserModule#provideWorkPortalViewModel(UserManager, WorkPortalRepository, AccountUIModel, NewCaseViewModel)}. */
  public static WorkPortalViewModel proxyProvideWorkPortalViewModel(UserModule instance,
      UserManager userManager, WorkPortalRepository workPortalRepository,
      AccountUIModel accountUIModel, NewCaseViewModel newCaseViewModel) {
    // There is no null check here; the module's return value, null included, goes straight back to
    // the caller.
    return instance.provideWorkPortalViewModel(userManager, workPortalRepository, accountUIModel, newCaseViewModel);
  }
}
