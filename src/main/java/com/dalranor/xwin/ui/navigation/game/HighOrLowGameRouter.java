/*
 * Navigation for the high-or-low game; it does not extend BaseRouter.
 */
package com.dalranor.xwin.ui.navigation.game;

public interface HighOrLowGameRouter {

    void navigateToAppSettings();

}
