/*
 * Navigation after authorization: to the user profile or password recovery.
 */
package com.dalranor.xwin.ui.navigation.user;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public interface AuthorizationRouter extends BaseRouter {

    void navigateToUserProfile();

    void navigateToRecoverPassword();
}
