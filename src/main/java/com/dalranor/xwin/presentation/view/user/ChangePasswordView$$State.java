/*
 * Passes every call a presenter makes on the password-change screen to each attached
 * ChangePasswordView. Each method wraps its arguments in a ViewCommand and offers it to the
 * inherited mViewCommands queue through beforeApply. It then forwards the call to every view in
 * mViews and finally calls afterApply, in that same order in every method. The queue replays
 * stored commands to views that attach later, so the strategy given in each command constructor
 * decides what survives. SkipStrategy highlights reach only views attached at the moment of the
 * call, while OneExecutionStateStrategy calls wait in the queue until one delivery has happened.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class ChangePasswordView$$State extends MvpViewState<com.dalranor.xwin.presentation.view.user.ChangePasswordView> implements com.dalranor.xwin.presentation.view.user.ChangePasswordView
{

    /**
     * Has no arguments; because it uses SkipStrategy it is not stored for replay, so a highlight
     * issued while no view is attached is simply dropped.
     */
    public class HighLightBadCurrentPasswordCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        HighLightBadCurrentPasswordCommand()
        {
            // The strategy class passed here has to agree with the @StateStrategyType on the
            // interface method, otherwise replay behaves differently from what ChangePasswordView
            // declares.
            super("highLightBadCurrentPassword", SkipStrategy.class);
        }

        /**
         * apply is what the queue invokes when it replays a stored command to a view, as opposed
         * to the direct calls in the loop of the outer method.
         */
        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.highLightBadCurrentPassword();
        }
    }


    /**
     * The command is built and passed to beforeApply before the view check, so the strategy can
     * record it even when nobody is attached yet.
     */
    @Override
    public void highLightBadCurrentPassword()
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.HighLightBadCurrentPasswordCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.HighLightBadCurrentPasswordCommand();
        mViewCommands.beforeApply(command);


        // Returning here skips afterApply: a OneExecutionStateStrategy command stays queued and is
        // delivered when a view attaches, while a SkipStrategy command was never kept and is lost.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Views get the call directly rather than through apply, so each attached view sees it
        // once per presenter call.
        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.highLightBadCurrentPassword();
        }

        // afterApply comes only after every view has been called; for OneExecutionStateStrategy
        // this is the step that removes the command so it is not replayed again.
        mViewCommands.afterApply(command);
    }

    public class HighLightBadNewPasswordCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        HighLightBadNewPasswordCommand()
        {
            super("highLightBadNewPassword", SkipStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.highLightBadNewPassword();
        }
    }


    @Override
    public void highLightBadNewPassword()
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.HighLightBadNewPasswordCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.HighLightBadNewPasswordCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.highLightBadNewPassword();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy: a clear issued while detached is held and run once on the next
     * attaching view, then removed.
     */
    public class ClearInputCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        ClearInputCommand()
        {
            super("clearInput", OneExecutionStateStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.clearInput();
        }
    }


    @Override
    public void clearInput()
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.ClearInputCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.ClearInputCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.clearInput();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Start and finish of the loading indicator are separate one-shot commands, so a view
     * attaching after both calls receives them in issue order.
     */
    public class StartLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        StartLoadingIndicatorCommand()
        {
            super("startLoadingIndicator", OneExecutionStateStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.startLoadingIndicator();
        }
    }


    @Override
    public void startLoadingIndicator()
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.StartLoadingIndicatorCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.StartLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.startLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    public class FinishLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        /**
         * Kept on the command so a replay passes the same flag the presenter sent; for example
         * finishLoadingIndicator(false) issued while detached replays false later.
         */
        public final boolean success;

        FinishLoadingIndicatorCommand(boolean success)
        {
            super("finishLoadingIndicator", OneExecutionStateStrategy.class);
            this.success = success;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.finishLoadingIndicator(success);
        }
    }


    /**
     * If no view is attached, the command with its success flag stays queued until one attaches.
     */
    @Override
    public void finishLoadingIndicator(boolean success)
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.FinishLoadingIndicatorCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.FinishLoadingIndicatorCommand(success);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.finishLoadingIndicator(success);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        /**
         * Android string resource id, stored so a replayed toast shows the same text as the
         * original call.
         */
        public final int strResId;

        ShowToastCommand(int strResId)
        {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.showToast(strResId);
        }
    }


    @Override
    public void showToast(int strResId)
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.ShowToastCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.ChangePasswordView>
    {

        /**
         * Resource id of the alert text, held so a delayed delivery uses the value given at call
         * time.
         */
        public final int strResId;

        ShowAlertMessageCommand(int strResId)
        {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.ChangePasswordView mvpView)
        {
            mvpView.showAlertMessage(strResId);
        }
    }


    @Override
    public void showAlertMessage(int strResId)
    {

        com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.ShowAlertMessageCommand command = new com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State.ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);


        // As in the other methods, returning early leaves the alert queued for the next view that
        // attaches.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.ChangePasswordView view : mViews)
        {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }
}
