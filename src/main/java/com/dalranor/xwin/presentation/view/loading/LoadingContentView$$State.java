/*
 * Stands between a presenter and any attached LoadingContentView instances, turning each view call
 * into a Moxy ViewCommand that is recorded in mViewCommands before it reaches the views. Each
 * method builds its command, hands it to beforeApply so the command's strategy can store it, and
 * forwards the call to every attached view. It then calls afterApply. When no view is attached,
 * the method returns right after recording, so the stored command is what a view receives once it
 * attaches.
 */
package com.dalranor.xwin.presentation.view.loading;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class LoadingContentView$$State extends MvpViewState<LoadingContentView> implements LoadingContentView {



    @Override
    public void setLoadingProgress(int progress) {
        // Progress uses AddToEndSingleStrategy, so calls of 10, 40 and 80 made with no view
        // attached leave only the 80 command stored, and a view that attaches later jumps straight
        // to 80.
        SetLoadingProgressCommand setLoadingProgressCommand = new SetLoadingProgressCommand(progress);
        mViewCommands.beforeApply(setLoadingProgressCommand);

        // Returning here skips afterApply, so the command stays in the queue and still reaches the
        // next view that attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(LoadingContentView view : this.mViews) {
            view.setLoadingProgress(progress);
        }

        // For the one-shot commands below, afterApply is where OneExecutionStateStrategy drops the
        // command so it is not replayed to a later view. For progress, it leaves the latest value
        // in place.
        mViewCommands.afterApply(setLoadingProgressCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        mViewCommands.beforeApply(hideLoadingCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(LoadingContentView view : this.mViews) {
            view.hideLoading();
        }

        mViewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void navigateToMainMenu() {
        NavigateToMainMenuCommand navigateToMainMenuCommand = new NavigateToMainMenuCommand();
        mViewCommands.beforeApply(navigateToMainMenuCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(LoadingContentView view : this.mViews) {
            view.navigateToMainMenu();
        }

        mViewCommands.afterApply(navigateToMainMenuCommand);
    }

    /**
     * showToast and showAlertMessage are not declared in LoadingContentView itself, so they come
     * from BaseMvpView. Their commands are still built and recorded here the same way as the
     * others.
     */
    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(LoadingContentView view : this.mViews) {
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
        for(LoadingContentView view : this.mViews) {
            view.showAlertMessage(strResId);
        }
        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * The tag passed to super, setLoadingProgress, is what AddToEndSingleStrategy matches on when
     * it removes an older progress command before adding the new one.
     */
    public class SetLoadingProgressCommand extends ViewCommand<LoadingContentView> {
        public final  int progress;
        
        SetLoadingProgressCommand(int progress) {
            super("setLoadingProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(LoadingContentView mvpView) {
            mvpView.setLoadingProgress(progress);
        }
    }

    /**
     * Hiding the loader and navigating are one-shot: each is delivered once, either at once or to
     * the first view that attaches, and then discarded.
     */
    public class HideLoadingCommand extends ViewCommand<LoadingContentView> {
        
        
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoadingContentView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class NavigateToMainMenuCommand extends ViewCommand<LoadingContentView> {
        
        
        NavigateToMainMenuCommand() {
            super("navigateToMainMenu", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoadingContentView mvpView) {
            mvpView.navigateToMainMenu();
        }
    }

    public class ShowToastCommand extends ViewCommand<LoadingContentView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(LoadingContentView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<LoadingContentView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(LoadingContentView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
