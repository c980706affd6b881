/*
 * Lets Dagger obtain XVINApiMethods by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideApiMethods, which asks Retrofit for the interface implementation. create
 * wires the factory, and the static proxy skips the provider.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.network.api.base.XVINApiMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiMethodsFactory implements Factory<XVINApiMethods> {
  private final NetworkModule module;

  /**
   * Asked again on each get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiMethodsFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public XVINApiMethods get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiMethods(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XVINApiMethods> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiMethodsFactory(module, retrofitProvider);
  }

  public static XVINApiMethods proxyProvideApiMethods(NetworkModule instance, Retrofit retrofit) {
    return instance.provideApiMethods(retrofit);
  }
}
