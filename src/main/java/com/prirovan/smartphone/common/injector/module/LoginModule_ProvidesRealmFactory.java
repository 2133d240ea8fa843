/*
 * Adapts LoginModule's Realm method to Dagger's Factory interface. Each get() asks the module
 * again, so whether callers share one Realm depends on the module alone.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

/**
 * Supplies the default Realm from LoginModule, which needs no other bindings.
 */
public final class LoginModule_ProvidesRealmFactory implements Factory<Realm> {
  private final LoginModule module;

  public LoginModule_ProvidesRealmFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public Realm get() {  
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; gives the component a Factory-typed handle.
   */
  public static Factory<Realm> create(LoginModule module) {  
    return new LoginModule_ProvidesRealmFactory(module);
  }

  /** Proxies {@link LoginModule#providesRealm()}. */
  public static Realm proxyProvidesRealm(LoginModule instance) {
    // Direct call without the null check.
    return instance.providesRealm();
  }
}
