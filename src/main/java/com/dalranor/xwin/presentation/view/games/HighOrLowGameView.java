/*
 * Declares the high-or-low game screen's view calls and, through @StateStrategyType, how Moxy's
 * view state keeps each one for replay on attach. Card calls share the tag "card" and result calls
 * share "result", and AddToEndSingleTagStrategy receives each tag with its command. Balance,
 * stats, chip values and enabled flags keep the newest call per method, while chip bets and
 * navigation run once.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

@SuppressWarnings("EmptyMethod")
public interface HighOrLowGameView extends BaseMvpView {

    /**
     * The tag here matches the string the state class passes in each command's constructor, "card"
     * for both showCard and hideCard.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "card")
    void showCard(Card card, boolean playSound);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "card")
    void hideCard(boolean playSound);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showWin(int win);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showLose();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void hideGameResultView();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setChipsValues(int[] chipsValues);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserLevelProgress(float progress);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void betChip(int chipIndex, boolean playSound);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBetValue(int value);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBetEnabled(boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPlayEnabled(boolean enabled);

    /**
     * balance and animated go through the view state together, so a replayed balance keeps the
     * animation flag it was set with.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserBalance(int balance, boolean animated);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setWinStats(int wins, int total);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setHighsStats(int highs, int lows);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToSettings();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToInfo();

}
