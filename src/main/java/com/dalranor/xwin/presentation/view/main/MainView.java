/*
 * Lists the calls the main screen's presenter can make, covering the daily bonus, navigation to
 * the main menu or to loading content, and the waiting-for-connection indicator. Every call is
 * marked OneExecutionStateStrategy, so Moxy hands each one to a view once instead of keeping it
 * for replay.
 */
package com.dalranor.xwin.presentation.view.main;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

import java.util.ArrayList;

public interface MainView extends BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDailyBonus(ArrayList<Integer> values, int winnings);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideDailyBonus();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToMainMenu();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToLoadingContent();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWaitingForConnection();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideWaitingForConnection();
}
