/*
 * Produces GameInfoDataManager by handing the Context obtained from its provider to
 * DataModule.provideGameInfoDataManager.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.dalranor.xwin.data.games.GameInfoDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGameInfoDataManagerFactory
        implements Factory<GameInfoDataManager> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvideGameInfoDataManagerFactory(
            DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GameInfoDataManager get() {
        // Nothing is cached here: each get() fetches the Context and constructs another manager,
        // so @Singleton sharing depends on how the component wraps this factory. A null from the
        // module throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideGameInfoDataManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GameInfoDataManager> create(
            DataModule module, Provider<Context> contextProvider) {
        return new DataModule_ProvideGameInfoDataManagerFactory(module, contextProvider);
    }

    /**
     * Skips the provider lookup and the null check.
     */
    public static GameInfoDataManager proxyProvideGameInfoDataManager(
            DataModule instance, Context context) {
        return instance.provideGameInfoDataManager(context);
    }
}
