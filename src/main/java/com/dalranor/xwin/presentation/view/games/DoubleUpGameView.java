/*
 * Declares the double-up game screen. Balance, cards, title amounts and the play button are kept
 * as latest state with AddToEndSingleStrategy, win, lose and hiding the result share the "result"
 * tag under the project's tag strategy, and navigation to settings or back runs once.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

import java.util.List;

public interface DoubleUpGameView extends BaseMvpView{
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setUserBalance(int balance, boolean animated);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showCards(List<Card> cards, boolean playSound);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setTitleValues(float amountWon, float amountHalf, float amountFull);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setPlayEnabled(boolean enabled);

    /**
     * All three result calls carry the tag "result", so they are grouped under a single tag rather
     * than one tag per method.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showWin(int credits);
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showLose();
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void hideGameResultView();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void navigateToSettings();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void navigateBackwards();
}
