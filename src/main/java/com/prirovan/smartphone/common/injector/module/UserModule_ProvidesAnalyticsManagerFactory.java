/*
 * Yields the AnalyticsManager returned by UserModule.providesAnalyticsManager, which needs no
 * inputs. get() calls the module on every request and throws NullPointerException with the stated
 * message if the result is null. The static proxy calls the same method without that check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.common.helpers.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final UserModule module;

  public UserModule_ProvidesAnalyticsManagerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return Preconditions.checkNotNull(
        module.providesAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsManager> create(UserModule module) {
    return new UserModule_ProvidesAnalyticsManagerFactory(module);
  }

  /** Proxies {@link UserModule#providesAnalyticsManager()}. */
  public static AnalyticsManager proxyProvidesAnalyticsManager(UserModule instance) {
    // A null from the module is returned as is on this path.
    return instance.providesAnalyticsManager();
  }
}
