/*
 * Passes the account screen's two button clicks straight to the view, which opens authorization or
 * registration. The presenter keeps no state, makes no requests and does no checks.
 */
package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.presentation.view.user.AccountView;

@InjectViewState
public class AccountPresenter extends MvpPresenter<AccountView> {

    public void onLoginButtonClicked() {
        getViewState().showAuthorization();
    }

    public void onRegistrationButtonClicked() {
        getViewState().showRegistration();
    }
}
