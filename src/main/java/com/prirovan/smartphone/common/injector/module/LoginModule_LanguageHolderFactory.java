/*
 * Produces LanguageHolder by resolving SimplePreferences and Context from their providers and
 * passing both to LoginModule.languageHolder. It holds no state beyond those providers and the
 * module. The null check in get means a broken module method fails at resolution time, not when
 * the holder is first used.
 */
package com.prirovan.smartphone.common.injector.module;

import android.content.Context;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.LanguageHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LanguageHolderFactory implements Factory<LanguageHolder> {
  private final LoginModule module;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  private final Provider<Context> contextProvider;

  public LoginModule_LanguageHolderFactory(
      LoginModule module,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<Context> contextProvider) {  
    // The providers are only stored here, so neither preferences nor context is obtained until get
    // runs.
    this.module = module;
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHolder get() {  
    // Preferences are resolved before context, matching the module method's parameter order. The
    // module method then swaps them when it calls the LanguageHolder constructor.
    return Preconditions.checkNotNull(
        module.languageHolder(simplePreferencesProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageHolder> create(
      LoginModule module,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<Context> contextProvider) {  
    return new LoginModule_LanguageHolderFactory(
        module, simplePreferencesProvider, contextProvider);
  }

  /** Proxies {@link LoginModule#languageHolder(SimplePreferences, Context)}. */
  public static LanguageHolder proxyLanguageHolder(
      LoginModule instance, SimplePreferences simplePreferences, Context context) {
    // This path uses the preferences and context the caller supplies as they are, with no provider
    // lookup and no null check.
    return instance.languageHolder(simplePreferences, context);
  }
}
