/*
 * Dagger factory that hands out the module's Application through get, with a static create method
 * and a proxy for direct calls.
 */
package com.prirovan.smartphone.common.injector.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application that ApplicationModule was built with; it needs no other bindings.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  /**
   * get() calls the module on every request; this class caches nothing itself.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override
  public Application get() {  
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {  
    // Each call makes a new factory over the same module.
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesApplication()}. */
  public static Application proxyProvidesApplication(ApplicationModule instance) {
    // Direct call without the null check.
    return instance.providesApplication();
  }
}
