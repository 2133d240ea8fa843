/*
 * Supplies the List<OkHttpClient> that UserModule.provideOkHttpClients builds from a single
 * OkHttpClient obtained through its provider, and refuses a null list. The List type matches the
 * clients parameter taken by the UserRepository factory. The proxy takes the client directly and
 * applies no null check.
 */
package com.prirovan.smartphone.common.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserModule_ProvideOkHttpClientsFactory implements Factory<List<OkHttpClient>> {
  private final UserModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserModule_ProvideOkHttpClientsFactory(UserModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public List<OkHttpClient> get() {
    // Only the list reference is checked; an empty list or one holding null entries passes, since
    // checkNotNull does not look inside it.
    return Preconditions.checkNotNull(
        module.provideOkHttpClients(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<OkHttpClient>> create(UserModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserModule_ProvideOkHttpClientsFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link UserModule#provideOkHttpClients(OkHttpClient)}. */
  public static List<OkHttpClient> proxyProvideOkHttpClients(UserModule instance, OkHttpClient okHttpClient) {
    return instance.provideOkHttpClients(okHttpClient);
  }
}
