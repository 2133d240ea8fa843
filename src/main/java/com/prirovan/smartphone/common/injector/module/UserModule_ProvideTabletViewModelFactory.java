/*
 * Supplies a TabletViewModel built by UserModule.provideTabletViewModel from a UserRepository,
 * which the stored provider yields when get() runs; a null result is rejected. It depends on the
 * repository rather than on a UserManager. The proxy takes the repository directly and passes the
 * module's result through unchecked.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.repository.UserRepository;
import com.prirovan.smartphone.presentation.module.tablet.TabletViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideTabletViewModelFactory implements Factory<TabletViewModel> {
  private final UserModule module;
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideTabletViewModelFactory(UserModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TabletViewModel get() {
    // Each get() calls the module again; whether that returns a fresh view model depends on the
    // module method, since this class keeps no result.
    return Preconditions.checkNotNull(
        module.provideTabletViewModel(userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabletViewModel> create(UserModule module, Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideTabletViewModelFactory(module, userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideTabletViewModel(UserRepository)}. */
  public static TabletViewModel proxyProvideTabletViewModel(UserModule instance,
      UserRepository userRepository) {
    return instance.provideTabletViewModel(userRepository);
  }
}
