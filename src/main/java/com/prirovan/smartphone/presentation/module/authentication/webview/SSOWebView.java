/*
 * WebView for single sign-on pages that reports itself as not being a text editor.
 */
package com.prirovan.smartphone.presentation.module.authentication.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SSOWebView extends WebView
{
    public SSOWebView(Context context) {
        super(context);
    }

    public SSOWebView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    /**
     * Returning false keeps the input method framework from treating the view itself as an editor.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }
}
