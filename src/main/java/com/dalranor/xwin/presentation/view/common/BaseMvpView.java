/*
 * Declares the toast and alert calls shared by the screen view interfaces here. Each takes a
 * string resource id, and Moxy delivers each call at most once.
 */
package com.dalranor.xwin.presentation.view.common;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface BaseMvpView extends MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showToast(int strResId);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showAlertMessage(int strResId);
}
