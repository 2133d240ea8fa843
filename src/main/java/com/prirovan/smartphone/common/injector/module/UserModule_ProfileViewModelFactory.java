/*
 * Supplies ProfileViewModel by resolving UserManager and AccountUIModel from their providers and
 * passing them to UserModule.profileViewModel. Nothing is cached, so each get builds a new view
 * model from the current provider values. Resolving the UserManager provider may construct its
 * whole dependency graph first. A null return from the module throws a NullPointerException with
 * the fixed message instead of being handed out.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final UserModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountUIModel> accountUIModelProvider;

  public UserModule_ProfileViewModelFactory(UserModule module, Provider<UserManager> userManagerProvider, Provider<AccountUIModel> accountUIModelProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.accountUIModelProvider = accountUIModelProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are resolved left to right, the UserManager first and then AccountUIModel.
    return Preconditions.checkNotNull(module.profileViewModel(userManagerProvider.get(), accountUIModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileViewModel> create(UserModule module, Provider<UserManager> userManagerProvider, Provider<AccountUIModel> accountUIModelProvider) {
    return new UserModule_ProfileViewModelFactory(module, userManagerProvider, accountUIModelProvider);
  }

  /** Proxies {@link UserModule#profileViewModel(UserManager, AccountUIModel)}. */
  public static ProfileViewModel proxyProfileViewModel(UserModule instance, UserManager userManager, AccountUIModel accountUIModel) {
    // This calls the module directly with the caller's objects, and no null check is applied.
    return instance.profileViewModel(userManager, accountUIModel);
  }
}
