/*
 * Navigation contract for the games menu: recharging the balance or opening a game.
 */
package com.dalranor.xwin.ui.navigation.menu;

import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Games menu page navigation router.
 */
public interface GamesMenuHostRouter extends BaseRouter {

    void navigateToBalanceRecharging();

    /**
     * Opens the screen for the given game.
     */
    void navigateToGame(XVINGame game);
}
