/*
 * Supplies a HybridPortalViewModel: get() asks the stored provider for a UserManager, passes it to
 * UserModule.provideHybridPortalViewModel and throws if the result is null. create() is a plain
 * static constructor, and the proxy skips the provider by taking the UserManager directly.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideHybridPortalViewModelFactory implements Factory<HybridPortalViewModel> {
  private final UserModule module;
  /**
   * Not resolved at construction; each get() call asks it again, so which UserManager is handed
   * over depends on how that provider is scoped.
   */
  private final Provider<UserManager> userManagerProvider;

  public UserModule_ProvideHybridPortalViewModelFactory(UserModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HybridPortalViewModel get() {
    return Preconditions.checkNotNull(
        module.provideHybridPortalViewModel(userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HybridPortalViewModel> create(UserModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserModule_ProvideHybridPortalViewModelFactory(module, userManagerProvider);
  }

  /** Proxies {@link UserModule#provideHybridPortalViewModel(UserManager)}. */
  public static HybridPortalViewModel proxyProvideHybridPortalViewModel(UserModule instance,
      UserManager userManager) {
    // The module's result is returned as is, null included.
    return instance.provideHybridPortalViewModel(userManager);
  }
}
