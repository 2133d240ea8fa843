/*
 * Supplies a MainViewModel by feeding a UserManager from its provider into
 * UserModule.provideMainViewModel, and rejects a null result. Construction only stores the two
 * references, so a null module shows up as a NullPointerException on the first get(), not here.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.main.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final UserModule module;
  private final Provider<UserManager> userManagerProvider;

  public UserModule_ProvideMainViewModelFactory(UserModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // userManagerProvider.get() runs first; if it throws, the module method is never called.
    return Preconditions.checkNotNull(
        module.provideMainViewModel(userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainViewModel> create(UserModule module, Provider<UserManager> userManagerProvider) {
    return new UserModule_ProvideMainViewModelFactory(module, userManagerProvider);
  }

  /** Proxies {@link UserModule#provideMainViewModel(UserManager)}. */
  public static MainViewModel proxyProvideMainViewModel(UserModule instance, UserManager userManager) {
    // No null check, so this can return a null that get() would refuse.
    return instance.provideMainViewModel(userManager);
  }
}
