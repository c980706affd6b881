/*
 * Records each GameSelectionView call as a Moxy ViewCommand and forwards it to each view in
 * mViews. This lets a view that attaches later be brought up to date by replaying the queue. Each
 * override runs the same steps in the same order: build the command, let its strategy edit the
 * queue through beforeApply, call each attached view, then let the strategy finish through
 * afterApply. AddToEndSingleStrategy commands keep only the newest command of their class as
 * lasting state. OneExecutionStateStrategy commands stay queued only until a view has run them
 * once.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.dalranor.xwin.data.games.XVINGame;

public class GameSelectionView$$State extends MvpViewState<GameSelectionView> implements GameSelectionView {

    @Override
    public void setBuyCreditsButtonVisible(boolean visible) {
        // The strategy class passed to the command's constructor decides in beforeApply how the
        // queue changes. Here an earlier button-visibility command is dropped and this one
        // appended, so calling true and then false leaves only false to replay.
        SetBuyCreditsButtonVisibleCommand command = new SetBuyCreditsButtonVisibleCommand(visible);
        mViewCommands.beforeApply(command);

        // With no view attached, the call returns before afterApply and leaves the command where
        // beforeApply put it, so it reaches a view only when one attaches and the queue is
        // replayed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GameSelectionView view : mViews) {
            view.setBuyCreditsButtonVisible(visible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the flag so the queue can replay it later; the first super argument is the command tag
     * and the second is the strategy class.
     */
    public class SetBuyCreditsButtonVisibleCommand extends ViewCommand<GameSelectionView> {
        public final boolean visible;

        SetBuyCreditsButtonVisibleCommand(boolean visible) {
            super("setBuyCreditsButtonVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameSelectionView mvpView) {
            mvpView.setBuyCreditsButtonVisible(visible);
        }
    }

    @Override
    public void navigateToGame(XVINGame game) {
        // A OneExecutionStateStrategy command is added in beforeApply and removed in afterApply. A
        // navigation requested while no view is attached therefore runs once on the next attach,
        // instead of being lost or repeated on every later attach.
        NavigateToGameCommand command = new NavigateToGameCommand(game);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GameSelectionView view : mViews) {
            view.navigateToGame(game);
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToGameCommand extends ViewCommand<GameSelectionView> {
        public final XVINGame game;

        NavigateToGameCommand(XVINGame game) {
            super("navigateToGame", OneExecutionStateStrategy.class);
            this.game = game;
        }

        @Override
        public void apply(GameSelectionView mvpView) {
            mvpView.navigateToGame(game);
        }
    }

    @Override
    public void navigateToBalanceRecharging() {
        NavigateToBalanceRechargingCommand command = new NavigateToBalanceRechargingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GameSelectionView view : mViews) {
            view.navigateToBalanceRecharging();
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToBalanceRechargingCommand extends ViewCommand<GameSelectionView> {
        NavigateToBalanceRechargingCommand() {
            super("navigateToBalanceRecharging", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameSelectionView mvpView) {
            mvpView.navigateToBalanceRecharging();
        }
    }

    @Override
    public void setUserBalance(int balance) {
        // If setUserBalance(100) and then setUserBalance(250) arrive while detached, only the 250
        // command stays queued, so the view is not shown a stale balance on attach.
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GameSelectionView view : mViews) {
            view.setUserBalance(balance);
        }

        mViewCommands.afterApply(command);
    }

    public class SetUserBalanceCommand extends ViewCommand<GameSelectionView> {
        public final int balance;

        SetUserBalanceCommand(int balance) {
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(GameSelectionView mvpView) {
            mvpView.setUserBalance(balance);
        }
    }

    @Override
    public void showToast(int strResId) {
        // showToast and showAlertMessage are not declared in GameSelectionView, so they come
        // through BaseMvpView. Each call is its own one-shot command, so two toasts requested
        // while detached are both run on attach and then removed.
        ShowToastCommand command = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GameSelectionView view : mViews) {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<GameSelectionView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(GameSelectionView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    @Override
    public void showAlertMessage(int strResId) {
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (GameSelectionView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<GameSelectionView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(GameSelectionView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
