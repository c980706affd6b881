package com.dalranor.xwin.ui.navigation.game;

import com.dalranor.xwin.ui.navigation.common.BaseRouter;

/**
 * Daily Bonus page navigation router.
 */
public interface DailyBonusRouter extends BaseRouter {
}
