package com.dalranor.xwin.ui.navigation.menu;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Account page navigation router.
 */
public interface AccountHostRouter extends BaseRouter {
}
