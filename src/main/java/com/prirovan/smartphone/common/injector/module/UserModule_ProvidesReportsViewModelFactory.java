/*
 * Supplies the ReportsViewModel returned by UserModule.providesReportsViewModel, which takes no
 * dependencies. get() calls the module each time and throws NullPointerException with the stated
 * message if the result is null. The static proxy calls the same method without that check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesReportsViewModelFactory implements Factory<ReportsViewModel> {
  private final UserModule module;

  public UserModule_ProvidesReportsViewModelFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public ReportsViewModel get() {
    return Preconditions.checkNotNull(
        module.providesReportsViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportsViewModel> create(UserModule module) {
    return new UserModule_ProvidesReportsViewModelFactory(module);
  }

  /** Proxies {@link UserModule#providesReportsViewModel()}. */
  public static ReportsViewModel proxyProvidesReportsViewModel(UserModule instance) {
    // This path has no null check, so whatever the module returns, null included, reaches the
    // caller.
    return instance.providesReportsViewModel();
  }
}
