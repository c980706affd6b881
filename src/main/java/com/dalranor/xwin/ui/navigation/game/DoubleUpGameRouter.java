/*
 * Navigation contract for the double-up game screen.
 */
package com.dalranor.xwin.ui.navigation.game;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public interface DoubleUpGameRouter extends BaseRouter {

    /**
     * Opens the app settings.
     */
    void navigateToAppSettings();

}
