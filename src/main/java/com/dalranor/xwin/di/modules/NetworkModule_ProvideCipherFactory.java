/*
 * Supplies AESCipher to Dagger by passing the UserDataManager from its provider to
 * NetworkModule.provideCipher. create builds the factory, and the static proxy calls the module
 * with a manager already in hand.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.network.encryption.cipher.AESCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCipherFactory implements Factory<AESCipher> {
  private final NetworkModule module;

  private final Provider<UserDataManager> userDataManagerProvider;

  public NetworkModule_ProvideCipherFactory(NetworkModule module,
      Provider<UserDataManager> userDataManagerProvider) {
    this.module = module;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public AESCipher get() {
    // The provider is asked on every get call, and a null cipher throws NullPointerException with
    // this message. This class caches nothing.
    return Preconditions.checkNotNull(
        module.provideCipher(userDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AESCipher> create(NetworkModule module,
      Provider<UserDataManager> userDataManagerProvider) {
    return new NetworkModule_ProvideCipherFactory(module, userDataManagerProvider);
  }

  public static AESCipher proxyProvideCipher(NetworkModule instance,
      UserDataManager dataManager) {
    return instance.provideCipher(dataManager);
  }
}
