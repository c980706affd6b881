/*
 * Builds HighOrLowGameInteract objects for Dagger by fetching an XVINApi, a UserInteract and a
 * UserDataManager from their providers and passing them to
 * GamesModule.provideHighOrLowGameInteract. create wires the module and providers in, get resolves
 * them per request, and the static proxy calls the module with dependencies the caller already
 * holds.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.HighOrLowGameInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_ProvideHighOrLowGameInteractFactory implements Factory<HighOrLowGameInteract> {
  private final GamesModule module;

  private final Provider<XVINApi> apiProvider;

  private final Provider<UserInteract> userInteractProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public GamesModule_ProvideHighOrLowGameInteractFactory(GamesModule module,
      Provider<XVINApi> apiProvider,
      Provider<UserInteract> userInteractProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userInteractProvider = userInteractProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public HighOrLowGameInteract get() {
    // Java evaluates the arguments left to right, so the api provider is asked first and the data
    // manager last. A null from the module throws NullPointerException with this message. No
    // instance is kept here, so each call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideHighOrLowGameInteract(
            apiProvider.get(), userInteractProvider.get(), userDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HighOrLowGameInteract> create(GamesModule module,
      Provider<XVINApi> apiProvider,
      Provider<UserInteract> userInteractProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new GamesModule_ProvideHighOrLowGameInteractFactory(module, apiProvider, userInteractProvider, userDataManagerProvider);
  }

  /**
   * Skips the providers and the null check, returning whatever the module gives.
   */
  public static HighOrLowGameInteract proxyProvideHighOrLowGameInteract(GamesModule instance,
      XVINApi api, UserInteract userInteract, UserDataManager userDataManager) {
    return instance.provideHighOrLowGameInteract(api, userInteract, userDataManager);
  }
}
