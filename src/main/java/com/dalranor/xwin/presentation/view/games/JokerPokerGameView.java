/*
 * Lists what the joker poker screen can be told to do and, through each @StateStrategyType, how
 * long each call is kept for a view that attaches later. The AddToEndSingleStrategy calls keep
 * only their latest value, card and result displays are grouped by tag, and navigation and
 * combination refreshes run once.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.combinations.BaseJPCombination;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

import java.util.List;

public interface JokerPokerGameView extends BaseMvpView {
    //Common.
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserBalance(int balance, boolean animated);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserLevelProgress(float progress);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCombinationsVisible(boolean visible);

    //Bet.
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentBet(int bet);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setGameStage(int gameStage);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBetEnabled(boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPlayEnabled(boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setWinningCombinationTitle(BaseJPCombination combination, int winnings);

    //Game area.
    @StateStrategyType(tag = "cards", value = AddToEndSingleTagStrategy.class)
    void showCardCombination(List<JPCard> cards, int gameStage, boolean playSound);

    /**
     * Shares the "cards" tag with showCardCombination, so a hide and a show are queued as one
     * group by AddToEndSingleTagStrategy.
     */
    @StateStrategyType(tag = "cards", value = AddToEndSingleTagStrategy.class)
    void hideCards(boolean playSound);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateCombinations();

    /**
     * showWin, showLose and hideGameResultView share the "result" tag, so a win, a lose and a hide
     * are handled as one group.
     */
    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy.class)
    void showWin(int win);

    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy.class)
    void showLose();

    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy.class)
    void hideGameResultView();

    /**
     * Navigation is one-shot, so returning to this screen does not open double-up again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToDoubleUp(int winSum, boolean doubleUp);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToSettings();
}
