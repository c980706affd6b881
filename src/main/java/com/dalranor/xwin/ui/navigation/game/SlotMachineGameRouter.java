/*
 * Navigation contract for the slot machine game screen.
 */
package com.dalranor.xwin.ui.navigation.game;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public interface SlotMachineGameRouter extends BaseRouter {

    /**
     * Opens the app settings.
     */
    void navigateToAppSettings();

}
