/*
 * Supplies the view state for the support presenter. Each call to getViewState builds a new
 * SupportView$$State.
 */
package com.dalranor.xwin.presentation.presenter.support;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.support.SupportView$$State;

public class SupportPresenter$$ViewStateProvider extends ViewStateProvider {
    public MvpViewState<? extends MvpView> getViewState() {
        return new SupportView$$State();
    }
}
