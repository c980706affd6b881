package com.dalranor.xwin.ui.adapter.settings;

/**
 * One row of the settings list. The ordinal of its item type is the row's view type.
 */
public abstract class SettingsItem {

    public enum ItemType {
        TITLE,
        CHECK,
        TEXT
    }

    public abstract ItemType getItemType();
}
