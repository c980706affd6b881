/*
 * Adds calls that switch the account screen to authorization or registration; each runs once per
 * call and is not replayed after delivery.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface AccountView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAuthorization();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRegistration();
}
