/*
 * Declares the authorization screen calls and their queue strategies. Highlights are skipped
 * unless a view is attached, loading and navigation calls run once, and disabling persists for
 * every later attached view.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface AuthorizationView extends BaseMvpView {

    @StateStrategyType(SkipStrategy.class)
    void highlightBadEmail();

    @StateStrategyType(SkipStrategy.class)
    void highlightBadPassword();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startLoadingIndicator();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishLoadingIndicator(boolean success);

    /**
     * AddToEndSingleStrategy keeps a single disable command in the queue, so repeated calls do not
     * pile up.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void disableAuthorization();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToUserProfile();
}
