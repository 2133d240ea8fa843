/*
 * Supplies the RxJava 2 call adapter factory that both Retrofit instances use, by calling
 * LoginModule.providesRxJava2CallAdapterFactory, and throws if that returns null.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class LoginModule_ProvidesRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final LoginModule module;

  public LoginModule_ProvidesRxJava2CallAdapterFactoryFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {  
    // The factory made by create() runs calls synchronously on whichever thread subscribes, so
    // callers must pick a scheduler to keep network work off the main thread.
    return Preconditions.checkNotNull(
        module.providesRxJava2CallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJava2CallAdapterFactory> create(LoginModule module) {  
    return new LoginModule_ProvidesRxJava2CallAdapterFactoryFactory(module);
  }

  /** Proxies {@link LoginModule#providesRxJava2CallAdapterFactory()}. */
  public static RxJava2CallAdapterFactory proxyProvidesRxJava2CallAdapterFactory(
      LoginModule instance) {
    // Returns the module's factory without a null check.
    return instance.providesRxJava2CallAdapterFactory();
  }
}
