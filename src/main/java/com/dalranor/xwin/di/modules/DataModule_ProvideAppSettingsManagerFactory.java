/*
 * Produces AppSettingsManager for the graph by passing the Context from its provider to
 * DataModule.provideAppSettingsManager.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.dalranor.xwin.data.settings.AppSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppSettingsManagerFactory
        implements Factory<AppSettingsManager> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvideAppSettingsManagerFactory(
            DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSettingsManager get() {
        // Creates a new manager on each call, so the single instance that @Singleton calls for is
        // not kept in this class. A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAppSettingsManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppSettingsManager> create(
            DataModule module, Provider<Context> contextProvider) {
        return new DataModule_ProvideAppSettingsManagerFactory(module, contextProvider);
    }

    /**
     * Direct module call for callers that already hold a Context, without the null check.
     */
    public static AppSettingsManager proxyProvideAppSettingsManager(
            DataModule instance, Context context) {
        return instance.provideAppSettingsManager(context);
    }
}
