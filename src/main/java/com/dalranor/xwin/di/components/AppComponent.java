/*
 * Declares the app-wide singleton component assembled from the app, network and data modules. It
 * exposes the Android context, the user, game-info and settings data managers, the connectivity
 * interactor and the API client to code outside the graph, and each accessor returns the same
 * instance for the life of one component.
 */
package com.dalranor.xwin.di.components;

import android.content.Context;

import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.modules.AppModule;
import com.dalranor.xwin.di.modules.DataModule;
import com.dalranor.xwin.di.modules.NetworkModule;
import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, NetworkModule.class, DataModule.class})
@Singleton
public interface AppComponent {
    Context context();
    UserDataManager userDataManager();
    GameInfoDataManager gameInfoDataManager();
    AppSettingsManager appSettingsManager();

    NetworkConnectivityInteract networkConnectivityInteract();
    XVINApi api();
}
