/*
 * Dagger module that gives the component its app-scoped objects; each @Singleton binding is built
 * once per component.
 */
package com.prirovan.smartphone.common.injector.module;

import android.app.Application;
import android.content.Context;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.SecurityManager;
import com.prirovan.smartphone.presentation.module.notification.NotificationSettings;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the Application, its Context and the app-wide managers built from them.
 */
@dagger.Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    Context providesContext() {
        // Context is bound to the Application itself, so injected contexts outlive any activity
        // and hold no activity state.
        return application;
    }

    @Provides
    @Singleton
    NotificationSettings notificationSettings(SimplePreferences simplePreferences) {
        // SimplePreferences comes from another binding; this method only wraps it.
        return new NotificationSettings(simplePreferences);
    }

    @Provides
    @Singleton
    SecurityManager securityManager() {
        // Built from the Application held here rather than from an injected one.
        return new SecurityManager(application);
    }
}
