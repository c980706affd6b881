/*
 * Forwards the account screen calls that switch between the authorization and registration forms,
 * plus toast and alert calls, through the view-state queue. All four commands use
 * OneExecutionStateStrategy. Each is recorded, handed to every attached view, and dropped from the
 * queue once a delivery completes, so a call made while detached reaches the next attached view
 * once.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class AccountView$$State extends MvpViewState<AccountView> implements AccountView {

    @Override
    public void showAuthorization() {
        ShowAuthorizationCommand showAuthorizationCommand = new ShowAuthorizationCommand();
        // Must come before the empty check; otherwise a switch requested while no view is attached
        // would be lost.
        mViewCommands.beforeApply(showAuthorizationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showAuthorization();
        }

        // Runs only after the loop, so the command is cleared only once some view has actually
        // received it.
        mViewCommands.afterApply(showAuthorizationCommand);
    }

    @Override
    public void showRegistration() {
        ShowRegistrationCommand showRegistrationCommand = new ShowRegistrationCommand();
        // Calling showAuthorization and then showRegistration while detached queues both. On
        // attach the view receives both in that order, so showRegistration is applied last.
        mViewCommands.beforeApply(showRegistrationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showRegistration();
        }

        mViewCommands.afterApply(showRegistrationCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showAlertMessage(int strResId) {
        // Alerts follow the same path as toasts. A second alert made while detached adds a second
        // queued command rather than replacing the first.
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(showAlertMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * The tag matches the method name; there are no fields because the call takes no arguments.
     */
    public class ShowAuthorizationCommand extends ViewCommand<AccountView> {
        ShowAuthorizationCommand() {
            super("showAuthorization", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showAuthorization();
        }
    }

    public class ShowRegistrationCommand extends ViewCommand<AccountView> {
        ShowRegistrationCommand() {
            super("showRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showRegistration();
        }
    }

    /**
     * The resource id is final, so the replayed toast cannot differ from the one requested.
     */
    public class ShowToastCommand extends ViewCommand<AccountView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<AccountView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
