/*
 * Supplies the Jackson SimpleModule holding the Enc type serializer and deserializers by passing
 * the AESCipher from its provider to NetworkModule.provideEncMappingModule. create wires the
 * factory, and the static proxy takes a cipher directly.
 */
package com.dalranor.xwin.di.modules;

import com.fasterxml.jackson.databind.module.SimpleModule;
import com.dalranor.xwin.network.encryption.cipher.AESCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEncMappingModuleFactory implements Factory<SimpleModule> {
  private final NetworkModule module;

  private final Provider<AESCipher> aesCipherProvider;

  public NetworkModule_ProvideEncMappingModuleFactory(NetworkModule module,
      Provider<AESCipher> aesCipherProvider) {
    this.module = module;
    this.aesCipherProvider = aesCipherProvider;
  }

  @Override
  public SimpleModule get() {
    // Each get call asks for a cipher and gets a fresh SimpleModule from the module method. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEncMappingModule(aesCipherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleModule> create(NetworkModule module,
      Provider<AESCipher> aesCipherProvider) {
    return new NetworkModule_ProvideEncMappingModuleFactory(module, aesCipherProvider);
  }

  public static SimpleModule proxyProvideEncMappingModule(NetworkModule instance, AESCipher cipher) {
    return instance.provideEncMappingModule(cipher);
  }
}
