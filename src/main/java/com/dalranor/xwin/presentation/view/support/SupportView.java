/*
 * Declares the support-screen view calls with a strategy for each. The two highlight calls are
 * skipped when no view is attached, while the clearing and loading calls are delivered once,
 * possibly after a reattach.
 */
package com.dalranor.xwin.presentation.view.support;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface SupportView extends BaseMvpView {

    @StateStrategyType(SkipStrategy.class)
    void highlightNoTopicSelected();

    @StateStrategyType(SkipStrategy.class)
    void highlightEmptyMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearEnteredData();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startLoadingIndicator();

    /**
     * The boolean travels through the queue unchanged to the view.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void stopLoadingIndicator(boolean success);
}
