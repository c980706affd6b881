/*
 * Exposes the sound and animation toggles from the settings manager as check properties, each
 * paired with its label string resource, and passes edited properties back to the manager to save.
 */
package com.dalranor.xwin.interact.settings;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.data.settings.SettingsProperty;
import com.dalranor.xwin.ui.adapter.settings.SettingsCheckProperty;

public class AppSettingsInteract
{


	private final AppSettingsManager mAppSettingsManager;

	public AppSettingsInteract(AppSettingsManager appSettingsManager)
	{
		mAppSettingsManager = appSettingsManager;
	}

	public void saveProperty(SettingsCheckProperty property)
	{
		mAppSettingsManager.saveProperty(property);
	}

	public SettingsCheckProperty isSoundEnabled()
	{
		// Both toggles are requested with true as the fallback value.
		SettingsProperty<Boolean> property =
				mAppSettingsManager.getCheckProperty(AppSettingsManager.KEY_SOUND_ENABLED, true);
		return new SettingsCheckProperty(
				property, R.string.app_settings_sound_property);
	}

	public SettingsCheckProperty isAnimationEnabled()
	{
		SettingsProperty<Boolean> property =
				mAppSettingsManager.getCheckProperty(AppSettingsManager.KEY_ANIMATIONS_ENABLED, true);
		return new SettingsCheckProperty(
				property, R.string.app_settings_interface_animations_property);
	}
}
