/*
 * Container fragment for the account screens. It implements the account, profile, authorization
 * and registration router interfaces, so navigation requests from its child screens arrive here
 * and become fragment changes inside this host. The account-upgrade info and user profile screens
 * go through clearBackStackAndAdd. The edit, login, registration and password-recovery screens go
 * through replaceFragment with the flag set to true.
 */
package com.dalranor.xwin.ui.fragment.menu;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.presentation.presenter.user.AccountHostPresenter;
import com.dalranor.xwin.presentation.view.user.AccountHostView;
import com.dalranor.xwin.ui.fragment.common.HostFragment;
import com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment;
import com.dalranor.xwin.ui.fragment.user.AccountFragment;
import com.dalranor.xwin.ui.fragment.user.AuthorizationFragment;
import com.dalranor.xwin.ui.fragment.user.ChangeEmailFragment;
import com.dalranor.xwin.ui.fragment.user.ChangeEthWalletFragment;
import com.dalranor.xwin.ui.fragment.user.ChangePasswordFragment;
import com.dalranor.xwin.ui.fragment.user.RegistrationFragment;
import com.dalranor.xwin.ui.fragment.user.UserProfileFragment;
import com.dalranor.xwin.ui.navigation.user.AccountUpgradeRouter;
import com.dalranor.xwin.ui.navigation.user.AuthorizationRouter;
import com.dalranor.xwin.ui.navigation.user.RegistrationRouter;
import com.dalranor.xwin.ui.navigation.user.UserProfileRouter;

public class AccountHostFragment extends HostFragment implements AccountUpgradeRouter, UserProfileRouter,
        AuthorizationRouter, RegistrationRouter, AccountHostView {

    @InjectPresenter
    AccountHostPresenter accountHostPresenter;

    public static AccountHostFragment newInstance() {
        return new AccountHostFragment();
    }

    @Override
    public void navigateToAccountUpgradeInfo() {
        // Uses clearBackStackAndAdd rather than replaceFragment, the same as navigateToUserProfile
        // below.
        clearBackStackAndAdd(AccountFragment.newInstance());
    }

    @Override
    public void navigateToChangeEmail() {
        // The change-email, change-password and change-wallet screens all use replaceFragment with
        // true, like authorization, registration and recovery.
        replaceFragment(ChangeEmailFragment.newInstance(), true);
    }

    @Override
    public void navigateToChangePassword() {
        replaceFragment(ChangePasswordFragment.newInstance(), true);
    }

    @Override
    public void navigateToChangeEthWallet() {
        replaceFragment(ChangeEthWalletFragment.newInstance(), true);
    }

    @Override
    public void navigateToAuthorization() {
        replaceFragment(AuthorizationFragment.newInstance(), true);
    }

    @Override
    public void navigateToRegistration() {
        replaceFragment(RegistrationFragment.newInstance(), true);
    }

    @Override
    public void navigateToUserProfile() {
        // The profile, like the account-upgrade info, goes through clearBackStackAndAdd instead of
        // being pushed with replaceFragment.
        clearBackStackAndAdd(UserProfileFragment.newInstance());
    }

    @Override
    public void navigateToRecoverPassword() {
        replaceFragment(RecoverPasswordFragment.newInstance(), true);
    }
}
