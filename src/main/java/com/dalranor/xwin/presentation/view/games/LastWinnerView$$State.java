/*
 * Passes last-winner content from a presenter to each attached LastWinnerView and queues it in
 * mViewCommands so a view that attaches later gets it; AddToEndSingleStrategy keeps only the most
 * recent content.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class LastWinnerView$$State extends MvpViewState<LastWinnerView> implements LastWinnerView {

    @Override
    public void setContent(String game, String id, float win) {
        // All three values travel in one command, so game, id and win are always replayed together
        // from the same call and never mixed across calls.
        SetContentCommand command = new SetContentCommand(game, id, win);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LastWinnerView v : mViews) {
            v.setContent(game, id, win);
        }

        mViewCommands.afterApply(command);
    }

    public class SetContentCommand extends ViewCommand<LastWinnerView> {
        public final String game;
        public final String id;
        public final float win;

        SetContentCommand(String game, String id, float win) {
            super("setContent", AddToEndSingleStrategy.class);
            this.game = game;
            this.id = id;
            this.win = win;
        }

        @Override
        public void apply(LastWinnerView mvpView) {
            mvpView.setContent(game, id, win);
        }
    }

}
