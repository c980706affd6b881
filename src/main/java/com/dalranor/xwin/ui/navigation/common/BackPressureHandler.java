package com.dalranor.xwin.ui.navigation.common;

/**
 * Back button handling interface for every fragment in the app.
 */
public interface BackPressureHandler {

    /**
     * Handles the back button event.
     *
     * @return true, if the further redirection of the back button event is not needed anymore; otherwise false.
     */
    boolean dispatchBackPressure();


}
