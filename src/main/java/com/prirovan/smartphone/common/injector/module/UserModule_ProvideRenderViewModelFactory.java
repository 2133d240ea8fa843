/*
 * Supplies a RenderViewModel from five dependencies: a UserManager, a WorkPortalViewModel, a
 * WorkPortalRepository, a SecurityRepository and an OfflineFormsRepository. Each provider is
 * stored at construction and asked once per get() call, in that order, before
 * UserModule.provideRenderViewModel runs and its result is checked for null. create() wraps the
 * constructor, and the proxy calls the module method with objects the caller already holds.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.data.repository.SecurityRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.render.RenderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRenderViewModelFactory implements Factory<RenderViewModel> {
  private final UserModule module;
  private final Provider<UserManager> userManagerProvider;
  /**
   * A view model from the activityfeed package taken as a dependency; like the others it is
   * fetched from the provider on each get(), so whether two RenderViewModels share one depends on
   * that provider's scope.
   */
  private final Provider<WorkPortalViewModel> workPortalViewModelProvider;
  private final Provider<WorkPortalRepository> workPortalRepositoryProvider;
  private final Provider<SecurityRepository> securityRepositoryProvider;
  private final Provider<OfflineFormsRepository> offlineFormsRepositoryProvider;

  public UserModule_ProvideRenderViewModelFactory(UserModule module,
      Provider<UserManager> userManagerProvider, Provider<WorkPortalViewModel> workPortalViewModelProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<OfflineFormsRepository> offlineFormsRepositoryProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.workPortalViewModelProvider = workPortalViewModelProvider;
    this.workPortalRepositoryProvider = workPortalRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.offlineFormsRepositoryProvider = offlineFormsRepositoryProvider;
  }

  @Override
  public RenderViewModel get() {
    // Arguments are evaluated left to right, so a failure in any provider stops the later ones and
    // the module call; for example, if securityRepositoryProvider throws,
    // offlineFormsRepositoryProvider is never asked.
    return Preconditions.checkNotNull(
        module.provideRenderViewModel(
            userManagerProvider.get(),
            workPortalViewModelProvider.get(),
            workPortalRepositoryProvider.get(),
            securityRepositoryProvider.get(),
            offlineFormsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenderViewModel> create(UserModule module,
      Provider<UserManager> userManagerProvider,
      Provider<WorkPortalViewModel> workPortalViewModelProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<OfflineFormsRepository> offlineFormsRepositoryProvider) {
    // Arguments are passed in the constructor's parameter order; every Provider here has a
    // different type argument, so a mix-up would fail to compile.
    return new UserModule_ProvideRenderViewModelFactory(module,
        userManagerProvider,
        workPortalViewModelProvider,
        workPortalRepositoryProvider,
        securityRepositoryProvider,
        offlineFormsRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideRenderViewModel(UserManager, WorkPortalViewModel, WorkPortalRepository, SecurityRepository, OfflineFormsRepository)}. */
  public static RenderViewModel proxyProvideRenderViewModel(UserModule instance,
      UserManager userManager, WorkPortalViewModel workPortalViewModel,
      WorkPortalRepository workPortalRepository, SecurityRepository securityRepository,
      OfflineFormsRepository offlineFormsRepository) {
    // Returns the module's result with no null check.
    return instance.provideRenderViewModel(userManager, workPortalViewModel, workPortalRepository, securityRepository, offlineFormsRepository);
  }
}
