/*
 * Adapts ApplicationModule's Context method to Dagger's Factory interface so the component can
 * request the Context through a provider. get() calls the module again on every request and keeps
 * no result, and the static proxy reaches the same method directly.
 */
package com.prirovan.smartphone.common.injector.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from ApplicationModule, which takes no dependencies.
 */
public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  /**
   * Kept for the factory's lifetime; every get() calls through it.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {  
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesContext()}. */
  public static Context proxyProvidesContext(ApplicationModule instance) {
    // Direct call without the null check.
    return instance.providesContext();
  }
}
