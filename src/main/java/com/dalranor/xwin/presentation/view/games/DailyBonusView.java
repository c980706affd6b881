/*
 * Declares the daily bonus screen. A roulette spin to a given index and back navigation run once,
 * while showWin and hideWin share the "result" tag under the project's tag strategy.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

public interface DailyBonusView extends BaseMvpView{
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void spinBonusRouletteToIndex(int index);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void navigateBackwards();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showWin(int credits);

    /**
     * Replaces the kept showWin under the shared tag, so a reattached view gets the win hidden.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void hideWin();
}
