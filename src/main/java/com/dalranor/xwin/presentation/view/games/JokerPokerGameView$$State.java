/*
 * Relays every joker poker screen update from a presenter to the attached JokerPokerGameView
 * instances and records each as a ViewCommand in mViewCommands, so a view that attaches later, for
 * example after being recreated, is replayed the state it missed. Each method follows one order:
 * build the command, hand it to beforeApply, forward the call to each view, then call afterApply.
 * The strategy class and tag passed to each command's constructor decide what stays queued:
 * persistent values replace their previous copy, commands sharing the "cards" or "result" tag go
 * to AddToEndSingleTagStrategy together, and one-shot actions are dropped once delivered.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.combinations.BaseJPCombination;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

import java.util.List;

public class JokerPokerGameView$$State  extends MvpViewState<JokerPokerGameView> implements JokerPokerGameView {

    @Override
    public void setUserBalance(int balance, boolean animated) {
        // Example: while no view is attached, setUserBalance(100, true) and then
        // setUserBalance(250, false) each pass through beforeApply; the second replaces the first
        // because both are SetUserBalanceCommand, so a view attaching afterwards gets a single
        // call with 250 and animated false.
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance, animated);
        mViewCommands.beforeApply(command);

        // With no view attached, the loop and afterApply are skipped; the command queued above is
        // what the view will receive when it attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setUserBalance(balance, animated);
        }

        // afterApply lets the command's strategy drop it once it has been delivered; for
        // OneExecutionStateStrategy commands this is what keeps them from being replayed.
        mViewCommands.afterApply(command);
    }

    /**
     * Captures both arguments so a replay reproduces the animated flag as well as the balance.
     */
    public class SetUserBalanceCommand extends ViewCommand<JokerPokerGameView> {
        public final int balance;
        public final boolean animated;

        SetUserBalanceCommand(int balance, boolean animated) {
            // The method name is passed as the tag, but AddToEndSingleStrategy matches earlier
            // commands by class, so the tag plays no part in which command is replaced.
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
            this.animated = animated;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            // Replay goes through apply, which calls the view with the stored values, not with
            // those of any later call.
            mvpView.setUserBalance(balance, animated);
        }
    }

    @Override
    public void setUserLevelProgress(float progress) {
        // Progress is stored and replayed exactly as given; no range is checked here.
        SetUserLevelProgressCommand command = new SetUserLevelProgressCommand(progress);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setUserLevelProgress(progress);
        }

        mViewCommands.afterApply(command);
    }

    public class SetUserLevelProgressCommand extends ViewCommand<JokerPokerGameView> {
        public final float progress;

        SetUserLevelProgressCommand(float progress) {
            super("setUserLevelProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setUserLevelProgress(progress);
        }
    }

    @Override
    public void setCombinationsVisible(boolean visible) {
        // Visibility is replayed on attach, so a recreated view ends up with the last value set
        // here.
        SetCombinationsVisibleCommand command = new SetCombinationsVisibleCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setCombinationsVisible(visible);
        }

        mViewCommands.afterApply(command);
    }

    public class SetCombinationsVisibleCommand extends ViewCommand<JokerPokerGameView> {
        public final boolean visible;

        SetCombinationsVisibleCommand(boolean visible) {
            super("setCombinationsVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setCombinationsVisible(visible);
        }
    }

    @Override
    public void setCurrentBet(int bet) {
        // Only the latest bet is kept; any intermediate bets set while no view was attached are
        // never shown.
        SetCurrentBetCommand command = new SetCurrentBetCommand(bet);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setCurrentBet(bet);
        }

        mViewCommands.afterApply(command);
    }

    public class SetCurrentBetCommand extends ViewCommand<JokerPokerGameView> {
        public final int bet;

        SetCurrentBetCommand(int bet) {
            super("setCurrentBet", AddToEndSingleStrategy.class);
            this.bet = bet;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setCurrentBet(bet);
        }
    }

    @Override
    public void setGameStage(int gameStage) {
        // The stage is queued independently of the gameStage carried by
        // ShowCardCombinationCommand, so the two can be replayed with different values if they
        // were set by separate calls.
        SetGameStageCommand command = new SetGameStageCommand(gameStage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setGameStage(gameStage);
        }

        mViewCommands.afterApply(command);
    }

    public class SetGameStageCommand extends ViewCommand<JokerPokerGameView> {
        public final int gameStage;

        SetGameStageCommand(int gameStage) {
            super("setGameStage", AddToEndSingleStrategy.class);
            this.gameStage = gameStage;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setGameStage(gameStage);
        }
    }

    @Override
    public void setBetEnabled(boolean enabled) {
        // setBetEnabled and setPlayEnabled use separate command classes, so AddToEndSingleStrategy
        // keeps the latest of each rather than letting one replace the other.
        SetBetEnabledCommand command = new SetBetEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setBetEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetBetEnabledCommand extends ViewCommand<JokerPokerGameView> {
        public final boolean enabled;

        SetBetEnabledCommand(boolean enabled) {
            super("setBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setBetEnabled(enabled);
        }
    }

    @Override
    public void setPlayEnabled(boolean enabled) {
        SetPlayEnabledCommand command = new SetPlayEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setPlayEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetPlayEnabledCommand extends ViewCommand<JokerPokerGameView> {
        public final boolean enabled;

        SetPlayEnabledCommand(boolean enabled) {
            super("setPlayEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setPlayEnabled(enabled);
        }
    }

    @Override
    public void setWinningCombinationTitle(BaseJPCombination combination, int winnings) {
        // The combination object is stored by reference together with winnings, so a replay passes
        // the same BaseJPCombination instance back to the view.
        SetWinningCombinationTitleCommand command = new SetWinningCombinationTitleCommand(combination, winnings);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.setWinningCombinationTitle(combination, winnings);
        }

        mViewCommands.afterApply(command);
    }

    public class SetWinningCombinationTitleCommand extends ViewCommand<JokerPokerGameView> {
        public final BaseJPCombination combination;
        public final int winnings;

        SetWinningCombinationTitleCommand(BaseJPCombination combination, int winnings) {
            super("setWinningCombinationTitle", AddToEndSingleStrategy.class);
            this.combination = combination;
            this.winnings = winnings;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.setWinningCombinationTitle(combination, winnings);
        }
    }

    @Override
    public void showCardCombination(List<JPCard> cards, int gameStage, boolean playSound) {
        // The cards list is stored by reference, not copied, so any change made to that list after
        // this call is what a replaying view sees.
        ShowCardCombinationCommand command = new ShowCardCombinationCommand(cards, gameStage, playSound);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.showCardCombination(cards, gameStage, playSound);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowCardCombinationCommand extends ViewCommand<JokerPokerGameView> {
        public final List<JPCard> cards;
        public final int gameStage;
        public final boolean playSound;

        ShowCardCombinationCommand(List<JPCard> cards, int gameStage, boolean playSound) {
            // The tag passed is "cards" rather than the method name, the same tag HideCardsCommand
            // uses, so AddToEndSingleTagStrategy receives showing and hiding cards as one group;
            // that strategy decides which of them is kept.
            super("cards", AddToEndSingleTagStrategy.class);
            this.cards = cards;
            this.gameStage = gameStage;
            this.playSound = playSound;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.showCardCombination(cards, gameStage, playSound);
        }
    }

    @Override
    public void hideCards(boolean playSound) {
        // Shares the "cards" tag with showCardCombination; playSound is stored so a replay repeats
        // it as it was passed.
        HideCardsCommand command = new HideCardsCommand(playSound);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.hideCards(playSound);
        }

        mViewCommands.afterApply(command);
    }

    public class HideCardsCommand extends ViewCommand<JokerPokerGameView> {
        public final boolean playSound;

        HideCardsCommand(boolean playSound) {
            super("cards", AddToEndSingleTagStrategy.class);
            this.playSound = playSound;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.hideCards(playSound);
        }
    }

    @Override
    public void updateCombinations() {
        // With OneExecutionStateStrategy the update reaches a view once: immediately if one is
        // attached, otherwise on the next attach, after which afterApply removes it.
        UpdateCombinationsCommand command = new UpdateCombinationsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.updateCombinations();
        }

        mViewCommands.afterApply(command);
    }

    public class UpdateCombinationsCommand extends ViewCommand<JokerPokerGameView> {
        UpdateCombinationsCommand() {
            // This strategy appends every command without replacing any, so two calls made while
            // no view is attached give two updateCombinations calls on attach.
            super("updateCombinations", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.updateCombinations();
        }
    }

    @Override
    public void showWin(int win) {
        // showWin, showLose and hideGameResultView all use the "result" tag, so their queued
        // commands are handled together by AddToEndSingleTagStrategy.
        ShowWinCommand command = new ShowWinCommand(win);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.showWin(win);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowWinCommand extends ViewCommand<JokerPokerGameView> {
        public final int win;

        ShowWinCommand(int win) {
            super("result", AddToEndSingleTagStrategy.class);
            this.win = win;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.showWin(win);
        }
    }

    @Override
    public void showLose() {
        // ShowLoseCommand carries no data; only its place under the "result" tag matters for
        // replay.
        ShowLoseCommand command = new ShowLoseCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.showLose();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoseCommand extends ViewCommand<JokerPokerGameView> {
        ShowLoseCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.showLose();
        }
    }

    @Override
    public void hideGameResultView() {
        // Hiding the result is queued under the same "result" tag, so it goes into the same group
        // as a pending win or lose command rather than being kept separately.
        HideGameResultViewCommand command = new HideGameResultViewCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.hideGameResultView();
        }

        mViewCommands.afterApply(command);
    }

    public class HideGameResultViewCommand extends ViewCommand<JokerPokerGameView> {
        HideGameResultViewCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.hideGameResultView();
        }
    }

    @Override
    public void navigateToDoubleUp(int winSum, boolean doubleUp) {
        // One-shot navigation: a view that reattaches later does not navigate to double-up again,
        // while a call made with no view attached is held until a view attaches.
        NavigateToDoubleUpCommand command = new NavigateToDoubleUpCommand(winSum, doubleUp);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.navigateToDoubleUp(winSum, doubleUp);
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToDoubleUpCommand extends ViewCommand<JokerPokerGameView> {
        public final int winSum;
        public final boolean doubleUp;

        NavigateToDoubleUpCommand(int winSum, boolean doubleUp) {
            // winSum and doubleUp are stored so the held navigation keeps the arguments it was
            // requested with.
            super("navigateToDoubleUp", OneExecutionStateStrategy.class);
            this.winSum = winSum;
            this.doubleUp = doubleUp;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.navigateToDoubleUp(winSum, doubleUp);
        }
    }

    @Override
    public void navigateToSettings() {
        // Uses the same one-shot handling as navigateToDoubleUp, with no arguments to carry.
        NavigateToSettingsCommand command = new NavigateToSettingsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.navigateToSettings();
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToSettingsCommand extends ViewCommand<JokerPokerGameView> {
        NavigateToSettingsCommand() {
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.navigateToSettings();
        }
    }

    @Override
    public void showToast(int strResId) {
        // The toast is shown once per call; without this one-shot strategy a recreated view would
        // show it again.
        ShowToastCommand command = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<JokerPokerGameView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            // Each toast command is appended, so three toasts requested while no view is attached
            // arrive on attach as three calls, in order.
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    @Override
    public void showAlertMessage(int strResId) {
        // Alerts follow the same one-shot rule as toasts, so an alert already delivered is not
        // delivered again when a view reattaches.
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JokerPokerGameView v : mViews) {
            v.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<JokerPokerGameView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(JokerPokerGameView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
