/*
 * Supplies AccountUIModel by calling UserModule.accountUIModel on every get, caching nothing
 * itself, and throws a NullPointerException with the given message if the module returns null.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_AccountUIModelFactory implements Factory<AccountUIModel> {
  private final UserModule module;

  public UserModule_AccountUIModelFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public AccountUIModel get() {
    return Preconditions.checkNotNull(module.accountUIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountUIModel> create(UserModule module) {
    return new UserModule_AccountUIModelFactory(module);
  }

  /** Proxies {@link UserModule#accountUIModel()}. */
  public static AccountUIModel proxyAccountUIModel(UserModule instance) {
    // Unlike get, this direct call applies no null check.
    return instance.accountUIModel();
  }
}
