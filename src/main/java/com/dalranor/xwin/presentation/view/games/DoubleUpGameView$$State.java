/*
 * Buffers DoubleUpGameView calls as ViewCommands in mViewCommands and fans each one out to every
 * attached view, so views that attach later can be brought up to date by replay. Balance, cards,
 * title values and the play button use AddToEndSingleStrategy, which keeps only the newest command
 * of each class, so a reattached view sees the latest screen state. Win, lose and hide-result
 * share the "result" tag with the project's AddToEndSingleTagStrategy. Navigation, toasts and
 * alerts use OneExecutionStateStrategy and are delivered once. Every method calls beforeApply,
 * returns early when no view is attached, fans out, then calls afterApply.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

public class DoubleUpGameView$$State extends MvpViewState<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> implements com.dalranor.xwin.presentation.view.games.DoubleUpGameView
{
    @Override
    public void setUserBalance(int balance, boolean animated) {
        // Both values are captured together, so a replay repeats the animated flag too; for
        // example, setUserBalance(200, true) replays as an animated change to 200.
        SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(balance, animated);
        // For AddToEndSingleStrategy, beforeApply removes any earlier SetUserBalanceCommand before
        // adding this one, so only the latest balance is kept.
        mViewCommands.beforeApply(setUserBalanceCommand);

        // With no view attached the balance is only stored, and the next view to attach receives
        // it through state restore.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.setUserBalance(balance, animated);
        }

        // afterApply does nothing for AddToEndSingleStrategy, so the balance stays queued for
        // future attaches.
        mViewCommands.afterApply(setUserBalanceCommand);
    }

    @Override
    public void showCards(java.util.List<Card> cards, boolean playSound) {
        // The command keeps the cards list by reference, not a copy, so later changes the caller
        // makes to that list are what a replay shows.
        ShowCardsCommand showCardsCommand = new ShowCardsCommand(cards, playSound);
        mViewCommands.beforeApply(showCardsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            // The same list instance goes to every attached view.
            view.showCards(cards, playSound);
        }

        mViewCommands.afterApply(showCardsCommand);
    }

    @Override
    public void setTitleValues(float amountWon, float amountHalf, float amountFull) {
        // The three floats are stored as given; for example, setTitleValues(10f, 5f, 20f) replaces
        // any earlier title values in the queue.
        SetTitleValuesCommand setTitleValuesCommand = new SetTitleValuesCommand(amountWon, amountHalf, amountFull);
        mViewCommands.beforeApply(setTitleValuesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            // Each attached view receives all three values in the same order as the parameters.
            view.setTitleValues(amountWon, amountHalf, amountFull);
        }

        mViewCommands.afterApply(setTitleValuesCommand);
    }

    @Override
    public void setPlayEnabled(boolean enabled) {
        // Only the newest enabled flag is kept: setPlayEnabled(false) followed by
        // setPlayEnabled(true) leaves a single command holding true.
        SetPlayEnabledCommand setPlayEnabledCommand = new SetPlayEnabledCommand(enabled);
        mViewCommands.beforeApply(setPlayEnabledCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.setPlayEnabled(enabled);
        }

        mViewCommands.afterApply(setPlayEnabledCommand);
    }

    @Override
    public void showWin(int credits) {
        // Builds a command tagged "result", the same tag that ShowLoseCommand and
        // HideGameResultViewCommand use, so all three go through the tag strategy as one group.
        ShowWinCommand showWinCommand = new ShowWinCommand(credits);
        mViewCommands.beforeApply(showWinCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.showWin(credits);
        }

        mViewCommands.afterApply(showWinCommand);
    }

    @Override
    public void showLose() {
        ShowLoseCommand showLoseCommand = new ShowLoseCommand();
        // Carries no arguments and joins the same "result" tag group as showWin.
        mViewCommands.beforeApply(showLoseCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.showLose();
        }

        mViewCommands.afterApply(showLoseCommand);
    }

    @Override
    public void hideGameResultView() {
        HideGameResultViewCommand hideGameResultViewCommand = new HideGameResultViewCommand();
        // Also tagged "result", so hiding the result is handled by the tag strategy in the same
        // group as the win and lose commands.
        mViewCommands.beforeApply(hideGameResultViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.hideGameResultView();
        }

        mViewCommands.afterApply(hideGameResultViewCommand);
    }

    @Override
    public void navigateToSettings() {
        NavigateToSettingsCommand navigateToSettingsCommand = new NavigateToSettingsCommand();
        // Settings navigation is one-execution: if no view is attached it waits in the queue and
        // fires on the next attach, then afterApply removes it.
        mViewCommands.beforeApply(navigateToSettingsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.navigateToSettings();
        }

        // Removing the command here keeps a later reattach from opening settings a second time.
        mViewCommands.afterApply(navigateToSettingsCommand);
    }

    @Override
    public void navigateBackwards() {
        NavigateBackwardsCommand navigateBackwardsCommand = new NavigateBackwardsCommand();
        mViewCommands.beforeApply(navigateBackwardsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.navigateBackwards();
        }

        mViewCommands.afterApply(navigateBackwardsCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.showToast(strResId);
        }

        // Drops the delivered toast so it is not shown again on reattach.
        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showAlertMessage(int strResId) {
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(showAlertMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DoubleUpGameView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Holds balance and animated together. Because AddToEndSingleStrategy matches by command
     * class, a new balance replaces the old one whatever its values.
     */
    public class SetUserBalanceCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        public final int balance;
        public final boolean animated;

        SetUserBalanceCommand(int balance, boolean animated) {
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
            this.animated = animated;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.setUserBalance(balance, animated);
        }
    }

    public class ShowCardsCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        /**
         * Shared reference to the caller's list; a null list is stored and passed on unchanged.
         */
        public final java.util.List<Card> cards;
        public final boolean playSound;

        ShowCardsCommand(java.util.List<Card> cards, boolean playSound) {
            super("showCards", AddToEndSingleStrategy.class);
            this.cards = cards;
            this.playSound = playSound;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.showCards(cards, playSound);
        }
    }

    public class SetTitleValuesCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        public final float amountWon;
        public final float amountHalf;
        public final float amountFull;

        SetTitleValuesCommand(float amountWon, float amountHalf, float amountFull) {
            // The tag is the method name, but the strategy matches by class, so each call replaces
            // the previous title values.
            super("setTitleValues", AddToEndSingleStrategy.class);
            this.amountWon = amountWon;
            this.amountHalf = amountHalf;
            this.amountFull = amountFull;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.setTitleValues(amountWon, amountHalf, amountFull);
        }
    }

    public class SetPlayEnabledCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        public final boolean enabled;

        SetPlayEnabledCommand(boolean enabled) {
            super("setPlayEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.setPlayEnabled(enabled);
        }
    }

    public class ShowWinCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        /**
         * Credits shown with the win result, replayed exactly as captured.
         */
        public final int credits;

        ShowWinCommand(int credits) {
            // The tag "result", instead of the method name, ties this command to ShowLoseCommand
            // and HideGameResultViewCommand in the queue.
            super("result", AddToEndSingleTagStrategy.class);
            this.credits = credits;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.showWin(credits);
        }
    }

    public class ShowLoseCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        ShowLoseCommand() {
            // Same "result" tag and strategy as ShowWinCommand, with no fields to carry.
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.showLose();
        }
    }

    public class HideGameResultViewCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        HideGameResultViewCommand() {
            // Third member of the "result" tag group; it has no fields.
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.hideGameResultView();
        }
    }

    public class NavigateToSettingsCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        NavigateToSettingsCommand() {
            // One-execution: stored only until a view has opened settings once.
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.navigateToSettings();
        }
    }

    public class NavigateBackwardsCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        NavigateBackwardsCommand() {
            // Back navigation is also one-execution, so it is never replayed after it has reached
            // a view.
            super("navigateBackwards", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.navigateBackwards();
        }
    }

    public class ShowToastCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            // Toast resource id kept only until the first delivery.
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DoubleUpGameView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            // Alerts follow the same one-execution rule as toasts.
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DoubleUpGameView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
