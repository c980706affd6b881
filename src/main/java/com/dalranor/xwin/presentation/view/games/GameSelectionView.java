/*
 * Declares the game-selection screen's view calls and, through @StateStrategyType, how Moxy's view
 * state keeps each one: the button flag and the balance persist as their newest values, while the
 * two navigations are delivered once.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface GameSelectionView extends BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBuyCreditsButtonVisible(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToGame(XVINGame game);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToBalanceRecharging();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserBalance(int balance);
}
