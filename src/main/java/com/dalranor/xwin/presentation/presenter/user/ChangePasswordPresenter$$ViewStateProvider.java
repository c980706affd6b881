/*
 * Supplies the view state for the change-password presenter. Each getViewState call builds a new
 * ChangePasswordView$$State, which then receives the commands the presenter sends to its view.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.user.ChangePasswordView$$State;

/**
 * Represents creator of ViewState
 */
public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    public ChangePasswordPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
