/*
 * Provides a ValidateServerViewModel by passing a SessionViewModel, taken from a Provider, to
 * LoginModule.validateServerViewModel. get asks the provider and calls the module on every
 * request, keeping nothing between calls. A null result is rejected with a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.ValidateServerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ValidateServerViewModelFactory
    implements Factory<ValidateServerViewModel> {
  private final LoginModule module;

  private final Provider<SessionViewModel> sessionViewModelProvider;

  public LoginModule_ValidateServerViewModelFactory(
      LoginModule module, Provider<SessionViewModel> sessionViewModelProvider) {
    this.module = module;
    this.sessionViewModelProvider = sessionViewModelProvider;
  }

  @Override
  public ValidateServerViewModel get() {
    // Whether each call receives the same SessionViewModel depends on the Provider supplied, not
    // on this factory. A null from the module makes checkNotNull throw.
    return Preconditions.checkNotNull(
        module.validateServerViewModel(sessionViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidateServerViewModel> create(
      LoginModule module, Provider<SessionViewModel> sessionViewModelProvider) {
    return new LoginModule_ValidateServerViewModelFactory(module, sessionViewModelProvider);
  }

  /** Proxies {@link LoginModule#validateServerViewModel(SessionViewModel)}. */
  public static ValidateServerViewModel proxyValidateServerViewModel(
      LoginModule instance, SessionViewModel sessionViewModel) {
    // Calls validateServerViewModel with the given SessionViewModel and returns its result without
    // checking for null.
    return instance.validateServerViewModel(sessionViewModel);
  }
}
