/*
 * Dagger module with a single unscoped binding that builds a new SettingsActivity each time the
 * binding is requested.
 */
package com.prirovan.smartphone.common.injector.module.activities;

import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;

import dagger.Provides;

/**
 * Declared in the component but never asked for: the settings screen is started by an intent and
 * injects itself.
 */
@dagger.Module
public class SettingsActivityModule {

    public SettingsActivityModule() {
    }

    @Provides
    SettingsActivity provideSettingsActivity() {
        return new SettingsActivity();
    }
}
