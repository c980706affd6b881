/*
 * Provides an AppSettingsInteract built around the AppSettingsManager, once per presenter-scoped
 * component.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.di.scopes.PresenterScope;
import com.dalranor.xwin.interact.settings.AppSettingsInteract;

import dagger.Provides;

@dagger.Module
public class AppSettingsModule {

    /**
     * AppSettingsManager is not provided here and must come from the component's dependencies.
     */
    @PresenterScope
    @Provides
    AppSettingsInteract provideAppSettingsInteract(AppSettingsManager settingsManager) {
        return new AppSettingsInteract(settingsManager);
    }

}
