package com.dalranor.xwin.ui.navigation.menu;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * App Settings page navigation router.
 */
public interface AppSettingsHostRouter extends BaseRouter {
}
