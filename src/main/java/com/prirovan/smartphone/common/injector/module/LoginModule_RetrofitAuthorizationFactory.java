/*
 * Builds a Retrofit instance for dependency injection by passing an OkHttpClient, a Gson converter
 * factory and an RxJava2 call adapter factory to LoginModule.retrofitAuthorization. Each input
 * comes from its own Provider. The constructor or create fixes the module and the providers once.
 * After that, each get call fetches fresh inputs and runs the module method again, and the factory
 * itself caches nothing. A null result from the module becomes a NullPointerException instead of
 * being returned.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LoginModule_RetrofitAuthorizationFactory implements Factory<Retrofit> {
  /**
   * One module instance serves every get call made on this factory.
   */
  private final LoginModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public LoginModule_RetrofitAuthorizationFactory(
      LoginModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client provider is asked first, then the
    // Gson provider, then the RxJava2 provider. An exception from any of them stops the call
    // before retrofitAuthorization runs.
    return Preconditions.checkNotNull(
        module.retrofitAuthorization(
            okHttpClientProvider.get(),
            gsonConverterFactoryProvider.get(),
            rxJava2CallAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor, typed as a Factory so callers do not depend
   * on this class.
   */
  public static Factory<Retrofit> create(
      LoginModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new LoginModule_RetrofitAuthorizationFactory(
        module,
        okHttpClientProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider);
  }

  /** Proxies {@link LoginModule#retrofitAuthorization(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static Retrofit proxyRetrofitAuthorization(
      LoginModule instance,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // Calls the module directly with ready-made arguments, so no provider is consulted and a null
    // result is returned unchecked.
    return instance.retrofitAuthorization(okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory);
  }
}
