/*
 * Navigation contract for game selection: opening balance recharging or a chosen game.
 */
package com.dalranor.xwin.ui.navigation.game;

import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Game page navigation router.
 */
public interface GameSelectionRouter extends BaseRouter {

    void navigateToBalanceRecharging();

    /**
     * Opens the screen for the given game.
     */
    void navigateToGame(XVINGame game);
}
