/*
 * Lets Dagger obtain a SettingsActivity from a SettingsActivityModule. get() delegates to the
 * module's provider method and rejects a null result; the static create and proxy methods build
 * the factory or call the provider directly.
 */
package com.prirovan.smartphone.common.injector.module.activities;

import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_ProvideSettingsActivityFactory implements Factory<SettingsActivity> {
    private final SettingsActivityModule module;

    public SettingsActivityModule_ProvideSettingsActivityFactory(SettingsActivityModule module) {
        this.module = module;
    }

    @Override
    public SettingsActivity get() {
        // A null from the module throws a NullPointerException with this message instead of
        // entering the graph, because the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideSettingsActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsActivity> create(SettingsActivityModule module) {
        return new SettingsActivityModule_ProvideSettingsActivityFactory(module);
    }

    /**
     * Proxies {@link SettingsActivityModule#provideSettingsActivity()}.
     */
    public static SettingsActivity proxyProvideSettingsActivity(SettingsActivityModule instance) {
        // Unlike get(), this path does not check for null.
        return instance.provideSettingsActivity();
    }
}
