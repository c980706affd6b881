/*
 * Relays presenter calls for the registration screen to each attached RegistrationView. Every
 * method wraps its arguments in a command, runs beforeApply on the inherited queue, calls each
 * view in mViews, and then afterApply, which the early return skips when no view is attached.
 * disableRegistration uses AddToEndSingleStrategy and stays in the queue for every later view. The
 * email and password highlights use SkipStrategy and reach only views attached at that moment. The
 * remaining commands are queued until one delivery and then removed.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class RegistrationView$$State extends MvpViewState<com.dalranor.xwin.presentation.view.user.RegistrationView> implements com.dalranor.xwin.presentation.view.user.RegistrationView
{

    /**
     * AddToEndSingleStrategy keeps this command after delivery, so a view attaching at any later
     * time is also put into the disabled state; nothing in this class removes it.
     */
    public class DisableRegistrationCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        DisableRegistrationCommand()
        {
            super("disableRegistration", AddToEndSingleStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.disableRegistration();
        }
    }


    /**
     * Repeated calls leave a single disable command in the queue, because the strategy drops the
     * earlier one before appending.
     */
    @Override
    public void disableRegistration()
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.DisableRegistrationCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.DisableRegistrationCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.disableRegistration();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * SkipStrategy: the highlight is never stored, so it only affects views attached when the
     * presenter calls it.
     */
    public class HighlightBadEmailCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        HighlightBadEmailCommand()
        {
            super("highlightBadEmail", SkipStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.highlightBadEmail();
        }
    }


    @Override
    public void highlightBadEmail()
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.HighlightBadEmailCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.HighlightBadEmailCommand();
        mViewCommands.beforeApply(command);


        // For this strategy the early return only means the call is lost; there is nothing queued
        // to deliver later.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.highlightBadEmail();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same fire-and-forget handling as the email highlight; a view that attaches afterwards does
     * not show the password error.
     */
    public class HighlightBadPasswordCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        HighlightBadPasswordCommand()
        {
            super("highlightBadPassword", SkipStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.highlightBadPassword();
        }
    }


    @Override
    public void highlightBadPassword()
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.HighlightBadPasswordCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.HighlightBadPasswordCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.highlightBadPassword();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One-shot start command; if issued while detached it waits in the queue and is delivered
     * before any later finish command.
     */
    public class StartLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        StartLoadingIndicatorCommand()
        {
            super("startLoadingIndicator", OneExecutionStateStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.startLoadingIndicator();
        }
    }


    @Override
    public void startLoadingIndicator()
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.StartLoadingIndicatorCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.StartLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.startLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    public class FinishLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        /**
         * Stored so that a replayed finish passes the same success value the presenter gave, e.g.
         * false after a failed registration.
         */
        public final boolean success;

        FinishLoadingIndicatorCommand(boolean success)
        {
            super("finishLoadingIndicator", OneExecutionStateStrategy.class);
            this.success = success;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.finishLoadingIndicator(success);
        }
    }


    @Override
    public void finishLoadingIndicator(boolean success)
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.FinishLoadingIndicatorCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.FinishLoadingIndicatorCommand(success);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.finishLoadingIndicator(success);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queued with OneExecutionStateStrategy so navigation requested while no view is attached
     * still happens once a view attaches.
     */
    public class NavigateToUserProfileCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        NavigateToUserProfileCommand()
        {
            super("navigateToUserProfile", OneExecutionStateStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.navigateToUserProfile();
        }
    }


    @Override
    public void navigateToUserProfile()
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.NavigateToUserProfileCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.NavigateToUserProfileCommand();
        mViewCommands.beforeApply(command);


        // Leaving here keeps the navigation command in the queue, because afterApply is what
        // removes a one-shot command.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.navigateToUserProfile();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        /**
         * Android string resource id, carried so a delayed toast uses the value given at call
         * time.
         */
        public final int strResId;

        ShowToastCommand(int strResId)
        {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.showToast(strResId);
        }
    }


    @Override
    public void showToast(int strResId)
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.ShowToastCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RegistrationView>
    {

        public final int strResId;

        ShowAlertMessageCommand(int strResId)
        {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RegistrationView mvpView)
        {
            mvpView.showAlertMessage(strResId);
        }
    }


    @Override
    public void showAlertMessage(int strResId)
    {

        com.dalranor.xwin.presentation.view.user.RegistrationView$$State.ShowAlertMessageCommand command = new com.dalranor.xwin.presentation.view.user.RegistrationView$$State.ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);


        // An alert sent while detached stays queued and appears on the next attaching view, then
        // afterApply on that later delivery removes it.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RegistrationView view : mViews)
        {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }
}
