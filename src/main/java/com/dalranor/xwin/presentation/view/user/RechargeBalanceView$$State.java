/*
 * Relays presenter calls for the balance-recharge screen to every attached RechargeBalanceView
 * through the inherited command queue. Each method builds a command, lets the queue apply its
 * strategy through beforeApply, calls each view in mViews, then calls afterApply. loadUrl,
 * navigateBackwards, showToast and showAlertMessage use OneExecutionStateStrategy and are dropped
 * after one delivery. showLoadingIndicator uses AddToEndSingleStrategy, so only its latest value
 * stays in the queue and is replayed to views that attach later.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class RechargeBalanceView$$State extends MvpViewState<com.dalranor.xwin.presentation.view.user.RechargeBalanceView> implements com.dalranor.xwin.presentation.view.user.RechargeBalanceView
{

    public class LoadUrlCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RechargeBalanceView>
    {

        /**
         * Held on the command so a replay loads the same address; the value is passed through as
         * given, with no check here.
         */
        public final String url;

        LoadUrlCommand(String url)
        {
            super("loadUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RechargeBalanceView mvpView)
        {
            mvpView.loadUrl(url);
        }
    }


    /**
     * With no view attached, the command stays queued and the page load happens when a view
     * attaches, then it is removed.
     */
    @Override
    public void loadUrl(String url)
    {

        com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.LoadUrlCommand command = new com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.LoadUrlCommand(url);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RechargeBalanceView view : mViews)
        {
            view.loadUrl(url);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RechargeBalanceView>
    {

        /**
         * The flag is the whole indicator state; since the strategy keeps only the newest command
         * of this kind, calling showLoadingIndicator(true) then showLoadingIndicator(false) leaves
         * just false in the queue.
         */
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show)
        {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RechargeBalanceView mvpView)
        {
            mvpView.showLoadingIndicator(show);
        }
    }


    /**
     * beforeApply removes any earlier loading-indicator command and appends this one, so the queue
     * never holds two of them.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {

        com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.ShowLoadingIndicatorCommand command = new com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RechargeBalanceView view : mViews)
        {
            view.showLoadingIndicator(show);
        }

        // For AddToEndSingleStrategy afterApply leaves the command in place, so each
        // later-attaching view still gets the last indicator state.
        mViewCommands.afterApply(command);
    }

    public class NavigateBackwardsCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RechargeBalanceView>
    {

        NavigateBackwardsCommand()
        {
            super("navigateBackwards", OneExecutionStateStrategy.class);
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RechargeBalanceView mvpView)
        {
            mvpView.navigateBackwards();
        }
    }


    /**
     * Navigation issued while detached runs on the next view that attaches and is not repeated
     * after that.
     */
    @Override
    public void navigateBackwards()
    {

        com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.NavigateBackwardsCommand command = new com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.NavigateBackwardsCommand();
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RechargeBalanceView view : mViews)
        {
            view.navigateBackwards();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RechargeBalanceView>
    {

        /**
         * String resource id, stored so a replayed toast shows the text chosen at call time.
         */
        public final int strResId;

        ShowToastCommand(int strResId)
        {
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RechargeBalanceView mvpView)
        {
            mvpView.showToast(strResId);
        }
    }


    /**
     * Like showAlertMessage, this method is not declared in RechargeBalanceView itself and reaches
     * it through BaseMvpView.
     */
    @Override
    public void showToast(int strResId)
    {

        com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.ShowToastCommand command = new com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);


        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RechargeBalanceView view : mViews)
        {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<com.dalranor.xwin.presentation.view.user.RechargeBalanceView>
    {

        public final int strResId;

        ShowAlertMessageCommand(int strResId)
        {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        public void apply(com.dalranor.xwin.presentation.view.user.RechargeBalanceView mvpView)
        {
            mvpView.showAlertMessage(strResId);
        }
    }


    @Override
    public void showAlertMessage(int strResId)
    {

        com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.ShowAlertMessageCommand command = new com.dalranor.xwin.presentation.view.user.RechargeBalanceView$$State.ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);


        // Returning before afterApply keeps the alert queued, so it is shown once when a view next
        // attaches.
        if(mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.dalranor.xwin.presentation.view.user.RechargeBalanceView view : mViews)
        {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }
}
