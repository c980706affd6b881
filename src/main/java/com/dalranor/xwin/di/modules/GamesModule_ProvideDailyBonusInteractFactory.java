/*
 * Adapts GamesModule.provideDailyBonusInteract to a Factory, resolving the XVINApi and the
 * UserInteract from their providers each time a DailyBonusInteract is requested.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DailyBonusInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_ProvideDailyBonusInteractFactory implements Factory<DailyBonusInteract> {
    private final GamesModule module;

    private final Provider<XVINApi> apiProvider;
    private final Provider<UserInteract> userInteractProvider;

    public GamesModule_ProvideDailyBonusInteractFactory(
            GamesModule module,
            Provider<XVINApi> apiProvider,
            Provider<UserInteract> userInteractProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.userInteractProvider = userInteractProvider;
    }

    @Override
    public DailyBonusInteract get() {
        // The api is fetched before the UserInteract, since arguments evaluate left to right. If
        // the UserInteract provider is scoped, it hands back the shared instance, while this
        // method still builds a new DailyBonusInteract on each call. A null from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDailyBonusInteract(apiProvider.get(), userInteractProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DailyBonusInteract> create(
            GamesModule module,
            Provider<XVINApi> apiProvider,
            Provider<UserInteract> userInteractProvider) {
        return new GamesModule_ProvideDailyBonusInteractFactory(module, apiProvider,
                userInteractProvider);
    }

    /**
     * Direct call with ready dependencies, skipping the null check.
     */
    public static DailyBonusInteract proxyProvideDailyBonusInteract(
            GamesModule instance, XVINApi api, UserInteract userInteract) {
        return instance.provideDailyBonusInteract(api, userInteract);
    }
}
