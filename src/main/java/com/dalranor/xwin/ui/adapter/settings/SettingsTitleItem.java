/*
 * Settings row holding only a title string resource, fixed at construction. It reports TITLE,
 * marking it as a section header.
 */
package com.dalranor.xwin.ui.adapter.settings;

import android.support.annotation.StringRes;

/**
 * Section title row.
 */
public class SettingsTitleItem extends SettingsItem {

    private final int mTitleResId;

    public SettingsTitleItem(@StringRes int titleResId) {
        mTitleResId = titleResId;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.TITLE;
    }
}
