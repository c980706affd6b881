package com.dalranor.xwin.data.settings;

/**
 * A stored setting: its preferences key and its current value.
 */
public class SettingsProperty<T> {

    private final String mKey;
    private T mValue;

    public SettingsProperty(String key, T value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        mValue = value;
    }
}
