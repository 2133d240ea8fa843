/*
 * Drives a single sign-on page flow in a WebView. Each page load clears the cache, form
 * resubmissions are resent, and chosen network and certificate errors raise a dialog. After each
 * finished page, the weakly held listener decides whether the page is ready. Once it is, the view
 * is hidden and the page title is posted to the listener through the given Handler. Dismissing a
 * network error dialog calls the listener's onActionBack.
 */
package com.prirovan.smartphone.presentation.module.authentication.webview;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.DialogFactory;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.presentation.module.authentication.webview.base.WebViewClientListener;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SSOWebViewClient extends WebViewClient {

    // Constants
    private static final String TAG = SSOWebViewClient.class.getSimpleName();

    private WeakReference<WebViewClientListener> mListenerReference;
    /**
     * Handler onto which the ready listener.onPageFinished is posted. If it is null, both
     * onPageFinished and the dismiss path skip the listener.
     */
    private Handler mListenerHandler;

    private Context mContext;

    /**
     * Starts true and turns false the first time the listener reports a ready page, so readiness
     * is acted on at most once per client.
     */
    private boolean mLoadResources;

    private String mTargetUrl;

    public SSOWebViewClient(Context context, Handler permanentListenerHandler,
                            WebViewClientListener permanentListener){

        mContext = context;
        mListenerHandler = permanentListenerHandler;
        mTargetUrl = "fake://localhost.com";
        mLoadResources = true;

        mListenerReference = new WeakReference<>(permanentListener);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Passing true also removes disk cache files, so every page in the flow is fetched again
        // rather than served from cache.
        view.clearCache(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onFormResubmission(WebView view, final Message dontResend, final Message resend) {
        // Resends the POST data every time without prompting the user.
        resend.sendToTarget();
    }

    @TargetApi(23)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Forwarding the URL string keeps one decision in the older overload.
        String url = request.getUrl().toString();
        return shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets the WebView load every URL itself, so all navigation stays inside it.
        return false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);

        // Only the two cases below set isValidCase. Any other error code ends after super without
        // a dialog.
        String message = "";
        boolean isValidCase = false;
        boolean isActionBackAllowed = false;

        // Detect cleartext traffic error to alert https requirement
        if (errorCode == -1 && description.equals("net::ERR_CLEARTEXT_NOT_PERMITTED")) {
            message = mContext.getString(R.string.error_https_required);
            isActionBackAllowed = true;
            isValidCase = true;
        }

        // Go back on server access errors
        if (errorCode == -11 || errorCode == -5 || errorCode == -6 ||
                errorCode == -12 || errorCode == -2 || errorCode == -8) {
            message = mContext.getString(R.string.exception_message_error_server_access);
            isActionBackAllowed = true;
            isValidCase = true;
        }

        if (isValidCase) {
            Dialog dialog = DialogFactory.createSimpleOkErrorDialog(mContext, mContext.getString(R.string.app_name), message);

            // Both matching cases set this flag together with isValidCase, so every shown dialog
            // leads to onActionBack when dismissed.
            if (isActionBackAllowed) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The handler is only checked for presence here; onActionBack is called
                        // directly on the dismissing thread.
                        if (mListenerHandler != null && mListenerReference != null)
                        {
                            WebViewClientListener listener = mListenerReference.get();
                            listener.onActionBack();
                        }
                    }
                });
            }
            dialog.show();
        }
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Flattens the WebResourceError into the older signature so both platform paths share the
        // dialog logic above.
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Skips the readiness check for empty URLs, after the ready page was handled, or without a
        // handler or listener.
        if (!StringUtils.isNullOrEmpty(url) && mLoadResources &&
                mListenerHandler != null && mListenerReference != null) {

            final WebViewClientListener listener = mListenerReference.get();

            if (listener != null) {
                // Check hide content
                listener.isPageFinished(webView, url, (isReady, title) -> {
                    if (isReady) {
                        webView.setVisibility(View.GONE);
                        mLoadResources = false;

                        // Display internal loading
                        mListenerHandler.post(() -> listener.onPageFinished(title));
                    }
                });

            }
        }
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.e(TAG, "onReceivedSslError : " + error);
        // The default implementation cancels the request, so the page is not loaded and the dialog
        // only informs the user.
        super.onReceivedSslError(view, handler, error);

        Dialog dialog = DialogFactory.createSimpleOkErrorDialog(mContext,
                mContext.getString(R.string.app_name),
                mContext.getString(R.string.error_invalid_certificate));
        dialog.show();
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }


    public String getTargetUrl() {
        return mTargetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    /**
     * Round-trips the SslCertificate through saveState to get its encoded bytes, then parses them
     * as X.509. Returns null when the bundle holds no bytes or parsing fails.
     */
    public X509Certificate getX509CertificateFromError(SslError error) {
        Bundle bundle = SslCertificate.saveState(error.getCertificate());
        byte[] bytes = bundle.getByteArray("x509-certificate");
        X509Certificate x509Certificate = null;
        if (bytes != null) {
            try {
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(bytes));
                x509Certificate = (X509Certificate) cert;
            } catch (CertificateException ignored) {}
        }
        return x509Certificate;
    }

}
