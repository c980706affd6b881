/*
 * Returns a new DailyBonusView$$State on every call, giving DailyBonusPresenter the view-state
 * object through which its getViewState() commands reach the attached views.
 */
package com.dalranor.xwin.presentation.presenter.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.games.DailyBonusView$$State;

public class DailyBonusPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DailyBonusView$$State();
    }
}
