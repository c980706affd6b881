/*
 * Navigation from registration on to the user profile.
 */
package com.dalranor.xwin.ui.navigation.user;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public interface RegistrationRouter extends BaseRouter {

    void navigateToUserProfile();
}
