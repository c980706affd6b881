/*
 * Navigation contract for the balance recharging screen.
 */
package com.dalranor.xwin.ui.navigation.balance;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Balance recharging navigation router.
 */
public interface RechargeBalanceRouter extends BaseRouter {

    /**
     * Signals that balance recharging has finished.
     */
    void onBalanceRechargingFinished();
}
