/*
 * Supplies Retrofit to Dagger by taking an OkHttpClient and a JacksonConverterFactory from their
 * providers and passing them to NetworkModule.provideRetrofit. create wires the factory, and the
 * static proxy accepts both directly.
 */
package com.dalranor.xwin.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter. The module reads the base URL system property
    // on every call, so a property set later changes the instances built after it. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            clientProvider.get(), jacksonConverterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, jacksonConverterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      JacksonConverterFactory converterFactory) {
    return instance.provideRetrofit(okHttpClient, converterFactory);
  }
}
