/*
 * Builds SlotMachineGameInteract objects for Dagger by resolving an XVINApi, a UserInteract and a
 * UserDataManager from providers and handing them to GamesModule.provideSlotMachineGameInteract.
 * create wires the module and providers together, get resolves them each time it is called, and
 * the static proxy calls the module with dependencies the caller already has.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.SlotMachineGameInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_ProvideSlotMachineGameInteractFactory implements Factory<SlotMachineGameInteract> {
  private final GamesModule module;

  private final Provider<XVINApi> apiProvider;

  private final Provider<UserInteract> userInteractProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  public GamesModule_ProvideSlotMachineGameInteractFactory(GamesModule module,
      Provider<XVINApi> apiProvider,
      Provider<UserInteract> userInteractProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userInteractProvider = userInteractProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public SlotMachineGameInteract get() {
    // The api provider is asked first because Java evaluates arguments left to right, then the
    // user interact and data manager providers. A null from the module throws NullPointerException
    // with this message. No instance is held, so each call goes back to the module.
    return Preconditions.checkNotNull(
        module.provideSlotMachineGameInteract(
            apiProvider.get(), userInteractProvider.get(), userDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SlotMachineGameInteract> create(GamesModule module,
      Provider<XVINApi> apiProvider,
      Provider<UserInteract> userInteractProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new GamesModule_ProvideSlotMachineGameInteractFactory(module, apiProvider, userInteractProvider, userDataManagerProvider);
  }

  /**
   * Calls the module directly, with no providers and no null check.
   */
  public static SlotMachineGameInteract proxyProvideSlotMachineGameInteract(GamesModule instance,
      XVINApi api, UserInteract userInteract, UserDataManager userDataManager) {
    return instance.provideSlotMachineGameInteract(api, userInteract, userDataManager);
  }
}
