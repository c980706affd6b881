/*
 * Navigation contract for the home page: recharging the balance or opening a game.
 */
package com.dalranor.xwin.ui.navigation.main;

import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Home page navigation router.
 */
public interface MainMenuRouter extends BaseRouter {

    void navigateToBalanceRecharging();

    /**
     * Opens the screen for the given game.
     */
    void navigateToGame(XVINGame game);
}
