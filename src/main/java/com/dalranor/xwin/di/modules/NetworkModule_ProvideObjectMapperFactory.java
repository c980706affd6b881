/*
 * Supplies the ObjectMapper to Dagger by passing the Enc-type SimpleModule from its provider to
 * NetworkModule.provideObjectMapper. create wires the factory, and the static proxy accepts the
 * module directly.
 */
package com.dalranor.xwin.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  private final Provider<SimpleModule> encModuleProvider;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module,
      Provider<SimpleModule> encModuleProvider) {
    this.module = module;
    this.encModuleProvider = encModuleProvider;
  }

  @Override
  public ObjectMapper get() {
    // Each get call builds a new mapper with that module registered and unknown properties
    // ignored. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(encModuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(NetworkModule module,
      Provider<SimpleModule> encModuleProvider) {
    return new NetworkModule_ProvideObjectMapperFactory(module, encModuleProvider);
  }

  public static ObjectMapper proxyProvideObjectMapper(NetworkModule instance,
      SimpleModule encMappingModule) {
    return instance.provideObjectMapper(encMappingModule);
  }
}
