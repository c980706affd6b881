package com.dalranor.xwin.ui.navigation.game;

/**
 * Does not extend BaseRouter, unlike the double-up and slot machine routers.
 */
public interface JokerPokerGameRouter {

    void navigateToAppSettings();

    /**
     * Passes both the amount and its isCredits flag to the double-up game.
     */
    void navigateToDoubleUp(int xvinAmount, boolean isCredits);
}
