/*
 * Supplies a Retrofit built by LoginModule.retrofit from three provided inputs: an OkHttpClient, a
 * Gson converter factory and an RxJava2 call adapter factory. The module and the three providers
 * are stored at construction. get then pulls one value from each provider and hands them to the
 * module method, which happens anew on every call because nothing is cached here. A null from the
 * module is rejected with a NullPointerException.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LoginModule_RetrofitFactory implements Factory<Retrofit> {
  private final LoginModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public LoginModule_RetrofitFactory(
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
    // The providers are queried in argument order: client, Gson, then RxJava2. checkNotNull throws
    // with the given message if retrofit returns null, so callers never receive null from get.
    return Preconditions.checkNotNull(
        module.retrofit(
            okHttpClientProvider.get(),
            gsonConverterFactoryProvider.get(),
            rxJava2CallAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor that returns the instance under the Factory
   * interface.
   */
  public static Factory<Retrofit> create(
      LoginModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new LoginModule_RetrofitFactory(
        module,
        okHttpClientProvider,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider);
  }

  /** Proxies {@link LoginModule#retrofit(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static Retrofit proxyRetrofit(
      LoginModule instance,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // Skips both the providers and the null check, so whatever retrofit returns, including null,
    // reaches the caller.
    return instance.retrofit(okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory);
  }
}
