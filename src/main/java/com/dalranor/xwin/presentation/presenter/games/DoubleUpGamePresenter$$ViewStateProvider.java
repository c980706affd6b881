/*
 * Returns a new DoubleUpGameView$$State on every call, serving as the view-state object behind
 * DoubleUpGamePresenter's getViewState() commands.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.DoubleUpGameView$$State;

public class DoubleUpGamePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoubleUpGameView$$State();
    }
}
