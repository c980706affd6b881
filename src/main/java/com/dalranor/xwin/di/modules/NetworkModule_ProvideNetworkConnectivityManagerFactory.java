/*
 * Supplies NetworkConnectivityManager to Dagger by passing the Context from its provider to
 * NetworkModule.provideNetworkConnectivityManager. create wires the factory, and the static proxy
 * accepts a Context directly.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.dalranor.xwin.network.connectivity.NetworkConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkConnectivityManagerFactory implements Factory<NetworkConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectivityManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityManager get() {
    // Nothing is stored here, so each get call asks for a Context and the module creates a new
    // manager. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNetworkConnectivityManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConnectivityManager> create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConnectivityManagerFactory(module, contextProvider);
  }

  public static NetworkConnectivityManager proxyProvideNetworkConnectivityManager(
      NetworkModule instance, Context context) {
    return instance.provideNetworkConnectivityManager(context);
  }
}
