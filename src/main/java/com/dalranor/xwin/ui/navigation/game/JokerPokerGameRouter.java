package com.dalranor.xwin.ui.navigation.game;

/**
 * Does not extend BaseRouter, unlike the double-up and slot machine routers.
 */
public interface JokerPokerGameRouter {

    void navigateToAppSettings();

    /**
     * Passes both the win sum and its doubleUp flag to the double-up game.
     */
    void navigateToDoubleUp(int winSum, boolean doubleUp);
}
