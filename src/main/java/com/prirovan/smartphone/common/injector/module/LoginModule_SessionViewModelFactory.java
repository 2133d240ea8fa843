/*
 * Provides a SessionViewModel by combining an Android Context and a ServerRepository, each taken
 * from a Provider, in LoginModule.sessionViewModel. The module and both providers are fixed at
 * construction. get calls the providers and the module afresh on each request. A null view model
 * is turned into a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import android.content.Context;

import com.prirovan.smartphone.data.repository.ServerRepository;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_SessionViewModelFactory implements Factory<SessionViewModel> {
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  public LoginModule_SessionViewModelFactory(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public SessionViewModel get() {
    // The Context is fetched before the ServerRepository because Java evaluates arguments left to
    // right. checkNotNull throws with the quoted message if sessionViewModel returns null.
    return Preconditions.checkNotNull(
        module.sessionViewModel(contextProvider.get(), serverRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionViewModel> create(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    return new LoginModule_SessionViewModelFactory(module, contextProvider, serverRepositoryProvider);
  }

  /** Proxies {@link LoginModule#sessionViewModel(Context, ServerRepository)}. */
  public static SessionViewModel proxySessionViewModel(
      LoginModule instance, Context context, ServerRepository serverRepository) {
    // Direct call with caller-supplied Context and ServerRepository, bypassing the providers and
    // the null check.
    return instance.sessionViewModel(context, serverRepository);
  }
}
