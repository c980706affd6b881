/*
 * Shows the account entry screen with a login button and a register button, and turns each tap
 * into a presenter call. The presenter answers through showAuthorization or showRegistration,
 * which pass navigation on to the host's router. The fragment keeps no state of its own beyond the
 * injected presenter, so navigation only happens through that presenter-to-view round trip.
 */
package com.dalranor.xwin.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.user.AccountPresenter;
import com.dalranor.xwin.presentation.view.user.AccountView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.user.AccountUpgradeRouter;

public class AccountFragment extends BaseFragment implements AccountView
{
    /**
     * Set through AccountFragment$$PresentersBinder; the click handlers dereference it without a
     * null check.
     */
    @InjectPresenter
    AccountPresenter mAccountPresenter;

    public static AccountFragment newInstance()
    {
        return new AccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @OnClick(R.id.text_button_account_login)
    void onLoginClicked()
    {
        mAccountPresenter.onLoginButtonClicked();
    }

    @OnClick(R.id.text_button_account_register)
    void onRegistrationClicked()
    {
        mAccountPresenter.onRegistrationButtonClicked();
    }

    /**
     * router() is cast to AccountUpgradeRouter, so whatever supplies the router must implement
     * that interface or this throws ClassCastException; showRegistration below relies on the same
     * cast.
     */
    @Override
    public void showAuthorization()
    {
        ((AccountUpgradeRouter) router()).navigateToAuthorization();
    }

    @Override
    public void showRegistration()
    {
        ((AccountUpgradeRouter) router()).navigateToRegistration();
    }
}
