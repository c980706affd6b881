/*
 * Supplies SupportInteract to the graph by calling AccountModule.provideSupportInteract with an
 * XVINApi obtained from its provider at call time.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.interact.support.SupportInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideSupportInteractFactory implements Factory<SupportInteract> {
    private final AccountModule module;

    private final Provider<XVINApi> apiProvider;

    public AccountModule_ProvideSupportInteractFactory(
            AccountModule module, Provider<XVINApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SupportInteract get() {
        // No instance is kept between calls: every get() asks the provider for the api and the
        // module for a new interactor. Preconditions turns a null return into a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideSupportInteract(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SupportInteract> create(
            AccountModule module, Provider<XVINApi> apiProvider) {
        return new AccountModule_ProvideSupportInteractFactory(module, apiProvider);
    }

    /**
     * Direct call with an existing api, without the null check.
     */
    public static SupportInteract proxyProvideSupportInteract(
            AccountModule instance, XVINApi api) {
        return instance.provideSupportInteract(api);
    }
}
