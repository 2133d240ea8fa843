/*
 * OkHttp stores cookies through saveFromResponse and asks for them in loadForRequest. Both go
 * through the process-wide CookieManager, so this object holds no state.
 */
package com.prirovan.smartphone.data.manager.net.cookie;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies in the web view's CookieManager, so every client and the web views share one
 * session: a cookie set on a sign-in call or on a SSO page goes with the later calls.
 */
public class WebviewCookieJar implements CookieJar {

    public WebviewCookieJar() {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            // cookie.toString() keeps the attributes, such as path and expiry, for CookieManager
            // to apply.
            cookieManager.setCookie(url.toString(), cookie.toString());
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        // One "a=1; b=2" string for the URL, or null when none are stored.
        String header = CookieManager.getInstance().getCookie(url.toString());
        if (header != null) {
            for (String pair : header.split(";")) {
                // A pair that Cookie.parse rejects comes back null and is skipped.
                Cookie cookie = Cookie.parse(url, pair.trim());
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    /**
     * Drops the session cookies, which ends the signed-in session.
     */
    public void clearSession() {
        // With a null callback, the removal is not waited for.
        CookieManager.getInstance().removeSessionCookies(null);
    }
}
