/*
 * Supplies SimplePreferences by passing a provided SharedPreferences to
 * PersistenceModule.provideSimplePreference. get fetches the SharedPreferences and calls the
 * module on every request, with no caching here; any singleton behaviour has to come from the
 * surrounding graph. A null result is turned into a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import android.content.SharedPreferences;

import com.prirovan.smartphone.common.helpers.SimplePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideSimplePreferenceFactory
    implements Factory<SimplePreferences> {
  private final PersistenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PersistenceModule_ProvideSimplePreferenceFactory(
      PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimplePreferences get() {
    // If provideSimplePreference returns null, checkNotNull throws with the quoted message. In the
    // module shown, it always returns a new SimplePreferences, so the check passes.
    return Preconditions.checkNotNull(
        module.provideSimplePreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned under the Factory interface.
   */
  public static Factory<SimplePreferences> create(
      PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PersistenceModule_ProvideSimplePreferenceFactory(module, sharedPreferencesProvider);
  }
}
