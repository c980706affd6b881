/*
 * Adapts AccountModule.provideBalanceRechargeInteract to Dagger's Factory interface, holding the
 * module instance and an XVINApi provider so a BalanceRechargeInteract can be built whenever the
 * graph asks for one.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.interact.account.BalanceRechargeInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideBalanceRechargeInteractFactory
        implements Factory<BalanceRechargeInteract> {
    private final AccountModule module;

    private final Provider<XVINApi> apiProvider;

    public AccountModule_ProvideBalanceRechargeInteractFactory(
            AccountModule module, Provider<XVINApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public BalanceRechargeInteract get() {
        // Each call runs the module method again with whatever the provider returns, so no caching
        // happens here. A null result throws NullPointerException with this message instead of
        // reaching a presenter.
        return Preconditions.checkNotNull(
                module.provideBalanceRechargeInteract(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BalanceRechargeInteract> create(
            AccountModule module, Provider<XVINApi> apiProvider) {
        return new AccountModule_ProvideBalanceRechargeInteractFactory(module, apiProvider);
    }

    /**
     * Calls the module directly with an api the caller already holds, without the null check.
     */
    public static BalanceRechargeInteract proxyProvideBalanceRechargeInteract(
            AccountModule instance, XVINApi api) {
        return instance.provideBalanceRechargeInteract(api);
    }
}
