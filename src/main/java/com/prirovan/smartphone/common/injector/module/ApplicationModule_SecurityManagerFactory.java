/*
 * Creates SecurityManager instances by calling ApplicationModule.securityManager, which takes no
 * dependencies, and throws if that method returns null.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.data.manager.SecurityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_SecurityManagerFactory implements Factory<SecurityManager> {
  private final ApplicationModule module;

  public ApplicationModule_SecurityManagerFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override
  public SecurityManager get() {  
    // The module method runs on every get, and nothing is cached in this class.
    return Preconditions.checkNotNull(
        module.securityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManager> create(ApplicationModule module) {  
    return new ApplicationModule_SecurityManagerFactory(module);
  }

  /** Proxies {@link ApplicationModule#securityManager()}. */
  public static SecurityManager proxySecurityManager(ApplicationModule instance) {
    // Unlike get, this path applies no null check to the result.
    return instance.securityManager();
  }
}
