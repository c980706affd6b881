/*
 * Supplies the view state for the user-profile presenter. Each getViewState call builds a new
 * UserProfileView$$State, which receives the commands the presenter sends to its view.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.dalranor.xwin.presentation.view.user.UserProfileView$$State;

/**
 * Represents creator of ViewState
 */
public class UserProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    public UserProfilePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserProfileView$$State();
    }
}
