/*
 * Relays MainView calls from a presenter to the attached views and records each one as a Moxy
 * command, so a view that is not attached at call time still receives it. Each method wraps its
 * arguments in a command and passes it to mViewCommands.beforeApply. If any view is attached, it
 * calls the same method on each one and finishes with afterApply. All commands here use
 * OneExecutionStateStrategy, so each runs once and is not repeated for views that attach
 * afterwards.
 */
package com.dalranor.xwin.presentation.view.main;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.ArrayList;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void showDailyBonus(ArrayList<Integer> values, int winnings) {
        // The command keeps the same values list reference it was given, not a copy. Changes the
        // caller makes to that list before the command runs on a later-attached view will show up
        // in what that view receives.
        ShowDailyBonusCommand showDailyBonusCommand = new ShowDailyBonusCommand(values, winnings);
        mViewCommands.beforeApply(showDailyBonusCommand);

        // With no attached view, the method stops after beforeApply. Since afterApply is not
        // reached, the one-shot command stays queued and runs when the next view attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainView view : this.mViews) {
            view.showDailyBonus(values, winnings);
        }

        // afterApply lets OneExecutionStateStrategy remove the command now that every attached
        // view has run it, so a view that attaches later does not see the bonus again.
        mViewCommands.afterApply(showDailyBonusCommand);
    }

    @Override
    public void hideDailyBonus() {
        // Show and hide are separate one-shot commands rather than one stored state. If both are
        // issued while detached, the attaching view receives them in the order they were queued.
        HideDailyBonusCommand hideDailyBonusCommand = new HideDailyBonusCommand();
        mViewCommands.beforeApply(hideDailyBonusCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainView view : this.mViews) {
            view.hideDailyBonus();
        }

        mViewCommands.afterApply(hideDailyBonusCommand);
    }

    @Override
    public void navigateToMainMenu() {
        NavigateToMainMenuCommand navigateToMainMenuCommand = new NavigateToMainMenuCommand();
        mViewCommands.beforeApply(navigateToMainMenuCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainView view : this.mViews) {
            view.navigateToMainMenu();
        }

        mViewCommands.afterApply(navigateToMainMenuCommand);
    }

    @Override
    public void navigateToLoadingContent() {
        // Navigation is one-shot so that a view attaching after the navigation has already been
        // delivered is not sent to the loading content again.
        NavigateToLoadingContentCommand navigateToLoadingContentCommand = new NavigateToLoadingContentCommand();
        mViewCommands.beforeApply(navigateToLoadingContentCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainView view : this.mViews) {
            view.navigateToLoadingContent();
        }

        mViewCommands.afterApply(navigateToLoadingContentCommand);
    }

    @Override
    public void showWaitingForConnection() {
        // Showing and hiding the waiting-for-connection indicator follow the same pattern: each
        // call is queued if no view is attached and dropped once it has been delivered.
        ShowWaitingForConnectionCommand showWaitingForConnectionCommand = new ShowWaitingForConnectionCommand();
        mViewCommands.beforeApply(showWaitingForConnectionCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainView view : this.mViews) {
            view.showWaitingForConnection();
        }

        mViewCommands.afterApply(showWaitingForConnectionCommand);
    }

    @Override
    public void hideWaitingForConnection() {
        HideWaitingForConnectionCommand hideWaitingForConnectionCommand = new HideWaitingForConnectionCommand();
        mViewCommands.beforeApply(hideWaitingForConnectionCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }



        for(MainView view : this.mViews) {
            view.hideWaitingForConnection();
        }

        mViewCommands.afterApply(hideWaitingForConnectionCommand);
    }

    @Override
    public void showToast(int strResId) {
        ShowToastCommand showToastCommand = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(showToastCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(MainView view : this.mViews) {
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
        for(MainView view : this.mViews) {
            view.showAlertMessage(strResId);
        }
        mViewCommands.afterApply(showAlertMessageCommand);
    }

    /**
     * values and winnings are stored as final public fields so the command can replay the call
     * later with exactly the arguments it was given.
     */
    public class ShowDailyBonusCommand extends ViewCommand<MainView> {
        public final ArrayList<Integer> values;
        public final int winnings;

        ShowDailyBonusCommand(ArrayList<Integer> values, int winnings) {
            super("showDailyBonus", OneExecutionStateStrategy.class);
            this.values = values;
            this.winnings = winnings;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showDailyBonus(values, winnings);
        }
    }

    public class HideDailyBonusCommand extends ViewCommand<MainView> {
        
        
        HideDailyBonusCommand() {
            super("hideDailyBonus", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideDailyBonus();
        }
    }

    public class NavigateToMainMenuCommand extends ViewCommand<MainView> {
        
        
        NavigateToMainMenuCommand() {
            super("navigateToMainMenu", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.navigateToMainMenu();
        }
    }

    public class NavigateToLoadingContentCommand extends ViewCommand<MainView> {
        
        
        NavigateToLoadingContentCommand() {
            super("navigateToLoadingContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.navigateToLoadingContent();
        }
    }

    public class ShowWaitingForConnectionCommand extends ViewCommand<MainView> {
        
        
        ShowWaitingForConnectionCommand() {
            super("showWaitingForConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showWaitingForConnection();
        }
    }

    public class HideWaitingForConnectionCommand extends ViewCommand<MainView> {
        
        
        HideWaitingForConnectionCommand() {
            super("hideWaitingForConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.hideWaitingForConnection();
        }
    }

    /**
     * The toast and alert commands differ only in the method they call; both pass the int they
     * were given to the view unchanged.
     */
    public class ShowToastCommand extends ViewCommand<MainView> {
        public final int strResId;

        ShowToastCommand(int strResId) {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showToast(strResId);
        }
    }

    public class ShowAlertMessageCommand extends ViewCommand<MainView> {
        public final int strResId;

        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showAlertMessage(strResId);
        }
    }
}
