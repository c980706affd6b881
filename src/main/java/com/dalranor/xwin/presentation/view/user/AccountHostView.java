/*
 * Adds two navigation calls to the base view. Both use OneExecutionStateStrategy, so a navigation
 * is performed once and is not repeated when a view reattaches.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface AccountHostView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToAccountUpgradeInfo();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToUserProfile();
}
