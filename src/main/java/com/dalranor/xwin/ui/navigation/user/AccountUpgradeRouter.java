/*
 * Navigation from the account upgrade screen to registration or authorization.
 */
package com.dalranor.xwin.ui.navigation.user;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public interface AccountUpgradeRouter extends BaseRouter {

    void navigateToRegistration();

    void navigateToAuthorization();

}
