/*
 * Builds the account-side interactors for the presenter component: UserInteract from the XVINApi
 * and the UserDataManager, and the balance-recharge and support interactors from the XVINApi
 * alone.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.scopes.PresenterScope;
import com.dalranor.xwin.interact.account.BalanceRechargeInteract;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.support.SupportInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    /**
     * The game interactors in GamesModule also ask for UserInteract, so within one component they
     * receive this same scoped instance.
     */
    @PresenterScope
    @Provides
    UserInteract provideUserInteract(XVINApi api,
                                     UserDataManager userDataManager) {
        return new UserInteract(api, userDataManager);
    }

    @PresenterScope
    @Provides
    BalanceRechargeInteract provideBalanceRechargeInteract(XVINApi api) {
        return new BalanceRechargeInteract(api);
    }

    @PresenterScope
    @Provides
    SupportInteract provideSupportInteract(XVINApi api) {
        return new SupportInteract(api);
    }

}
