/*
 * Adds input-field calls to the shared base view: bad-input highlighting, setting text, and a
 * loading indicator that is started and then finished with a success flag.
 */
package com.dalranor.xwin.presentation.view.common;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface InputFieldEditView extends BaseMvpView {
    @StateStrategyType(value = SkipStrategy.class)
    void highlightBadInput();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setText(String text);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void startLoadingIndicator();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishLoadingIndicator(boolean success);
}
