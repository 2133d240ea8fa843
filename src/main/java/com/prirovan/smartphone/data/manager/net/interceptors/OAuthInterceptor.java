/*
 * Reads the shared settings on every call, so a token the authenticator renews is sent from the
 * next call on.
 */
package com.prirovan.smartphone.data.manager.net.interceptors;

import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the access token as "Authorization: Bearer <token>" when the account uses OAuth.
 */
public class OAuthInterceptor implements Interceptor {

    private AuthorizationSettings authorizationSettings;

    public OAuthInterceptor(AuthorizationSettings authorizationSettings) {
        this.authorizationSettings = authorizationSettings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // For other accounts the request goes out unchanged.
        if (authorizationSettings.isOAuthEnabled()) {
            // header() replaces any Authorization value the request already had.
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + authorizationSettings.getAccessToken())
                    .build();
        }
        return chain.proceed(request);
    }
}
