/*
 * Builds a Retrofit instance by passing an OkHttpClient, a GsonConverterFactory and a
 * RxJava2CallAdapterFactory to UserModule.retrofit. The client type matches what the OkHttp
 * factory in this package returns. The Retrofit type produced here is the input of the
 * SecurityApi, SettingsApi, UserApi and WorkPortalApi factories in the same package. get()
 * resolves all three inputs from providers and rejects null; the static proxy takes them directly.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UserModule_RetrofitFactory implements Factory<Retrofit> {
  private final UserModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public UserModule_RetrofitFactory(UserModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // On every call the providers are asked in this order: client, Gson converter, then RxJava2
    // adapter. A null from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.retrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(UserModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new UserModule_RetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  /** Proxies {@link UserModule#retrofit(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static Retrofit proxyRetrofit(UserModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // The three values pass straight through to the module, and its result, null included, is
    // returned unchecked.
    return instance.retrofit(client, gsonConverterFactory, rxJava2CallAdapterFactory);
  }
}
