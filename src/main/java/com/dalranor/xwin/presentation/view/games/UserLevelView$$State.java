/*
 * Records setUserLevel and setProgress calls made on UserLevelView, forwards each call to every
 * attached view, and keeps it in mViewCommands. A view that attaches later then receives the
 * latest level and progress. Both commands use AddToEndSingleStrategy, so each keeps only its most
 * recent value.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class UserLevelView$$State extends MvpViewState<UserLevelView> implements UserLevelView {
    public UserLevelView$$State() {
        super();
    }

    @Override
    public void setUserLevel(int userLevel) {
        SetUserLevelCommand command = new SetUserLevelCommand(userLevel);
        // The command is queued before the no-view check, so a view that attaches later still gets
        // the level. A second call replaces the first, so after levels 3 and then 4 only 4 is
        // replayed.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserLevelView view : mViews) {
            view.setUserLevel(userLevel);
        }

        mViewCommands.afterApply(command);
    }

    public class SetUserLevelCommand extends ViewCommand<UserLevelView> {
        public final int userLevel;
        SetUserLevelCommand(int userLevel) {
            super("setUserLevel", AddToEndSingleStrategy.class);
            this.userLevel = userLevel;
        }

        @Override
        public void apply(UserLevelView view) {
            view.setUserLevel(userLevel);
        }
    }

    @Override
    public void setProgress(float percent) {
        // The percent is stored as given, with no range check, and only the last value is
        // replayed.
        SetProgressCommand command = new SetProgressCommand(percent);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserLevelView view : mViews) {
            view.setProgress(percent);
        }

        mViewCommands.afterApply(command);
    }

    public class SetProgressCommand extends ViewCommand<UserLevelView> {
        public final float percent;
        SetProgressCommand(float percent) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.percent = percent;
        }

        @Override
        public void apply(UserLevelView view) {
            view.setProgress(percent);
        }
    }
}
