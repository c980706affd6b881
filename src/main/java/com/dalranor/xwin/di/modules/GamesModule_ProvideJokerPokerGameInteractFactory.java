/*
 * Builds JokerPokerGameInteract objects for Dagger from an XVINApi, a UserInteract and a
 * UserDataManager taken from providers, passing them to GamesModule.provideJokerPokerGameInteract.
 * create stores the module and the three providers, get resolves them on every request, and the
 * static proxy serves callers that already hold all three dependencies.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.JokerPokerGameInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_ProvideJokerPokerGameInteractFactory implements Factory<JokerPokerGameInteract> {
  private final GamesModule module;

  private final Provider<XVINApi> apiProvider;

  private final Provider<UserInteract> userInteractProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public GamesModule_ProvideJokerPokerGameInteractFactory(GamesModule module,
      Provider<XVINApi> apiProvider,
      Provider<UserInteract> userInteractProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userInteractProvider = userInteractProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public JokerPokerGameInteract get() {
    // Arguments resolve left to right, so the api provider is asked before the user interact and
    // data manager providers. A null result from the module throws NullPointerException with this
    // message. Nothing is cached here, so every call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideJokerPokerGameInteract(
            apiProvider.get(), userInteractProvider.get(), userDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JokerPokerGameInteract> create(GamesModule module,
      Provider<XVINApi> apiProvider,
      Provider<UserInteract> userInteractProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new GamesModule_ProvideJokerPokerGameInteractFactory(module, apiProvider, userInteractProvider, userDataManagerProvider);
  }

  /**
   * Bypasses the providers and the null check and returns the module's result as is.
   */
  public static JokerPokerGameInteract proxyProvideJokerPokerGameInteract(GamesModule instance,
      XVINApi api, UserInteract userInteract, UserDataManager userDataManager) {
    return instance.provideJokerPokerGameInteract(api, userInteract, userDataManager);
  }
}
