/*
 * Sets up the application process before any screen runs. The base context is first given the last
 * saved locale and multidex support. onCreate then keeps the first instance for static access and
 * starts services in a fixed order: App Center analytics and crashes, the default Realm
 * configuration with an optional encryption key, the Dagger application component, the mashup
 * renderer, Stetho on debuggable builds only, and Crashlytics through Fabric last. Other code
 * reaches the instance through getApp or get(Context), and the injector through getAppComponent.
 */
package com.prirovan.smartphone;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.prirovan.mobile.controller.PrirovanController;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.common.injector.component.ApplicationComponent;
import com.prirovan.smartphone.common.injector.component.DaggerApplicationComponent;
import com.prirovan.smartphone.common.injector.module.ApplicationModule;
import com.prirovan.smartphone.common.injector.module.PersistenceModule;
import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class PrirovanApp extends MultiDexApplication {

    /**
     * Static handle to the application, filled in onCreate; getApp returns null if it is called
     * before that.
     */
    private static PrirovanApp app;

    private ApplicationComponent appComponent;

    /**
     * Realm encryption key from SecurityManager.generate; it stays null when no key was produced,
     * and the database is then opened unencrypted.
     */
    private byte[] key;

    /********************************************************************************************************************
     * App Center variables
     *********************************************************************************************************************/

    private static String APPCENTER_KEY = "YOUR_APPCENTER_APP_SECRET";

    /********************************************************************************************************************
     * LifeCycle methods
     *********************************************************************************************************************/

    @Override
    protected void attachBaseContext(Context base) {
        // The locale wrapping happens before super so that the context the application stores
        // already carries the last chosen language.
        super.attachBaseContext(LocaleHelper.setLocaleWithLastLanguage(base));
        // Multidex is installed during attachBaseContext, before onCreate, so classes in secondary
        // dex files are loadable by the time the initialisers below run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first instance is kept; a later onCreate in the same process leaves the
        // existing reference in place.
        if (app == null) {
            app = this;
        }
        // App Center starts before everything else, so analytics and crash capture are active
        // while Realm and the injector are being set up.
        initAppCenter();
        //Initialize Realm
        initRealm();
        //Initialize injector components
        initComponents();
        //Initialize rendering
        initMashupRendering();
        //Enable Stetho only on debuggable builds
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // The bitwise test checks only the debuggable flag in the manifest flags, so release
            // builds never start Stetho.
            initializeStetho();
        }
        //Enable Fabric
        Fabric.with(this, new Crashlytics());
    }

    /**
     * Returns the application object behind any context by casting its application context; the
     * cast throws ClassCastException if that application is not a PrirovanApp.
     */
    public static PrirovanApp get(Context context) {
        return (PrirovanApp) context.getApplicationContext();
    }

    /********************************************************************************************************************
     * Initialization of Mashup Rendering
     *********************************************************************************************************************/

    private void initMashupRendering() {
        PrirovanController.initialize(this);
    }

    /********************************************************************************************************************
     * Initialization of AppCenter
     *********************************************************************************************************************/

    private void initAppCenter() {
        AppCenter.start(this, APPCENTER_KEY, Analytics.class, Crashes.class);
    }

    /********************************************************************************************************************
     * Initialization of Realm database
     *********************************************************************************************************************/

    private void initRealm() {
        //Initialize Realm and generate SecurityKey
        Realm.init(this);
        // Realm.init must run first because the Realm library requires initialisation before a
        // configuration is built; the key is generated on each start and then kept in the field.
        key = new com.prirovan.smartphone.data.manager.SecurityManager(this).generate();

        //Set a specific realm file name for the application
        RealmConfiguration.Builder realmBuilder = new RealmConfiguration
                .Builder()
                .name(getString(R.string.app_name) + ".realm")
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded();

        // Without a key the builder is left with no encryption, so an unencrypted file with the
        // same name is used.
        if (key != null) {
            realmBuilder.encryptionKey(key);
        }

        // The file is named after the app_name string plus ".realm"; with schema version 1 and
        // deleteRealmIfMigrationNeeded, a stored schema that needs migration causes the file to be
        // deleted and recreated, so local data is lost rather than migrated.
        Realm.setDefaultConfiguration(realmBuilder.build());
    }

    /********************************************************************************************************************
     * StethoInitialize: configuration of the Stetho module for debugging on Chrome Dev Tools
     *********************************************************************************************************************/

    private void initializeStetho() {
        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                        .build());
    }

    /********************************************************************************************************************
     * Instance and other
     *********************************************************************************************************************/

    public static PrirovanApp getApp() {
        // Static access to the instance set in onCreate, for code that has no Context at hand.
        return app;
    }

    private void initComponents() {
        // Built once in onCreate after Realm is configured; the application module receives this
        // instance and the persistence module is created with no arguments.
        appComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .persistenceModule(new PersistenceModule())
                .build();
    }

    /**
     * Null until onCreate has run initComponents.
     */
    public ApplicationComponent getAppComponent() {
        return appComponent;
    }
}
