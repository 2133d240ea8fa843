/*
 * Lets every call through and looks only at the answer, which it always returns unchanged.
 */
package com.prirovan.smartphone.data.manager.net.interceptors;

import com.prirovan.mobile.application.bus.MashupBusEvent;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A 401 on a call that carried no token means the session cookie is no longer valid, and nothing
 * can renew it: the session has expired. A call with a token is left to the authenticator, which
 * renews it.
 */
public class UnauthorizedInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The check uses the request this interceptor saw, so a call carrying Authorization is
        // left to the authenticator. The 401 is still returned after the event, so the caller sees
        // it.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && request.header("Authorization") == null) {
            MashupBusEvent.getInstance().launchSessionExpired();
        }
        return response;
    }
}
