/*
 * Supplies Moxy with the view-state object for the high-or-low presenter; each getViewState call
 * returns a new HighOrLowGameView$$State.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.HighOrLowGameView$$State;

public class HighOrLowGamePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new HighOrLowGameView$$State();
  }
}
