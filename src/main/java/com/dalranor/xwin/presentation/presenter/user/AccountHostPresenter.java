package com.dalranor.xwin.presentation.presenter.user;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.presentation.view.user.AccountHostView;

import javax.inject.Inject;

/**
 * Picks the account tab's first screen: the profile for an authorized user, else the account
 * screen with login and registration.
 */
@InjectViewState
public class AccountHostPresenter extends MvpPresenter<AccountHostView> {

    @Inject
    UserInteract mUserInteract;

    public AccountHostPresenter() {
        XVINApplication.get().interactComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (mUserInteract.getUserEntity().isAuthorized()) {
            getViewState().navigateToUserProfile();
        } else {
            getViewState().navigateToAccountUpgradeInfo();
        }
    }
}
