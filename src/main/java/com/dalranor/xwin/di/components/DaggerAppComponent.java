/*
 * Builds the app's singleton object graph from three modules and hands out the instances the
 * component interface declares. The Builder collects the modules, then the constructor wires one
 * caching provider per binding in dependency order. Nothing is created until an accessor calls
 * get(), which builds that object and any of its dependencies once and reuses them afterwards.
 * Context feeds the data managers and the connectivity manager, while the user manager flows
 * through the cipher, the mapping module, the object mapper, the Jackson converter and Retrofit
 * into the API.
 */
package com.dalranor.xwin.di.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.data.settings.AppSettingsManager;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.modules.AppModule;
import com.dalranor.xwin.di.modules.AppModule_ProvideContextFactory;
import com.dalranor.xwin.di.modules.DataModule;
import com.dalranor.xwin.di.modules.DataModule_ProvideAppSettingsManagerFactory;
import com.dalranor.xwin.di.modules.DataModule_ProvideGameInfoDataManagerFactory;
import com.dalranor.xwin.di.modules.DataModule_ProvideUserManagerFactory;
import com.dalranor.xwin.di.modules.NetworkModule;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideApiFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideApiMethodsFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideCipherFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideEncMappingModuleFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideJacksonConverterFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideNetworkConnectivityInteractFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideNetworkConnectivityManagerFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideObjectMapperFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideRxCallFactoryFactory;
import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;
import com.dalranor.xwin.interact.rx.RxCallFactory;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.base.XVINApiMethods;
import com.dalranor.xwin.network.connectivity.NetworkConnectivityManager;
import com.dalranor.xwin.network.encryption.cipher.AESCipher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Holds one provider per binding; the fields are assigned once in initialize and not reassigned
 * afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<UserDataManager> provideUserManagerProvider;

  private Provider<GameInfoDataManager> provideGameInfoDataManagerProvider;

  private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

  private Provider<NetworkConnectivityManager> provideNetworkConnectivityManagerProvider;

  private Provider<NetworkConnectivityInteract> provideNetworkConnectivityInteractProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<AESCipher> provideCipherProvider;

  private Provider<SimpleModule> provideEncMappingModuleProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<JacksonConverterFactory> provideJacksonConverterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<XVINApiMethods> provideApiMethodsProvider;

  private Provider<RxCallFactory> provideRxCallFactoryProvider;

  private Provider<XVINApi> provideApiProvider;

  /**
   * The constructor is private, so instances come only through Builder.build, which makes every
   * module non-null before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the provider fields it depends on at create
   * time, so a dependency must be assigned above its user, or the factory would capture null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value the factory returns, so the same Context object goes to
    // every consumer for the component's lifetime.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideUserManagerProvider = DoubleCheck.provider(DataModule_ProvideUserManagerFactory.create(builder.dataModule, provideContextProvider));

    this.provideGameInfoDataManagerProvider = DoubleCheck.provider(DataModule_ProvideGameInfoDataManagerFactory.create(builder.dataModule, provideContextProvider));

    this.provideAppSettingsManagerProvider = DoubleCheck.provider(DataModule_ProvideAppSettingsManagerFactory.create(builder.dataModule, provideContextProvider));

    this.provideNetworkConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkConnectivityManagerFactory.create(builder.networkModule, provideContextProvider));

    // This needs both the context and the connectivity manager provider, so both must already be
    // assigned above.
    this.provideNetworkConnectivityInteractProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkConnectivityInteractFactory.create(builder.networkModule, provideContextProvider, provideNetworkConnectivityManagerProvider));

    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));

    // The cipher is built from the user manager provider, which the API binding below also uses,
    // so both see one user manager instance.
    this.provideCipherProvider = DoubleCheck.provider(NetworkModule_ProvideCipherFactory.create(builder.networkModule, provideUserManagerProvider));

    this.provideEncMappingModuleProvider = DoubleCheck.provider(NetworkModule_ProvideEncMappingModuleFactory.create(builder.networkModule, provideCipherProvider));

    this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(builder.networkModule, provideEncMappingModuleProvider));

    this.provideJacksonConverterProvider = DoubleCheck.provider(NetworkModule_ProvideJacksonConverterFactory.create(builder.networkModule, provideObjectMapperProvider));

    // Retrofit needs both the HTTP client and the converter built on the object mapper, so the
    // first call to api() pulls the whole chain from the user manager through to Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideJacksonConverterProvider));

    this.provideApiMethodsProvider = DoubleCheck.provider(NetworkModule_ProvideApiMethodsFactory.create(builder.networkModule, provideRetrofitProvider));

    // This takes only the module, so it does not depend on any other provider in the chain.
    this.provideRxCallFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxCallFactoryFactory.create(builder.networkModule));

    // The API depends on three cached providers, so requesting it builds the Retrofit chain, the
    // call factory and the user manager unless they already exist.
    this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(builder.networkModule, provideApiMethodsProvider, provideRxCallFactoryProvider, provideUserManagerProvider));
  }

  @Override
  public Context context() {
    // Returns the cached instance; only the first call runs the module's provide method.
    return provideContextProvider.get();
  }

  @Override
  public UserDataManager userDataManager() {
    return provideUserManagerProvider.get();
  }

  @Override
  public GameInfoDataManager gameInfoDataManager() {
    return provideGameInfoDataManagerProvider.get();
  }

  @Override
  public AppSettingsManager appSettingsManager() {
    return provideAppSettingsManagerProvider.get();
  }

  @Override
  public NetworkConnectivityInteract networkConnectivityInteract() {
    // The first call also builds the connectivity manager this depends on, then reuses both.
    return provideNetworkConnectivityInteractProvider.get();
  }

  @Override
  public XVINApi api() {
    return provideApiProvider.get();
  }

  /**
   * Collects modules before construction; build checks only AppModule as mandatory.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private Builder() {}

    public AppComponent build() {
      // The context that the data and network bindings depend on comes from AppModule, so without
      // it build throws IllegalStateException naming the module's class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // When the caller supplied no DataModule or NetworkModule, one is created with its
      // no-argument constructor; a supplied module is kept as given.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so the setters can be chained before build.
     */
    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails at this call and
      // never reaches build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
