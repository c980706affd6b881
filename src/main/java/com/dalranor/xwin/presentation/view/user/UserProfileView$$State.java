/*
 * Records each UserProfileView call as a command object and forwards it to every attached view, so
 * a view that attaches later can be brought up to date. Each interface method builds its command
 * and passes it to mViewCommands.beforeApply, which updates the stored queue according to the
 * command's strategy. It then calls the same method on each attached view and finally calls
 * afterApply. The nested command classes hold the call's arguments and replay them through apply.
 * Field setters use AddToEndSingleStrategy, while navigation and message calls use
 * OneExecutionStateStrategy, matching the annotations on UserProfileView.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class UserProfileView$$State extends MvpViewState<UserProfileView> implements UserProfileView {

    @Override
    public void setUserId(String id) {
        SetUserIdCommand command = new SetUserIdCommand(id);
        // beforeApply runs before the early return, so the command is queued even when no view is
        // attached; with AddToEndSingleStrategy an earlier setUserId command is dropped, so only
        // the latest id is kept for replay.
        mViewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped; the queued command is applied later, when
        // a view attaches.
        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.setUserId(id);
        }

        // For this strategy afterApply leaves the queue unchanged, so the id stays stored and is
        // re-sent to each view that attaches.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUserIdEth(String idEth) {
        SetUserIdEthCommand command = new SetUserIdEthCommand(idEth);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.setUserIdEth(idEth);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUserEmail(String email) {
        SetUserEmailCommand command = new SetUserEmailCommand(email);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.setUserEmail(email);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUserBalance(long tokensBalance, float usd, float bitcoin, float ethereum) {
        // All four balance values travel in one command, so a replay always restores them
        // together; a later call replaces the whole set, not single values.
        SetUserBalanceCommand command = new SetUserBalanceCommand(tokensBalance, usd, bitcoin, ethereum);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.setUserBalance(tokensBalance, usd, bitcoin, ethereum);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void navigateToAccountUpgradeInfo() {
        NavigateToAccountUpgradeInfoCommand command = new NavigateToAccountUpgradeInfoCommand();
        // OneExecutionStateStrategy queues the command here, and afterApply below removes it once
        // it has run. If no view is attached, the early return keeps it queued, so the navigation
        // happens once when a view next attaches rather than being lost.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.navigateToAccountUpgradeInfo();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void navigateToChangeEmail() {
        NavigateToChangeEmailCommand command = new NavigateToChangeEmailCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.navigateToChangeEmail();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void navigateToChangePassword() {
        NavigateToChangePasswordCommand command = new NavigateToChangePasswordCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.navigateToChangePassword();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void navigateToChangeEthWallet() {
        NavigateToChangeEthWalletCommand command = new NavigateToChangeEthWalletCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.navigateToChangeEthWallet();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand command = new ShowToastCommand(strResId);
        // Same one-shot handling as the navigation calls: a toast requested while no view is
        // attached is shown once on the next attach, and not again after that.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showAlertMessage(int strResId) {
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;
        for(UserProfileView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the id passed to setUserId so the call can be replayed; the tag "setUserId" and the
     * strategy class given to super decide how it is stored.
     */
    public class SetUserIdCommand extends ViewCommand<UserProfileView> {
        public final String id;

        SetUserIdCommand(String id) {
            super("setUserId", AddToEndSingleStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(UserProfileView view) {
            view.setUserId(id);
        }
    }

    /**
     * Like SetUserIdCommand, it keeps only its argument, and apply re-issues the original call.
     */
    public class SetUserIdEthCommand extends ViewCommand<UserProfileView> {
        public final String idEth;

        SetUserIdEthCommand(String idEth) {
            super("setUserIdEth", AddToEndSingleStrategy.class);
            this.idEth = idEth;
        }

        @Override
        public void apply(UserProfileView view) {
            view.setUserIdEth(idEth);
        }
    }

    public class SetUserEmailCommand extends ViewCommand<UserProfileView> {
        public final String email;

        SetUserEmailCommand(String email) {
            super("setUserEmail", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(UserProfileView view) {
            view.setUserEmail(email);
        }
    }

    /**
     * The fields are declared in a different order from the constructor's parameters, but apply
     * passes them in the order setUserBalance declares.
     */
    public class SetUserBalanceCommand extends ViewCommand<UserProfileView> {
        public final float usd;
        public final float bitcoin;
        public final float ethereum;
        public final long tokensBalance;

        SetUserBalanceCommand(long tokensBalance, float usd, float bitcoin, float ethereum) {
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.tokensBalance = tokensBalance;
            this.usd = usd;
            this.bitcoin = bitcoin;
            this.ethereum = ethereum;
        }

        @Override
        public void apply(UserProfileView view) {
            view.setUserBalance(tokensBalance, usd, bitcoin, ethereum);
        }
    }

    /**
     * Carries no arguments; its strategy makes it a one-time event that leaves the queue after it
     * is applied.
     */
    public class NavigateToAccountUpgradeInfoCommand extends ViewCommand<UserProfileView> {
        NavigateToAccountUpgradeInfoCommand() {
            super("navigateToAccountUpgradeInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserProfileView view) {
            view.navigateToAccountUpgradeInfo();
        }
    }

    public class NavigateToChangeEmailCommand extends ViewCommand<UserProfileView> {
        NavigateToChangeEmailCommand() {
            super("navigateToChangeEmail", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserProfileView view) {
            view.navigateToChangeEmail();
        }
    }

    public class NavigateToChangePasswordCommand extends ViewCommand<UserProfileView> {
        NavigateToChangePasswordCommand() {
            super("navigateToChangePassword", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserProfileView view) {
            view.navigateToChangePassword();
        }
    }

    public class NavigateToChangeEthWalletCommand extends ViewCommand<UserProfileView> {
        NavigateToChangeEthWalletCommand() {
            super("navigateToChangeEthWallet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserProfileView view) {
            view.navigateToChangeEthWallet();
        }
    }

    public class ShowToastCommand extends ViewCommand<UserProfileView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(UserProfileView view) {
            view.showToast(strResId);
        }
    }

    /**
     * Stores the string resource id, not the text, so the receiving view resolves it when apply
     * runs.
     */
    public class ShowAlertMessageCommand extends ViewCommand<UserProfileView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(UserProfileView view) {
            view.showAlertMessage(strResId);
        }
    }
}
