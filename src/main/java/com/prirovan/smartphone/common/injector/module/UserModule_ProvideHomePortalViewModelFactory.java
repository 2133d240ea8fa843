/*
 * Supplies a HomePortalViewModel by fetching a UserManager from its provider and passing it to
 * UserModule.provideHomePortalViewModel, refusing a null result. The module and provider are
 * stored at construction and used only when get() runs. The static proxy calls the same module
 * method with a UserManager the caller already has.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.presentation.module.homeportal.HomePortalViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideHomePortalViewModelFactory implements Factory<HomePortalViewModel> {
  private final UserModule module;
  private final Provider<UserManager> userManagerProvider;

  public UserModule_ProvideHomePortalViewModelFactory(UserModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomePortalViewModel get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideHomePortalViewModel(userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePortalViewModel> create(UserModule module, Provider<UserManager> userManagerProvider) {
    return new UserModule_ProvideHomePortalViewModelFactory(module, userManagerProvider);
  }

  /** Proxies {@link UserModule#provideHomePortalViewModel(UserManager)}. */
  public static HomePortalViewModel proxyProvideHomePortalViewModel(UserModule instance, UserManager userManager) {
    // Unlike get(), nothing checks for null here, so a null from the module reaches the caller.
    return instance.provideHomePortalViewModel(userManager);
  }
}
