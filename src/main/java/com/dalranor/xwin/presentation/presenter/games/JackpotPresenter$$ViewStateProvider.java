/*
 * Supplies Moxy with the view state for JackpotPresenter; each getViewState call returns a new
 * JackpotView$$State.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.JackpotView$$State;

public class JackpotPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new JackpotView$$State();
  }
}
