/*
 * Drives the authorization screen: each method records a command in the view-state queue, sends
 * the call to every attached view, then reports completion. Three strategies are mixed here. The
 * bad email and bad password highlights use SkipStrategy and are dropped when no view is attached.
 * Loading start and finish, navigation, toast and alert are one-execution commands delivered once.
 * disableAuthorization uses AddToEndSingleStrategy and stays in the queue, so every later attached
 * view is put back into the disabled state.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class AuthorizationView$$State extends MvpViewState<AuthorizationView> implements AuthorizationView {

    @Override
    public void disableAuthorization() {
        DisableAuthorizationCommand disableAuthorizationCommand = new DisableAuthorizationCommand();
        // Under AddToEndSingleStrategy this replaces any earlier queued disable command, so
        // calling it twice still leaves a single entry to replay.
        mViewCommands.beforeApply(disableAuthorizationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthorizationView view : mViews) {
            view.disableAuthorization();
        }

        // For this strategy afterApply keeps the command, unlike the one-execution commands, so a
        // view that attaches after this call is also disabled.
        mViewCommands.afterApply(disableAuthorizationCommand);
    }

    @Override
    public void highlightBadEmail() {
        HighlightBadEmailCommand highlightBadEmailCommand = new HighlightBadEmailCommand();
        // SkipStrategy stores nothing, so with no view attached the early return below discards
        // the highlight and it is never replayed.
        mViewCommands.beforeApply(highlightBadEmailCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthorizationView view : mViews) {
            view.highlightBadEmail();
        }

        mViewCommands.afterApply(highlightBadEmailCommand);
    }

    @Override
    public void highlightBadPassword() {
        HighlightBadPasswordCommand highlightBadPasswordCommand = new HighlightBadPasswordCommand();
        mViewCommands.beforeApply(highlightBadPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthorizationView view : mViews) {
            view.highlightBadPassword();
        }

        mViewCommands.afterApply(highlightBadPasswordCommand);
    }

    @Override
    public void startLoadingIndicator() {
        StartLoadingIndicatorCommand startLoadingIndicatorCommand = new StartLoadingIndicatorCommand();
        // Start is queued even with no view attached. If finish is also called before any attach,
        // both replay in order, start then finish.
        mViewCommands.beforeApply(startLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthorizationView view : mViews) {
            view.startLoadingIndicator();
        }

        mViewCommands.afterApply(startLoadingIndicatorCommand);
    }

    @Override
    public void finishLoadingIndicator(boolean success) {
        FinishLoadingIndicatorCommand finishLoadingIndicatorCommand = new FinishLoadingIndicatorCommand(success);
        // The success value travels inside the command. A finish made while detached, such as
        // finishLoadingIndicator(true), reaches the next attached view still as true.
        mViewCommands.beforeApply(finishLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthorizationView view : mViews) {
            view.finishLoadingIndicator(success);
        }

        mViewCommands.afterApply(finishLoadingIndicatorCommand);
    }

    @Override
    public void navigateToUserProfile() {
        NavigateToUserProfileCommand navigateToUserProfileCommand = new NavigateToUserProfileCommand();
        // Queued before the check, so a navigation asked for while detached is delivered on the
        // next attach. It is then removed, so it does not fire again.
        mViewCommands.beforeApply(navigateToUserProfileCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AuthorizationView view : mViews) {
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

        // The loop reaches every attached view, so with two views attached each gets its own
        // showToast call.
        for (AuthorizationView view : mViews) {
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

        for (AuthorizationView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Only this command in the class uses AddToEndSingleStrategy; the queue matches earlier
     * instances of the same command when replacing them.
     */
    public class DisableAuthorizationCommand extends ViewCommand<AuthorizationView> {
        DisableAuthorizationCommand() {
            super("disableAuthorization", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.disableAuthorization();
        }
    }

    /**
     * Even skip-strategy commands are built and passed to beforeApply, which is where the strategy
     * decides not to store them.
     */
    public class HighlightBadEmailCommand extends ViewCommand<AuthorizationView> {
        HighlightBadEmailCommand() {
            super("highlightBadEmail", SkipStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.highlightBadEmail();
        }
    }

    public class HighlightBadPasswordCommand extends ViewCommand<AuthorizationView> {
        HighlightBadPasswordCommand() {
            super("highlightBadPassword", SkipStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.highlightBadPassword();
        }
    }

    public class StartLoadingIndicatorCommand extends ViewCommand<AuthorizationView> {
        StartLoadingIndicatorCommand() {
            super("startLoadingIndicator", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.startLoadingIndicator();
        }
    }

    public class FinishLoadingIndicatorCommand extends ViewCommand<AuthorizationView> {
        public final boolean success;

        FinishLoadingIndicatorCommand(boolean success) {
            super("finishLoadingIndicator", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.finishLoadingIndicator(success);
        }
    }

    public class NavigateToUserProfileCommand extends ViewCommand<AuthorizationView> {
        /**
         * Same tag and strategy as the profile navigation in the account host state, and it is
         * delivered at most once per call.
         */
        NavigateToUserProfileCommand() {
            super("navigateToUserProfile", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.navigateToUserProfile();
        }
    }

    /**
     * Toast and alert commands keep just the resource id; each extra call made while detached adds
     * its own queued entry.
     */
    public class ShowToastCommand extends ViewCommand<AuthorizationView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<AuthorizationView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
