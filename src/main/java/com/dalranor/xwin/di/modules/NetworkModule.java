/*
 * Declares the singleton network graph: a UserDataManager feeds an AESCipher, the cipher backs the
 * Jackson module for the Enc types, that module configures the ObjectMapper, and the mapper drives
 * Retrofit's converter. Retrofit then implements XVINApiMethods, which XVINApi wraps together with
 * an RxCallFactory and the UserDataManager. Connectivity checking is a separate branch built from
 * the Android Context. Dagger works out the build order from the method parameters, so each
 * provider receives its inputs already built.
 */
package com.dalranor.xwin.di.modules;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.interact.network.NetworkConnectivityInteract;
import com.dalranor.xwin.interact.rx.RxCallFactory;
import com.dalranor.xwin.network.api.base.XVINApi;
import com.dalranor.xwin.network.api.base.XVINApiConstants;
import com.dalranor.xwin.network.api.base.XVINApiMethods;
import com.dalranor.xwin.network.connectivity.NetworkConnectivityManager;
import com.dalranor.xwin.network.encryption.cipher.AESCipher;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncFloatDeserializer;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;
import com.dalranor.xwin.network.encryption.mapping.EncIntegerDeserializer;
import com.dalranor.xwin.network.encryption.mapping.EncObject;
import com.dalranor.xwin.network.encryption.mapping.EncObjectSerializer;
import com.dalranor.xwin.network.encryption.mapping.EncString;
import com.dalranor.xwin.network.encryption.mapping.EncStringDeserializer;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    NetworkConnectivityManager provideNetworkConnectivityManager(Context context) {
        return new NetworkConnectivityManager(context);
    }

    @Provides
    @Singleton
    NetworkConnectivityInteract provideNetworkConnectivityInteract(Context context, NetworkConnectivityManager manager) {
        return new NetworkConnectivityInteract(context, manager);
    }

    @Provides
    @Singleton
    AESCipher provideCipher(UserDataManager dataManager) {
        return new AESCipher(dataManager);
    }

    /**
     * Only EncObject gets a custom serializer, so it is the only Enc type written through custom
     * code, while EncString, EncInteger and EncFloat are only read through custom code. All four
     * handlers share the one cipher instance.
     */
    @Provides
    @Singleton
    SimpleModule provideEncMappingModule(AESCipher cipher) {
        return new SimpleModule()
                .addSerializer(EncObject.class, new EncObjectSerializer(cipher))
                .addDeserializer(EncString.class, new EncStringDeserializer(cipher))
                .addDeserializer(EncInteger.class, new EncIntegerDeserializer(cipher))
                .addDeserializer(EncFloat.class, new EncFloatDeserializer(cipher));
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper(SimpleModule encMappingModule) {
        ObjectMapper objectMapper = new ObjectMapper();
        // The module has to be registered before the mapper is used; without it the Enc types fall
        // back to Jackson's default handling.
        objectMapper.registerModule(encMappingModule);
        // Unknown JSON fields are ignored rather than raising an exception, so extra fields in a
        // response don't stop parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return objectMapper;
    }

    @Provides
    @Singleton
    JacksonConverterFactory provideJacksonConverter(ObjectMapper objectMapper) {
        return JacksonConverterFactory.create(objectMapper);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // A default OkHttpClient with no interceptors or custom timeouts.
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, JacksonConverterFactory converterFactory) {
        // When the system property xwin.api.url is set it replaces XVINApiConstants.BASE_URL.
        // Retrofit rejects a base URL whose path does not end in a slash, so an override must keep
        // that trailing slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("xwin.api.url", XVINApiConstants.BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    @Singleton
    RxCallFactory provideRxCallFactory() {
        return new RxCallFactory();
    }

    @Provides
    @Singleton
    XVINApiMethods provideApiMethods(Retrofit retrofit) {
        return retrofit.create(XVINApiMethods.class);
    }

    @Provides
    @Singleton
    XVINApi provideApi(XVINApiMethods methods, RxCallFactory rxCallFactory, UserDataManager userDataManager) {
        return new XVINApi(methods, rxCallFactory, userDataManager);
    }
}
