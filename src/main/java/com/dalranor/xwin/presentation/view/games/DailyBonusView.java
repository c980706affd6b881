package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

/**
 * View for the daily bonus roulette.
 */
public interface DailyBonusView extends BaseMvpView{
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void spinBonusRouletteToIndex(int winIndex);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void navigateBackwards();

    /**
     * Shares the "result" tag with hideWin and is kept by the project's tag strategy.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showWin(int credits);

    /**
     * One-shot despite the shared tag: once delivered, it is not replayed to a reattached view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class, tag = "result")
    void hideWin();
}
