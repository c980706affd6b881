/*
 * Dagger module that keeps the Application passed to its constructor and provides that
 * application's Context, bound once per component because of @Singleton.
 */
package com.dalranor.xwin.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApplication.getApplicationContext();
    }
}
