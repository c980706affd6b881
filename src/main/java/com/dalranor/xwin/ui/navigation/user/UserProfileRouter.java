/*
 * Navigation from the user profile to account upgrade info and the email, password and Eth wallet
 * change screens.
 */
package com.dalranor.xwin.ui.navigation.user;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * User Profile navigation router.
 */
public interface UserProfileRouter extends BaseRouter {

    void navigateToAccountUpgradeInfo();

    void navigateToChangeEmail();

    void navigateToChangePassword();

    void navigateToChangeEthWallet();
}
