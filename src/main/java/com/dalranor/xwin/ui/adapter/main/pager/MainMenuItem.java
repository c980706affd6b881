/*
 * Each menu page pairs an icon drawable with a title string, both given as resource ids fixed at
 * construction.
 */
package com.dalranor.xwin.ui.adapter.main.pager;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.dalranor.xwin.R;

/**
 * Main menu pages. The declaration order is the tab and pager page order.
 */
public enum MainMenuItem {

    /**
     * Moving a constant moves its page, because MainMenuPagerAdapter indexes values() by pager
     * position.
     */
    GAMES(R.drawable.main_menu_item_games, R.string.main_menu_games),
    ACCOUNT(R.drawable.main_menu_item_account, R.string.main_menu_account),
    SUPPORT(R.drawable.main_menu_item_support, R.string.main_menu_support),
    SETTINGS(R.drawable.main_menu_item_settings, R.string.main_menu_settings);

    private final int mIconResId;
    private final int mTitleResId;

    MainMenuItem(@DrawableRes int iconResId, @StringRes int titleResId) {
        mIconResId = iconResId;
        mTitleResId = titleResId;
    }

    @DrawableRes
    public int getIconResId() {
        return mIconResId;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }
}
