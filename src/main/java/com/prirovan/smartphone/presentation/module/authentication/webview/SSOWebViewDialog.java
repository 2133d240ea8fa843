/*
 * Dialog that hosts the sign-on web view and maps the back key to the web view's history.
 */
package com.prirovan.smartphone.presentation.module.authentication.webview;

import android.app.Dialog;
import android.content.Context;

public class SSOWebViewDialog extends Dialog
{
    /*
    Members
     */
    SSOWebView mWebView = null;
    Context mContext;

    public SSOWebViewDialog(Context context ) {
        super( context );
        mContext = context;
    }

    public SSOWebViewDialog(Context context, int theme ) {
        super( context, theme );
        mContext = context;
    }

    public void setSsoWebView(SSOWebView ssoWebView) {
        mWebView = ssoWebView;
    }

    /**
     * Steps back in the web view's history first. Dismisses only when no web view is set or
     * nothing remains to go back to.
     */
    public void onBackPressed() {

        if( mWebView == null ) {
            this.dismiss();
        } else {
            if(mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                this.dismiss();
            }
        }

    }
}
