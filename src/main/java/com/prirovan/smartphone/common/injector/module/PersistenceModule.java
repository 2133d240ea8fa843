/*
 * Dagger module that supplies one SharedPreferences, backed by SecurePreferences under the name
 * Share_user, and one SimplePreferences wrapping it. Both are scoped as singletons.
 */
package com.prirovan.smartphone.common.injector.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.securepreferences.SecurePreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PersistenceModule
{
	public PersistenceModule()
	{
	}

	@Provides
	@Singleton
	public SharedPreferences provideLocalStoreManager(Application application)
	{
		SharedPreferences prefs = new SecurePreferences(application, "", "Share_user");
		// The setter is called on the SecurePreferences class, not on prefs. It runs after the
		// instance is constructed.
		SecurePreferences.setLoggingEnabled(false);
		return prefs;
	}

	@Provides
	@Singleton
	public SimplePreferences provideSimplePreference(SharedPreferences prefs)
	{
		// Receives the singleton SharedPreferences built above, so both bindings share the same
		// store.
		return new SimplePreferences(prefs);
	}
}
