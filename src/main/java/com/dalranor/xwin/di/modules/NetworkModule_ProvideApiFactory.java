/*
 * Hands XVINApi to Dagger by resolving XVINApiMethods, RxCallFactory and UserDataManager from
 * providers and passing them to NetworkModule.provideApi. create stores the module and providers,
 * get builds a result on every call, and proxyProvideApi reaches the module with ready-made
 * arguments.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.rx.RxCallFactory;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.base.XVINApiMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiFactory implements Factory<XVINApi> {
  private final NetworkModule module;

  /**
   * Yields the Retrofit-built implementation of the endpoint interface.
   */
  private final Provider<XVINApiMethods> methodsProvider;

  private final Provider<RxCallFactory> callFactoryProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module,
      Provider<XVINApiMethods> methodsProvider,
      Provider<RxCallFactory> callFactoryProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.module = module;
    this.methodsProvider = methodsProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public XVINApi get() {
    // Arguments resolve left to right, with the methods provider asked first. A null from
    // provideApi throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideApi(
            methodsProvider.get(), callFactoryProvider.get(), userDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XVINApi> create(NetworkModule module,
      Provider<XVINApiMethods> methodsProvider,
      Provider<RxCallFactory> callFactoryProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new NetworkModule_ProvideApiFactory(module, methodsProvider, callFactoryProvider, userDataManagerProvider);
  }

  /**
   * Calls provideApi directly, without providers or the null check.
   */
  public static XVINApi proxyProvideApi(NetworkModule instance, XVINApiMethods methods,
      RxCallFactory rxCallFactory, UserDataManager userDataManager) {
    return instance.provideApi(methods, rxCallFactory, userDataManager);
  }
}
