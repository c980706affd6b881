package com.dalranor.xwin.ui.navigation.menu;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Support page navigation router.
 */
public interface SupportHostRouter extends BaseRouter {
}
