/*
 * Relays account host navigation, toast and alert calls to attached views through the view-state
 * queue. Every command here uses OneExecutionStateStrategy, so each call is delivered once:
 * immediately if a view is attached, otherwise on the next attach, and it is not replayed after
 * that.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class AccountHostView$$State extends MvpViewState<AccountHostView> implements AccountHostView {

    @Override
    public void navigateToAccountUpgradeInfo() {
        NavigateToAccountUpgradeInfoCommand navigateToAccountUpgradeInfoCommand = new NavigateToAccountUpgradeInfoCommand();
        // Queueing before the empty check is what keeps a navigation request made while no view is
        // attached. Without this order, a navigation asked for while detached would be dropped.
        mViewCommands.beforeApply(navigateToAccountUpgradeInfoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountHostView view : mViews) {
            view.navigateToAccountUpgradeInfo();
        }

        // The early return skips this line, so the command stays queued. Once afterApply runs
        // after a live delivery, the strategy removes the command, which stops a second navigation
        // on a later reattach.
        mViewCommands.afterApply(navigateToAccountUpgradeInfoCommand);
    }

    @Override
    public void navigateToUserProfile() {
        NavigateToUserProfileCommand navigateToUserProfileCommand = new NavigateToUserProfileCommand();
        // If both navigations are requested while detached, both stay queued and replay in the
        // order they were called.
        mViewCommands.beforeApply(navigateToUserProfileCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountHostView view : mViews) {
            view.navigateToUserProfile();
        }

        mViewCommands.afterApply(navigateToUserProfileCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountHostView view : mViews) {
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

        for (AccountHostView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Takes no arguments, so every instance behaves the same; the tag string names the method for
     * the strategy's bookkeeping.
     */
    public class NavigateToAccountUpgradeInfoCommand extends ViewCommand<AccountHostView> {
        NavigateToAccountUpgradeInfoCommand() {
            super("navigateToAccountUpgradeInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountHostView mvpView) {
            mvpView.navigateToAccountUpgradeInfo();
        }
    }

    public class NavigateToUserProfileCommand extends ViewCommand<AccountHostView> {
        NavigateToUserProfileCommand() {
            super("navigateToUserProfile", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountHostView mvpView) {
            mvpView.navigateToUserProfile();
        }
    }

    /**
     * Holds the string resource id, so a toast requested while detached shows the same text on
     * replay.
     */
    public class ShowToastCommand extends ViewCommand<AccountHostView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AccountHostView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<AccountHostView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AccountHostView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
