/*
 * Supplies the Gson converter factory for both Retrofit instances by calling
 * LoginModule.providesGsonConverterFactory, and throws if that method returns null.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class LoginModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final LoginModule module;

  public LoginModule_ProvidesGsonConverterFactoryFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {  
    // Each call creates a new converter factory backed by a default Gson, so any sharing depends
    // on how the component wraps this class.
    return Preconditions.checkNotNull(
        module.providesGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(LoginModule module) {  
    return new LoginModule_ProvidesGsonConverterFactoryFactory(module);
  }

  /** Proxies {@link LoginModule#providesGsonConverterFactory()}. */
  public static GsonConverterFactory proxyProvidesGsonConverterFactory(LoginModule instance) {
    // No null check on this path.
    return instance.providesGsonConverterFactory();
  }
}
