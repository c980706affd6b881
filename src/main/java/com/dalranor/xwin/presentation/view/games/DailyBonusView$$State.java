/*
 * Records each DailyBonusView call as a ViewCommand in mViewCommands and forwards it to every
 * attached view, so Moxy can replay stored commands to views that attach later. Roulette spins,
 * back navigation, toasts and alerts use OneExecutionStateStrategy and are delivered once, either
 * now or to the next attached view. showWin and hideWin both build commands tagged "result" with
 * the project's AddToEndSingleTagStrategy, so the win state kept is whatever that strategy retains
 * for the tag. Each method calls beforeApply first, returns early if no view is attached, and
 * calls afterApply only after the views have received the call.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

public class DailyBonusView$$State extends MvpViewState<com.dalranor.xwin.presentation.view.games.DailyBonusView> implements com.dalranor.xwin.presentation.view.games.DailyBonusView
{
    @Override
    public void spinBonusRouletteToIndex(int index) {
        // The target index is captured in the command, so a spin queued while detached still goes
        // to that same index on replay.
        SpinBonusRouletteToIndexCommand spinBonusRouletteToIndexCommand = new SpinBonusRouletteToIndexCommand(index);
        mViewCommands.beforeApply(spinBonusRouletteToIndexCommand);

        // The early return skips afterApply and leaves the spin queued. Without it, the spin would
        // be removed before any view ran it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DailyBonusView view : mViews) {
            view.spinBonusRouletteToIndex(index);
        }

        // afterApply drops the one-execution spin, so re-attaching a view does not spin the
        // roulette again.
        mViewCommands.afterApply(spinBonusRouletteToIndexCommand);
    }

    @Override
    public void navigateBackwards() {
        NavigateBackwardsCommand navigateBackwardsCommand = new NavigateBackwardsCommand();
        // Back navigation queued while no view is attached runs once on the next attach, then is
        // removed.
        mViewCommands.beforeApply(navigateBackwardsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DailyBonusView view : mViews) {
            view.navigateBackwards();
        }

        mViewCommands.afterApply(navigateBackwardsCommand);
    }

    @Override
    public void showWin(int credits) {
        // The credits amount travels inside the command, so whatever the tag strategy keeps for
        // "result" replays the same amount, for example 50.
        ShowWinCommand showWinCommand = new ShowWinCommand(credits);
        mViewCommands.beforeApply(showWinCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DailyBonusView view : mViews) {
            view.showWin(credits);
        }

        mViewCommands.afterApply(showWinCommand);
    }

    @Override
    public void hideWin() {
        HideWinCommand hideWinCommand = new HideWinCommand();
        // Under the shared "result" tag this replaces a queued ShowWinCommand.
        mViewCommands.beforeApply(hideWinCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DailyBonusView view : mViews) {
            view.hideWin();
        }

        mViewCommands.afterApply(hideWinCommand);
    }

    @Override
    public void showToast(int strResId) {
        // Holds the resource id, so a toast issued while detached can still be shown once later.
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DailyBonusView view : mViews) {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showAlertMessage(int strResId) {
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(showAlertMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.games.DailyBonusView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    public class SpinBonusRouletteToIndexCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DailyBonusView> {
        /**
         * Roulette index passed unchanged to spinBonusRouletteToIndex; its range is not checked
         * here.
         */
        public final int index;

        SpinBonusRouletteToIndexCommand(int index) {
            super("spinBonusRouletteToIndex", OneExecutionStateStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DailyBonusView mvpView) {
            mvpView.spinBonusRouletteToIndex(index);
        }
    }

    public class NavigateBackwardsCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DailyBonusView> {
        NavigateBackwardsCommand() {
            super("navigateBackwards", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DailyBonusView mvpView) {
            mvpView.navigateBackwards();
        }
    }

    public class ShowWinCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DailyBonusView> {
        public final int credits;

        ShowWinCommand(int credits) {
            // Tagged "result" rather than with the method name; HideWinCommand uses the same tag,
            // and that shared tag is how the two are matched in the queue.
            super("result", AddToEndSingleTagStrategy.class);
            this.credits = credits;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DailyBonusView mvpView) {
            mvpView.showWin(credits);
        }
    }

    public class HideWinCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DailyBonusView> {
        HideWinCommand() {
            // Same "result" tag and strategy, so it takes the place of a queued ShowWinCommand.
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DailyBonusView mvpView) {
            mvpView.hideWin();
        }
    }

    public class ShowToastCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DailyBonusView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            // Tagged by method name under OneExecutionStateStrategy, like the alert command below,
            // so toasts are not repeated after a reattach.
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DailyBonusView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<com.dalranor.xwin.presentation.view.games.DailyBonusView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.games.DailyBonusView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
