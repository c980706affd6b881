/*
 * Supplies RxCallFactory to Dagger by calling NetworkModule.provideRxCallFactory, which needs no
 * inputs, so the factory holds only the module.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.interact.rx.RxCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRxCallFactoryFactory implements Factory<RxCallFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxCallFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxCallFactory get() {
    // Each call here returns a new RxCallFactory, and a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideRxCallFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxCallFactory> create(NetworkModule module) {
    return new NetworkModule_ProvideRxCallFactoryFactory(module);
  }

  public static RxCallFactory proxyProvideRxCallFactory(NetworkModule instance) {
    return instance.provideRxCallFactory();
  }
}
