/*
 * Supplies Retrofit's JacksonConverterFactory to Dagger by taking the configured ObjectMapper from
 * its provider and passing it to NetworkModule.provideJacksonConverter. create wires the factory,
 * and the static proxy calls the module with a mapper in hand.
 */
package com.dalranor.xwin.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NetworkModule_ProvideJacksonConverterFactory implements Factory<JacksonConverterFactory> {
  private final NetworkModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideJacksonConverterFactory(NetworkModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonConverterFactory get() {
    // The converter uses whatever mapper the provider returns, so the Enc handlers and the
    // unknown-field setting reach it only through that mapper. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJacksonConverter(objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JacksonConverterFactory> create(NetworkModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideJacksonConverterFactory(module, objectMapperProvider);
  }

  public static JacksonConverterFactory proxyProvideJacksonConverter(NetworkModule instance,
      ObjectMapper objectMapper) {
    return instance.provideJacksonConverter(objectMapper);
  }
}
