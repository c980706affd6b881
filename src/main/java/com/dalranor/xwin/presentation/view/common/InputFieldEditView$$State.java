/*
 * Sits between a presenter and the attached InputFieldEditView instances. Each interface call is
 * wrapped in a ViewCommand, handed to the shared mViewCommands queue, and forwarded to every view
 * in mViews. The queue's strategy decides what survives for views that attach later, since
 * MvpViewState replays stored commands on attach. Every method follows the same order:
 * beforeApply, an early return when no view is attached, the fan-out, then afterApply. Skipping
 * afterApply on the early return is what keeps a one-execution command queued until a view can
 * receive it.
 */
package com.dalranor.xwin.presentation.view.common;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class InputFieldEditView$$State extends MvpViewState<com.dalranor.xwin.presentation.view.common.InputFieldEditView> implements com.dalranor.xwin.presentation.view.common.InputFieldEditView
{
    @Override
    public void highlightBadInput() {
        // highlightBadInput uses SkipStrategy, so beforeApply stores nothing. With no attached
        // view the highlight is dropped rather than kept for later.
        HighlightBadInputCommand highlightBadInputCommand = new HighlightBadInputCommand();
        mViewCommands.beforeApply(highlightBadInputCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.common.InputFieldEditView view : mViews) {
            view.highlightBadInput();
        }

        mViewCommands.afterApply(highlightBadInputCommand);
    }

    @Override
    public void setText(java.lang.String text) {
        SetTextCommand setTextCommand = new SetTextCommand(text);
        mViewCommands.beforeApply(setTextCommand);

        // Returning here leaves the OneExecutionStateStrategy command in the queue. For example,
        // setText("abc") called with no view attached is replayed to the next view that attaches
        // and only then removed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.common.InputFieldEditView view : mViews) {
            view.setText(text);
        }

        // afterApply removes the one-execution command once every attached view has it, so a view
        // that attaches later does not get the text again.
        mViewCommands.afterApply(setTextCommand);
    }

    @Override
    public void startLoadingIndicator() {
        StartLoadingIndicatorCommand startLoadingIndicatorCommand = new StartLoadingIndicatorCommand();
        mViewCommands.beforeApply(startLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.common.InputFieldEditView view : mViews) {
            view.startLoadingIndicator();
        }

        mViewCommands.afterApply(startLoadingIndicatorCommand);
    }

    @Override
    public void finishLoadingIndicator(boolean success) {
        // The success flag is captured in the command, so a replay passes the same value as this
        // call.
        FinishLoadingIndicatorCommand finishLoadingIndicatorCommand = new FinishLoadingIndicatorCommand(success);
        mViewCommands.beforeApply(finishLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.common.InputFieldEditView view : mViews) {
            view.finishLoadingIndicator(success);
        }

        mViewCommands.afterApply(finishLoadingIndicatorCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.dalranor.xwin.presentation.view.common.InputFieldEditView view : mViews) {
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

        for (com.dalranor.xwin.presentation.view.common.InputFieldEditView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Carries no arguments and is tagged with the method name. Under SkipStrategy the queue never
     * holds it, so a later attach never replays it.
     */
    public class HighlightBadInputCommand extends ViewCommand<com.dalranor.xwin.presentation.view.common.InputFieldEditView> {
        HighlightBadInputCommand() {
            super("highlightBadInput", SkipStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.common.InputFieldEditView mvpView) {
            mvpView.highlightBadInput();
        }
    }

    public class SetTextCommand extends ViewCommand<com.dalranor.xwin.presentation.view.common.InputFieldEditView> {
        /**
         * Text captured at call time and passed unchanged to each view on replay; it is null if
         * the caller passed null.
         */
        public final java.lang.String text;

        SetTextCommand(java.lang.String text) {
            // The tag is the method name, and OneExecutionStateStrategy keeps the command only
            // until afterApply runs.
            super("setText", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.common.InputFieldEditView mvpView) {
            mvpView.setText(text);
        }
    }

    public class StartLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.common.InputFieldEditView> {
        StartLoadingIndicatorCommand() {
            super("startLoadingIndicator", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.common.InputFieldEditView mvpView) {
            mvpView.startLoadingIndicator();
        }
    }

    public class FinishLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.common.InputFieldEditView> {
        public final boolean success;

        FinishLoadingIndicatorCommand(boolean success) {
            super("finishLoadingIndicator", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.common.InputFieldEditView mvpView) {
            mvpView.finishLoadingIndicator(success);
        }
    }

    /**
     * Follows the same one-execution pattern as SetTextCommand: the resource id is held until a
     * view has shown the toast, then dropped.
     */
    public class ShowToastCommand extends ViewCommand<com.dalranor.xwin.presentation.view.common.InputFieldEditView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.common.InputFieldEditView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<com.dalranor.xwin.presentation.view.common.InputFieldEditView> {
        public final int strResId;

        /**
         * A pending alert survives while no view is attached and is shown once on attach, not
         * again on later re-attaches.
         */
        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(com.dalranor.xwin.presentation.view.common.InputFieldEditView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
