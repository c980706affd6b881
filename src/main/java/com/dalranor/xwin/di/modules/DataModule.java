/*
 * Creates the user, app-settings and game-info data managers from an Android Context. The
 * @Singleton on each method makes the installing component build each one at most once and hand
 * the same instance to every consumer.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.data.user.UserDataManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {

    @Provides
    @Singleton
    UserDataManager provideUserManager(Context context) {
        return new UserDataManager(context);
    }

    @Provides
    @Singleton
    AppSettingsManager provideAppSettingsManager(Context context) {
        return new AppSettingsManager(context);
    }


    @Provides
    @Singleton
    GameInfoDataManager provideGameInfoDataManager(Context context) {
        return new GameInfoDataManager(context);
    }

}
