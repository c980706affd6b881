/*
 * Supplies NetworkConnectivityInteract to Dagger by taking an Android Context and a
 * NetworkConnectivityManager from their providers and passing both to
 * NetworkModule.provideNetworkConnectivityInteract. create stores the module and providers, get
 * resolves them on every call, and the static proxy accepts both dependencies directly.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;
import com.dalranor.xwin.network.connectivity.NetworkConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkConnectivityInteractFactory implements Factory<NetworkConnectivityInteract> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get call alongside the context; NetworkModule builds this same type from a
   * Context.
   */
  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  public NetworkModule_ProvideNetworkConnectivityInteractFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityInteract get() {
    // The context is fetched before the manager because Java evaluates arguments left to right. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNetworkConnectivityInteract(
            contextProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkConnectivityInteract> create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider) {
    return new NetworkModule_ProvideNetworkConnectivityInteractFactory(module, contextProvider, connectivityManagerProvider);
  }

  public static NetworkConnectivityInteract proxyProvideNetworkConnectivityInteract(
      NetworkModule instance, Context context, NetworkConnectivityManager connectivityManager) {
    return instance.provideNetworkConnectivityInteract(context, connectivityManager);
  }
}
