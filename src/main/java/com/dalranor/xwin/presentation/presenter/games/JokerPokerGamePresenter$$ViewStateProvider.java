/*
 * Gives the MVP framework the view state for JokerPokerGamePresenter. Each getViewState call
 * builds a new JokerPokerGameView$$State, and the presenter's view commands pass through it.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.JokerPokerGameView$$State;

public class JokerPokerGamePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JokerPokerGameView$$State();
    }
}
