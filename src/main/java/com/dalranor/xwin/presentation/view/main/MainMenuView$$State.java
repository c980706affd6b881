/*
 * Forwards MainMenuView calls from a presenter to the attached views while recording each one as a
 * Moxy command in mViewCommands. Every method records its command with beforeApply and returns
 * early if no view is attached. Otherwise it calls every attached view and then afterApply. The
 * support flag is kept for replay, while toast and alert commands are delivered once.
 */
package com.dalranor.xwin.presentation.view.main;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class MainMenuView$$State extends MvpViewState<MainMenuView> implements MainMenuView {


    @Override
    public void setSupportEnabled(boolean enabled) {
        // Because SetSupportEnabledCommand uses AddToEndSingleStrategy, calling this with true and
        // then false while detached leaves only the false command. A newly attached view therefore
        // ends up disabled and does not see both calls.
        SetSupportEnabledCommand setSupportEnabledCommand = new SetSupportEnabledCommand(enabled);
        mViewCommands.beforeApply(setSupportEnabledCommand);

        // Skipping afterApply when no view is attached leaves the command queued for the next view
        // to receive.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainMenuView view : this.mViews) {
            view.setSupportEnabled(enabled);
        }

        mViewCommands.afterApply(setSupportEnabledCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(MainMenuView view : this.mViews) {
            view.showToast(strResId);
        }
        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showAlertMessage(int strResId) {
        ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(showAlertMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(MainMenuView view : this.mViews) {
            view.showAlertMessage(strResId);
        }
        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * The enabled value is fixed at construction, so a replay long after the call still applies
     * the value that was passed.
     */
    public class SetSupportEnabledCommand extends ViewCommand<MainMenuView> {
        public final boolean enabled;

        SetSupportEnabledCommand(boolean enabled) {
            super("setSupportEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MainMenuView mvpView) {
            mvpView.setSupportEnabled(enabled);
        }
    }

    public class ShowToastCommand extends ViewCommand<MainMenuView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(MainMenuView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<MainMenuView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(MainMenuView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
