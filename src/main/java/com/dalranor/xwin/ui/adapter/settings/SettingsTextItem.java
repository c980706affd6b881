/*
 * Settings row reported as TEXT, holding a title and text as plain strings rather than resource
 * ids, both fixed at construction.
 */
package com.dalranor.xwin.ui.adapter.settings;

/**
 * Read-only row showing a label and its text.
 */
public class SettingsTextItem extends SettingsItem {

    private final String mTitle;
    private final String mText;

    public SettingsTextItem(String title, String text) {
        mTitle = title;
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.TEXT;
    }
}
