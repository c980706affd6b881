/*
 * Relays jackpot and title updates from a presenter to every attached JackpotView and records each
 * as a command in mViewCommands, so a view that attaches later is replayed the current state. Both
 * commands use AddToEndSingleStrategy, which drops an earlier queued command of the same class, so
 * the queue holds at most one jackpot and one title, each the latest.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class JackpotView$$State extends MvpViewState<JackpotView> implements JackpotView {

    @Override
    public void setJackpot(int jackpot) {
        SetJackpotCommand command = new SetJackpotCommand(jackpot);
        // The command is queued before the views check so nothing is lost while no view is
        // attached; the early return then skips afterApply, and the command waits to be replayed
        // on attach.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotView v : mViews) {
            v.setJackpot(jackpot);
        }

        mViewCommands.afterApply(command);
    }

    public class SetJackpotCommand extends ViewCommand<JackpotView> {
        public final int jackpot;

        SetJackpotCommand(int jackpot) {
            super("setJackpot", AddToEndSingleStrategy.class);
            this.jackpot = jackpot;
        }

        @Override
        public void apply(JackpotView mvpView) {
            mvpView.setJackpot(jackpot);
        }
    }

    @Override
    public void setTitle(int resId) {
        SetTitleCommand command = new SetTitleCommand(resId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotView v : mViews) {
            v.setTitle(resId);
        }

        mViewCommands.afterApply(command);
    }

    public class SetTitleCommand extends ViewCommand<JackpotView> {
        public final int resId;

        SetTitleCommand(int resId) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(JackpotView mvpView) {
            mvpView.setTitle(resId);
        }
    }

}
