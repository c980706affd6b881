/*
 * Mirrors each HighOrLowGameView call as a Moxy ViewCommand and passes it to each attached view,
 * so the game screen can be rebuilt by replaying the queue when a view attaches. Each override
 * runs the same steps: create the command, call beforeApply, return early if no view is attached,
 * call each view, call afterApply. Card and result commands use AddToEndSingleTagStrategy with the
 * tags "card" and "result". Bet value, balance, stats and enabled flags use
 * AddToEndSingleStrategy. Chip bets, navigation, toasts and alerts use OneExecutionStateStrategy.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

public class HighOrLowGameView$$State extends MvpViewState<HighOrLowGameView> implements HighOrLowGameView {

    @Override
    public void showCard(Card card, boolean playSound) {
        // ShowCardCommand and HideCardCommand both give AddToEndSingleTagStrategy the tag "card",
        // so that strategy receives the same tag for a show and a later hide. How earlier commands
        // under that tag are kept is decided inside that strategy.
        ShowCardCommand command = new ShowCardCommand(card, playSound);
        mViewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays in the queue as beforeApply left
        // it and reaches a view only on replay.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view currently held in mViews gets the same call with the same arguments, in the
        // iteration order of that collection.
        for (HighOrLowGameView view : mViews) {
            view.showCard(card, playSound);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideCard(boolean playSound) {
        // playSound is stored in the command, so a replay on attach hands the view the same flag
        // the live call would have passed.
        HideCardCommand command = new HideCardCommand(playSound);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.hideCard(playSound);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showWin(int win) {
        // showWin, showLose and hideGameResultView share the tag "result", separate from "card",
        // so result changes are tracked apart from card changes.
        ShowWinCommand command = new ShowWinCommand(win);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.showWin(win);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLose() {
        ShowLoseCommand command = new ShowLoseCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.showLose();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideGameResultView() {
        HideGameResultViewCommand command = new HideGameResultViewCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.hideGameResultView();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Here "card" is a shared tag rather than the method name used by the AddToEndSingleStrategy
     * commands further down, and that sharing groups this class with ShowCardCommand.
     */
    public class HideCardCommand extends ViewCommand<HighOrLowGameView> {
        public final boolean playSound;

        HideCardCommand(boolean playSound) {
            super("card", AddToEndSingleTagStrategy.class);
            this.playSound = playSound;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.hideCard(playSound);
        }
    }

    /**
     * Holds the Card reference and the sound flag; the Card object itself is not copied, so a
     * replay uses whatever state that object has at replay time.
     */
    public class ShowCardCommand extends ViewCommand<HighOrLowGameView> {
        public final Card card;
        public final boolean playSound;

        ShowCardCommand(Card card, boolean playSound) {
            super("card", AddToEndSingleTagStrategy.class);
            this.card = card;
            this.playSound = playSound;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.showCard(card, playSound);
        }
    }

    public class ShowWinCommand extends ViewCommand<HighOrLowGameView> {
        public final int win;

        ShowWinCommand(int win) {
            super("result", AddToEndSingleTagStrategy.class);
            this.win = win;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.showWin(win);
        }
    }

    public class ShowLoseCommand extends ViewCommand<HighOrLowGameView> {
        ShowLoseCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.showLose();
        }
    }

    /**
     * Uses the "result" tag like ShowWinCommand and ShowLoseCommand, so hiding the result is
     * handed to the strategy under the same tag as showing it.
     */
    public class HideGameResultViewCommand extends ViewCommand<HighOrLowGameView> {
        HideGameResultViewCommand() {
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.hideGameResultView();
        }
    }

    @Override
    public void setChipsValues(int[] chipsValues) {
        // The array is stored by reference, not copied, so if the caller later writes into it, a
        // replay shows the changed values rather than those passed here.
        SetChipsValuesCommand command = new SetChipsValuesCommand(chipsValues);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setChipsValues(chipsValues);
        }

        mViewCommands.afterApply(command);
    }

    public class SetChipsValuesCommand extends ViewCommand<HighOrLowGameView> {
        public final int[] chipsValues;

        SetChipsValuesCommand(int[] chipsValues) {
            super("setChipsValues", AddToEndSingleStrategy.class);
            this.chipsValues = chipsValues;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setChipsValues(chipsValues);
        }
    }

    @Override
    public void setUserLevelProgress(float progress) {
        // Each new call replaces the previous level-progress command, so only the latest progress
        // value is replayed on attach.
        SetUserLevelProgressCommand command = new SetUserLevelProgressCommand(progress);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setUserLevelProgress(progress);
        }

        mViewCommands.afterApply(command);
    }

    public class SetUserLevelProgressCommand extends ViewCommand<HighOrLowGameView> {
        public final float progress;

        SetUserLevelProgressCommand(float progress) {
            super("setUserLevelProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setUserLevelProgress(progress);
        }
    }

    @Override
    public void betChip(int chipIndex, boolean playSound) {
        // A chip bet is an action, not lasting state, so OneExecutionStateStrategy runs it once. A
        // bet placed while detached is applied on the next attach, then removed and not replayed
        // again.
        BetChipCommand command = new BetChipCommand(chipIndex, playSound);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.betChip(chipIndex, playSound);
        }

        mViewCommands.afterApply(command);
    }

    public class BetChipCommand extends ViewCommand<HighOrLowGameView> {
        public final int chipIndex;
        public final boolean playSound;

        BetChipCommand(int chipIndex, boolean playSound) {
            super("betChip", OneExecutionStateStrategy.class);
            this.chipIndex = chipIndex;
            this.playSound = playSound;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.betChip(chipIndex, playSound);
        }
    }

    @Override
    public void setBetValue(int value) {
        // Calling setBetValue(10) and then setBetValue(20) while detached leaves only the 20
        // command, because AddToEndSingleStrategy removes the earlier command of the same class.
        SetBetValueCommand command = new SetBetValueCommand(value);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setBetValue(value);
        }

        mViewCommands.afterApply(command);
    }

    public class SetBetValueCommand extends ViewCommand<HighOrLowGameView> {
        public final int value;

        SetBetValueCommand(int value) {
            super("setBetValue", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setBetValue(value);
        }
    }

    @Override
    public void setBetEnabled(boolean enabled) {
        // setBetEnabled and setPlayEnabled use separate command classes, so each keeps its own
        // latest flag and changing one does not remove the other from the queue.
        SetBetEnabledCommand command = new SetBetEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setBetEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetBetEnabledCommand extends ViewCommand<HighOrLowGameView> {
        public final boolean enabled;

        SetBetEnabledCommand(boolean enabled) {
            super("setBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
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

        for (HighOrLowGameView view : mViews) {
            view.setPlayEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetPlayEnabledCommand extends ViewCommand<HighOrLowGameView> {
        public final boolean enabled;

        SetPlayEnabledCommand(boolean enabled) {
            super("setPlayEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setPlayEnabled(enabled);
        }
    }

    @Override
    public void setUserBalance(int balance, boolean animated) {
        // animated travels with the balance in one command, so a replay passes the view the same
        // animation choice as the live call did.
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance, animated);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setUserBalance(balance, animated);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This SetUserBalanceCommand is an inner class of this state, distinct from the one-argument
     * command of the same name in GameSelectionView$$State.
     */
    public class SetUserBalanceCommand extends ViewCommand<HighOrLowGameView> {
        public final int balance;
        public final boolean animated;

        SetUserBalanceCommand(int balance, boolean animated) {
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
            this.animated = animated;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setUserBalance(balance, animated);
        }
    }

    @Override
    public void setWinStats(int wins, int total) {
        // wins and total sit in one command, so a replay never pairs a new wins count with an old
        // total; setWinStats(3, 10) replays as exactly 3 and 10.
        SetWinStatsCommand command = new SetWinStatsCommand(wins, total);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setWinStats(wins, total);
        }

        mViewCommands.afterApply(command);
    }

    public class SetWinStatsCommand extends ViewCommand<HighOrLowGameView> {
        public final int wins;
        public final int total;

        SetWinStatsCommand(int wins, int total) {
            super("setWinStats", AddToEndSingleStrategy.class);
            this.wins = wins;
            this.total = total;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setWinStats(wins, total);
        }
    }

    @Override
    public void setHighsStats(int highs, int lows) {
        // highs and lows are likewise kept as one pair and replaced together by the next call.
        SetHighsStatsCommand command = new SetHighsStatsCommand(highs, lows);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.setHighsStats(highs, lows);
        }

        mViewCommands.afterApply(command);
    }

    public class SetHighsStatsCommand extends ViewCommand<HighOrLowGameView> {
        public final int highs;
        public final int lows;

        SetHighsStatsCommand(int highs, int lows) {
            super("setHighsStats", AddToEndSingleStrategy.class);
            this.highs = highs;
            this.lows = lows;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.setHighsStats(highs, lows);
        }
    }

    @Override
    public void navigateToSettings() {
        // Navigation is one-shot: queued by beforeApply, run by each attached view, then removed
        // by afterApply, so a later attach does not open settings again.
        NavigateToSettingsCommand command = new NavigateToSettingsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.navigateToSettings();
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToSettingsCommand extends ViewCommand<HighOrLowGameView> {
        NavigateToSettingsCommand() {
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.navigateToSettings();
        }
    }

    @Override
    public void navigateToInfo() {
        NavigateToInfoCommand command = new NavigateToInfoCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.navigateToInfo();
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToInfoCommand extends ViewCommand<HighOrLowGameView> {
        NavigateToInfoCommand() {
            super("navigateToInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.navigateToInfo();
        }
    }

    @Override
    public void showToast(int strResId) {
        // Each toast is a separate one-shot command, so two toasts requested while detached both
        // run on the next attach and are then removed.
        ShowToastCommand command = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<HighOrLowGameView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    @Override
    public void showAlertMessage(int strResId) {
        // An alert requested while no view is attached waits in the queue, is shown once on
        // attach, and is then removed by afterApply.
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HighOrLowGameView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<HighOrLowGameView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(HighOrLowGameView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
