/*
 * Supplies NotificationSettings on demand by resolving SimplePreferences from its provider and
 * passing it to ApplicationModule.notificationSettings. Any null result is rejected. Each get call
 * runs the module method again, so any reuse of a single instance comes from whatever wraps this
 * factory, not from this class.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.presentation.module.notification.NotificationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NotificationSettingsFactory implements Factory<NotificationSettings> {
  private final ApplicationModule module;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  public ApplicationModule_NotificationSettingsFactory(
      ApplicationModule module, Provider<SimplePreferences> simplePreferencesProvider) {  
    this.module = module;
    this.simplePreferencesProvider = simplePreferencesProvider;
  }

  @Override
  public NotificationSettings get() {  
    // The preferences provider is resolved again on every call. A null from the module method
    // stops here with a NullPointerException carrying the message below, instead of reaching an
    // injected field.
    return Preconditions.checkNotNull(
        module.notificationSettings(simplePreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationSettings> create(
      ApplicationModule module, Provider<SimplePreferences> simplePreferencesProvider) {  
    return new ApplicationModule_NotificationSettingsFactory(module, simplePreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#notificationSettings(SimplePreferences)}. */
  public static NotificationSettings proxyNotificationSettings(
      ApplicationModule instance, SimplePreferences simplePreferences) {
    // Direct call with no null check, for callers that already hold a preferences instance.
    return instance.notificationSettings(simplePreferences);
  }
}
