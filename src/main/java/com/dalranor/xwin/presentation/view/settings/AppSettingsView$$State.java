/*
 * Stands between a presenter and the settings views attached to it. Each call is first recorded as
 * a command in the view-state queue, then passed to every attached view, and then reported back to
 * the queue. The command's strategy decides what the queue keeps, so a view that attaches later is
 * brought up to date by replaying the kept commands.
 */
package com.dalranor.xwin.presentation.view.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class AppSettingsView$$State extends MvpViewState<AppSettingsView> implements AppSettingsView {

    @Override
    public void updateSettingsList() {
        UpdateSettingsListCommand updateSettingsListCommand = new UpdateSettingsListCommand();
        // Recording happens before the empty check, so the command is queued even when no view is
        // attached. Under AddToEndStrategy each call adds another entry, so three refreshes made
        // while detached replay three times on attach.
        mViewCommands.beforeApply(updateSettingsListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AppSettingsView view : mViews) {
            view.updateSettingsList();
        }

        // Reached only when at least one view received the call. Strategies that drop a command
        // after delivery do it here.
        mViewCommands.afterApply(updateSettingsListCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        // With no view attached, the early return skips afterApply. A one-execution toast
        // therefore stays queued and shows on the next attached view instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AppSettingsView view : mViews) {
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

        for (AppSettingsView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    public class UpdateSettingsListCommand extends ViewCommand<AppSettingsView> {
        UpdateSettingsListCommand() {
            super("updateSettingsList", AddToEndStrategy.class);
        }

        @Override
        public void apply(AppSettingsView mvpView) {
            mvpView.updateSettingsList();
        }
    }

    public class ShowToastCommand extends ViewCommand<AppSettingsView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AppSettingsView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<AppSettingsView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(AppSettingsView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
