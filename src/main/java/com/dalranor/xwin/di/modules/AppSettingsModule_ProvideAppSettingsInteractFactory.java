/*
 * Lets the component create AppSettingsInteract through
 * AppSettingsModule.provideAppSettingsInteract. The AppSettingsManager is read from its provider
 * only when an instance is requested, so creating the factory does not create the manager.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideAppSettingsInteractFactory
        implements Factory<AppSettingsInteract> {
    private final AppSettingsModule module;

    private final Provider<AppSettingsManager> appSettingsManagerProvider;

    public AppSettingsModule_ProvideAppSettingsInteractFactory(
            AppSettingsModule module, Provider<AppSettingsManager> appSettingsManagerProvider) {
        this.module = module;
        this.appSettingsManagerProvider = appSettingsManagerProvider;
    }

    @Override
    public AppSettingsInteract get() {
        // Builds a new interactor on every call. Preconditions.checkNotNull rejects a null result
        // from the module with NullPointerException and the message below, so presenters never get
        // a null dependency.
        return Preconditions.checkNotNull(
                module.provideAppSettingsInteract(appSettingsManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppSettingsInteract> create(
            AppSettingsModule module, Provider<AppSettingsManager> appSettingsManagerProvider) {
        return new AppSettingsModule_ProvideAppSettingsInteractFactory(module,
                appSettingsManagerProvider);
    }

    /**
     * Same module call, with no provider lookup and no null check.
     */
    public static AppSettingsInteract proxyProvideAppSettingsInteract(
            AppSettingsModule instance, AppSettingsManager appSettingsManager) {
        return instance.provideAppSettingsInteract(appSettingsManager);
    }
}
