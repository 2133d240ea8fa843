/*
 * Lets a listener report whether a finished page is ready, with a title.
 */
package com.prirovan.smartphone.presentation.module.authentication.webview.base;

public interface OnReadyPageCallback {
    void onPageReady(boolean isReady, String extraTitle);
}
