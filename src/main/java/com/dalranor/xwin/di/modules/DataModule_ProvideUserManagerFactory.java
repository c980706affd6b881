/*
 * Produces UserDataManager by passing the provided Context into DataModule.provideUserManager.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.dalranor.xwin.data.user.UserDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserManagerFactory implements Factory<UserDataManager> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvideUserManagerFactory(
            DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserDataManager get() {
        // Each call builds a new manager and does not remember it. A null return fails with
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideUserManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserDataManager> create(
            DataModule module, Provider<Context> contextProvider) {
        return new DataModule_ProvideUserManagerFactory(module, contextProvider);
    }

    /**
     * Direct module call without the null check.
     */
    public static UserDataManager proxyProvideUserManager(DataModule instance, Context context) {
        return instance.provideUserManager(context);
    }
}
