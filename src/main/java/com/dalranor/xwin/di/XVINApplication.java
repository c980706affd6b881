package com.dalranor.xwin.di;

import android.app.Application;

import com.dalranor.xwin.di.components.AppComponent;
import com.dalranor.xwin.di.components.DaggerAppComponent;
import com.dalranor.xwin.di.components.DaggerInteractComponent;
import com.dalranor.xwin.di.components.InteractComponent;
import com.dalranor.xwin.di.modules.AppModule;

/**
 * Builds the object graph once, when the process starts. Presenters reach it through get().
 */
public class XVINApplication extends Application {

    private static XVINApplication sInstance;

    private InteractComponent mInteractComponent;

    public static XVINApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // One interact component for the whole app, so every presenter shares its interacts.
        mInteractComponent = DaggerInteractComponent.builder()
                .appComponent(appComponent)
                .build();
    }

    public InteractComponent interactComponent() {
        return mInteractComponent;
    }
}
