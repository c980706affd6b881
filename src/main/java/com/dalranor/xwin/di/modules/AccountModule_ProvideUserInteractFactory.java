/*
 * Builds UserInteract for the graph through AccountModule.provideUserInteract. Both the XVINApi
 * and the UserDataManager are pulled from providers when get() runs, not at construction.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideUserInteractFactory implements Factory<UserInteract> {
    private final AccountModule module;

    private final Provider<XVINApi> apiProvider;
    private final Provider<UserDataManager> userDataManagerProvider;

    public AccountModule_ProvideUserInteractFactory(
            AccountModule module,
            Provider<XVINApi> apiProvider,
            Provider<UserDataManager> userDataManagerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.userDataManagerProvider = userDataManagerProvider;
    }

    @Override
    public UserInteract get() {
        // Java evaluates arguments left to right, so the api provider is queried before the user
        // data manager provider. Each get() yields a new interactor from the module, and a null
        // one fails with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideUserInteract(apiProvider.get(), userDataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInteract> create(
            AccountModule module,
            Provider<XVINApi> apiProvider,
            Provider<UserDataManager> userDataManagerProvider) {
        return new AccountModule_ProvideUserInteractFactory(module, apiProvider,
                userDataManagerProvider);
    }

    /**
     * Calls the module method directly with ready instances, without the null check.
     */
    public static UserInteract proxyProvideUserInteract(
            AccountModule instance, XVINApi api, UserDataManager userDataManager) {
        return instance.provideUserInteract(api, userDataManager);
    }
}
