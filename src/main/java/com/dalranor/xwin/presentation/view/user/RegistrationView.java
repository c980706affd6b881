/*
 * Declares what a registration presenter can ask of its screen; @StateStrategyType makes disabling
 * registration persist for later views, makes the field highlights fire-and-forget, and makes
 * loading and navigation calls wait until delivered once.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface RegistrationView extends BaseMvpView {

    /**
     * Kept for replay so a re-attached view stays disabled.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void disableRegistration();

    @StateStrategyType(SkipStrategy.class)
    void highlightBadEmail();

    @StateStrategyType(SkipStrategy.class)
    void highlightBadPassword();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startLoadingIndicator();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishLoadingIndicator(boolean success);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToUserProfile();
}
