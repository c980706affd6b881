package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.user.RegistrationView$$State;

/**
 * Supplies the view state that records and replays commands for RegistrationView.
 */
public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationView$$State();
    }
}
