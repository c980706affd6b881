/*
 * Lets the graph create DoubleUpGameInteract through GamesModule.provideDoubleUpGameInteract, with
 * the XVINApi and the UserInteract looked up from providers only when an instance is wanted.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DoubleUpGameInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_ProvideDoubleUpGameInteractFactory
        implements Factory<DoubleUpGameInteract> {
    private final GamesModule module;

    private final Provider<XVINApi> apiProvider;
    private final Provider<UserInteract> userInteractProvider;

    public GamesModule_ProvideDoubleUpGameInteractFactory(
            GamesModule module,
            Provider<XVINApi> apiProvider,
            Provider<UserInteract> userInteractProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.userInteractProvider = userInteractProvider;
    }

    @Override
    public DoubleUpGameInteract get() {
        // Arguments resolve left to right, so the api provider runs first and the UserInteract
        // provider second. No result is stored, so each call makes a fresh interactor around
        // whatever the providers return, and a null from the module is turned into
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDoubleUpGameInteract(apiProvider.get(), userInteractProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DoubleUpGameInteract> create(
            GamesModule module,
            Provider<XVINApi> apiProvider,
            Provider<UserInteract> userInteractProvider) {
        return new GamesModule_ProvideDoubleUpGameInteractFactory(module, apiProvider,
                userInteractProvider);
    }

    /**
     * Bypasses both providers and the null check for callers with instances in hand.
     */
    public static DoubleUpGameInteract proxyProvideDoubleUpGameInteract(
            GamesModule instance, XVINApi api, UserInteract userInteract) {
        return instance.provideDoubleUpGameInteract(api, userInteract);
    }
}
