/*
 * Declares what a password-change presenter can ask of its screen, with each @StateStrategyType
 * choosing replay: the two highlight calls are fire-and-forget, while clearing input and starting
 * or finishing the loading indicator are held until delivered once.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface ChangePasswordView extends BaseMvpView {

    @StateStrategyType(SkipStrategy.class)
    void highLightBadCurrentPassword();

    @StateStrategyType(SkipStrategy.class)
    void highLightBadNewPassword();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearInput();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startLoadingIndicator();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishLoadingIndicator(boolean success);
}
