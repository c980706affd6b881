/*
 * Reads and writes boolean app settings in a private SharedPreferences file named "app_settings",
 * keyed by the two public key constants. getCheckProperty wraps the stored value, or the given
 * default when the key is absent, in a new SettingsProperty; saveProperty writes a
 * SettingsCheckProperty's value back under its key.
 */
package com.dalranor.xwin.data.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalranor.xwin.ui.adapter.settings.SettingsCheckProperty;

public class AppSettingsManager {

    public static final String KEY_ANIMATIONS_ENABLED = "ANIMATIONS_ENABLED";
    public static final String KEY_SOUND_ENABLED = "SOUND_ENABLED";

    private SharedPreferences mSharedPreferences;

    public AppSettingsManager(Context context){
        mSharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public SettingsProperty<Boolean> getCheckProperty(String key, boolean defValue){
        return new SettingsProperty<>(key, mSharedPreferences.getBoolean(key, defValue));
    }

    public void saveProperty(SettingsCheckProperty property){
        mSharedPreferences.edit().putBoolean(property.getKey(), property.getValue()).apply();
    }

}
