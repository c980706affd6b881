package com.dalranor.xwin.ui.navigation.common;

/**
 * Back Stack Router. Allows Backward Navigation.
 */
public interface BackStackRouter {

    /**
     * Navigates to the previous application screen.
     */
    void navigateBackwards();
}
