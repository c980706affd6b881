/*
 * Supplies the view state for the balance-recharge presenter. Each getViewState call builds a new
 * RechargeBalanceView$$State, which then receives the commands the presenter sends to its view.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State;

/**
 * Represents creator of ViewState
 */
public class RechargeBalancePresenter$$ViewStateProvider extends ViewStateProvider {

    public RechargeBalancePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RechargeBalanceView$$State();
    }
}
