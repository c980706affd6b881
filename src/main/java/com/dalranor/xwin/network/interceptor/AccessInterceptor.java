/*
 * OkHttp interceptor that tags each outgoing request with the current user identifier. On every
 * request it asks the injected UserIdentifierProvider for the id, so a change of user applies from
 * the next call onward.
 */
package com.dalranor.xwin.network.interceptor;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @see okhttp3.Interceptor
 * This intercepter provide user identifier to request header.
 */
public class AccessInterceptor implements Interceptor {
    private UserIdentifierProvider mUserIdentifierProvider;

    public AccessInterceptor(UserIdentifierProvider userIdentifierProvider) {
        mUserIdentifierProvider = userIdentifierProvider;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        // Read per request rather than cached, so the header always reflects the provider's
        // current answer.
        String userId = mUserIdentifierProvider.provideUserId();
        Request request = original;

        // A null or empty id leaves the request untouched; OkHttp requests are immutable, so
        // adding the header needs a rebuilt copy.
        if (userId != null && !userId.isEmpty()) {
            request = original.newBuilder()
                    .addHeader("userID", userId)
                    .build();
        }
        return chain.proceed(request);
    }
}
