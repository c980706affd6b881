package com.dalranor.xwin.ui.navigation.main;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Application Initial Loading navigation router.
 */
public interface LoadingContentRouter extends BaseRouter {

    /**
     * Navigates to the Initial Application Navigation Screen.
     */
    void navigateOnLoadingFinished();
}
