package com.dalranor.xwin.ui.navigation.support;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Support page navigation router.
 */
public interface SupportRouter extends BaseRouter {
}
