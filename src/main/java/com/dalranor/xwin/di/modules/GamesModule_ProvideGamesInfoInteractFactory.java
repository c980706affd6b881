/*
 * Wraps GamesModule.provideGamesInfoInteract as a Factory, pairing the XVINApi with the
 * GameInfoDataManager, both obtained from providers at request time rather than when the factory
 * is built.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.interact.game.GamesInfoInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_ProvideGamesInfoInteractFactory
        implements Factory<GamesInfoInteract> {
    private final GamesModule module;

    private final Provider<XVINApi> apiProvider;
    private final Provider<GameInfoDataManager> gameInfoDataManagerProvider;

    public GamesModule_ProvideGamesInfoInteractFactory(
            GamesModule module,
            Provider<XVINApi> apiProvider,
            Provider<GameInfoDataManager> gameInfoDataManagerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.gameInfoDataManagerProvider = gameInfoDataManagerProvider;
    }

    @Override
    public GamesInfoInteract get() {
        // Providers are queried api first, then the game info data manager. With the manager bound
        // @Singleton in DataModule, its provider may return the shared instance, while this method
        // builds a new GamesInfoInteract per call and rejects a null one with
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideGamesInfoInteract(apiProvider.get(), gameInfoDataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GamesInfoInteract> create(
            GamesModule module,
            Provider<XVINApi> apiProvider,
            Provider<GameInfoDataManager> gameInfoDataManagerProvider) {
        return new GamesModule_ProvideGamesInfoInteractFactory(module, apiProvider,
                gameInfoDataManagerProvider);
    }

    /**
     * Direct module call with ready instances and no null check.
     */
    public static GamesInfoInteract proxyProvideGamesInfoInteract(
            GamesModule instance, XVINApi api, GameInfoDataManager gameInfoDataManager) {
        return instance.provideGamesInfoInteract(api, gameInfoDataManager);
    }
}
