/*
 * Queues and forwards support-screen commands. Each method wraps its call in a command, hands it
 * to the view-state queue, pushes it to every attached view and then notifies the queue. The two
 * highlight commands use SkipStrategy and are never stored, so they reach only the views attached
 * at that moment. Clearing, loading start and stop, toast and alert use OneExecutionStateStrategy
 * and are delivered once, either right away or on the next attach. A view that attaches after a
 * start and a stop were both delivered sees neither.
 */
package com.dalranor.xwin.presentation.view.support;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class SupportView$$State extends MvpViewState<SupportView> implements SupportView {

    @Override
    public void highlightNoTopicSelected() {
        HighlightNoTopicSelectedCommand highlightNoTopicSelectedCommand = new HighlightNoTopicSelectedCommand();
        // SkipStrategy keeps nothing here, so if no view is attached the highlight is simply lost
        // and is not replayed later.
        mViewCommands.beforeApply(highlightNoTopicSelectedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView view : mViews) {
            view.highlightNoTopicSelected();
        }

        mViewCommands.afterApply(highlightNoTopicSelectedCommand);
    }

    @Override
    public void highlightEmptyMessage() {
        HighlightEmptyMessageCommand highlightEmptyMessageCommand = new HighlightEmptyMessageCommand();
        mViewCommands.beforeApply(highlightEmptyMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView view : mViews) {
            view.highlightEmptyMessage();
        }

        mViewCommands.afterApply(highlightEmptyMessageCommand);
    }

    @Override
    public void clearEnteredData() {
        ClearEnteredDataCommand clearEnteredDataCommand = new ClearEnteredDataCommand();
        // Queued before the check so that a clear made while the screen is detached still reaches
        // the view on its next attach. afterApply, which removes the command, runs only after a
        // live delivery.
        mViewCommands.beforeApply(clearEnteredDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView view : mViews) {
            view.clearEnteredData();
        }

        mViewCommands.afterApply(clearEnteredDataCommand);
    }

    @Override
    public void startLoadingIndicator() {
        StartLoadingIndicatorCommand startLoadingIndicatorCommand = new StartLoadingIndicatorCommand();
        // With no view attached, both this start and a later stop stay queued and replay in call
        // order on attach.
        mViewCommands.beforeApply(startLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView view : mViews) {
            view.startLoadingIndicator();
        }

        mViewCommands.afterApply(startLoadingIndicatorCommand);
    }

    @Override
    public void stopLoadingIndicator(boolean success) {
        StopLoadingIndicatorCommand stopLoadingIndicatorCommand = new StopLoadingIndicatorCommand(success);
        // The success flag is captured in the command, so a delayed replay passes the value the
        // presenter gave. For example, stopLoadingIndicator(false) called while detached later
        // reaches the view as false.
        mViewCommands.beforeApply(stopLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView view : mViews) {
            view.stopLoadingIndicator(success);
        }

        mViewCommands.afterApply(stopLoadingIndicatorCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SupportView view : mViews) {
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

        for (SupportView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * Built with SkipStrategy to match the interface annotation; the string is the command's tag.
     */
    public class HighlightNoTopicSelectedCommand extends ViewCommand<SupportView> {
        HighlightNoTopicSelectedCommand() {
            super("highlightNoTopicSelected", SkipStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.highlightNoTopicSelected();
        }
    }

    public class HighlightEmptyMessageCommand extends ViewCommand<SupportView> {
        HighlightEmptyMessageCommand() {
            super("highlightEmptyMessage", SkipStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.highlightEmptyMessage();
        }
    }

    /**
     * One-execution commands like this one stay in the queue only until one delivery completes, so
     * the clear happens once per call.
     */
    public class ClearEnteredDataCommand extends ViewCommand<SupportView> {
        ClearEnteredDataCommand() {
            super("clearEnteredData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.clearEnteredData();
        }
    }

    public class StartLoadingIndicatorCommand extends ViewCommand<SupportView> {
        StartLoadingIndicatorCommand() {
            super("startLoadingIndicator", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.startLoadingIndicator();
        }
    }

    /**
     * Carries the loading outcome in a final field, so the same value is used on immediate
     * delivery and on replay.
     */
    public class StopLoadingIndicatorCommand extends ViewCommand<SupportView> {
        public final boolean success;

        StopLoadingIndicatorCommand(boolean success) {
            super("stopLoadingIndicator", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.stopLoadingIndicator(success);
        }
    }

    /**
     * Toast commands keep only the resource id; apply hands that id to the view's showToast.
     */
    public class ShowToastCommand extends ViewCommand<SupportView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<SupportView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
