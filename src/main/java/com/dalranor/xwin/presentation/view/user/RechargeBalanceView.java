/*
 * Declares the recharge screen operations: loading a url and navigating back are not replayed once
 * delivered, while the loading indicator's visibility is kept as its latest value for any view
 * that attaches.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface RechargeBalanceView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void loadUrl(String url);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoadingIndicator(boolean show);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateBackwards();
}
