/*
 * Settings row wrapping a boolean SettingsProperty and a title resource. Reads, writes and the key
 * all go straight to the property, so the row keeps no copy of the value.
 */
package com.dalranor.xwin.ui.adapter.settings;

import android.support.annotation.StringRes;

import com.dalranor.xwin.data.settings.SettingsProperty;

/**
 * On/off row backed by a stored boolean setting; setValue changes that setting's value.
 */
public class SettingsCheckProperty extends SettingsItem {

    private final SettingsProperty<Boolean> mProperty;
    private final int mTitleResId;

    public SettingsCheckProperty(SettingsProperty<Boolean> property, @StringRes int titleResId) {
        mProperty = property;
        mTitleResId = titleResId;
    }

    public Boolean getValue() {
        return mProperty.getValue();
    }

    public void setValue(boolean value) {
        mProperty.setValue(value);
    }

    public String getKey() {
        return mProperty.getKey();
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }

    @Override
    public ItemType getItemType() {
        // The CHECK ordinal makes the settings adapter create a check row holder for this row.
        return ItemType.CHECK;
    }
}
