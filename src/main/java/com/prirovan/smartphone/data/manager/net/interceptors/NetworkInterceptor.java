/*
 * Checks connectivity before each call is sent, so an offline call fails at once instead of after
 * a socket timeout.
 */
package com.prirovan.smartphone.data.manager.net.interceptors;

import com.prirovan.smartphone.data.manager.NetworkManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a call at once with NetworkException when the device has no network.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkManager.isConnected()) {
            // The call is never sent.
            throw new NetworkManager.NetworkException();
        }
        return chain.proceed(chain.request());
    }
}
