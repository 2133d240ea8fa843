/*
 * Callbacks SSOWebViewClient uses: per-page readiness check, ready title, and back navigation
 * after errors.
 */
package com.prirovan.smartphone.presentation.module.authentication.webview.base;

import android.webkit.WebView;

public interface WebViewClientListener {
    void isPageFinished(WebView webView, String url, OnReadyPageCallback callback);

    void onPageFinished(String title);

    void onActionBack();
}
