/*
 * Runs a federated sign-in inside a WebView. The server URL from the fragment arguments is loaded
 * with cache, history and cookies cleared, and a SSOWebViewClient reports finished pages back
 * through the WebViewClientListener methods here. isPageFinished treats a page titled "Success" as
 * ready. onPageFinished hands the title to onSsoFinished, which starts the user manager's
 * federated login for a non-empty title and otherwise shows an error and closes. The login
 * subscription is kept so onDestroy can dispose it.
 */
package com.prirovan.smartphone.presentation.module.authentication.federated;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.ToastUtils;
import com.prirovan.smartphone.databinding.ActivityFederatedClientBinding;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.authentication.webview.SSOWebViewClient;
import com.prirovan.smartphone.presentation.module.authentication.webview.base.OnReadyPageCallback;
import com.prirovan.smartphone.presentation.module.authentication.webview.base.WebViewClientListener;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FederatedClientFragment extends BaseFragment implements WebViewClientListener {

    public static final String TAG = "FederatedClientFragment";

    /**
     * Argument key under which newInstance stores the server URL.
     */
    private static final String INTENT_EXTRA_PARAM_USER = "com.prirovan.smartphone.INTENT_PARAM_USER";

    private ActivityFederatedClientBinding binding;

    // Current client Web view
    private SSOWebViewClient mWebViewClient;

    // Current client webview listener
    private WebViewClientListener mSsoWebViewClientListener;

    // Target Create Current account url
    private String mTargetUrl;
    private String mServerUrl;

    @Inject
    UserManager userManager;
    private Disposable disposable;
    private Handler mHandler;

    /**
     * onCreate reads the arguments without a null check, so the fragment has to be created through
     * this factory.
     */
    public static FederatedClientFragment newInstance(String serverUrl) {
        Bundle args = new Bundle();
        args.putString(INTENT_EXTRA_PARAM_USER, serverUrl);
        FederatedClientFragment fragment = new FederatedClientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mServerUrl = getArguments().getString(INTENT_EXTRA_PARAM_USER);
        // Both fields read the same argument, so the page loaded first and the target URL given to
        // the web view client are the same string.
        mTargetUrl = getArguments().getString(INTENT_EXTRA_PARAM_USER);
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    @Override
    public String getName() {
        return FederatedClientFragment.class.getName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityFederatedClientBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {

        binding.toolbar.setTitle(R.string.sso_client_title_activity);
        binding.toolbar.setNavigationOnClickListener(view -> onActionBack());

        try {
            mSsoWebViewClientListener = this;
            // The Handler is bound to the thread running onViewCreated and is passed on to the web
            // view client.
            mHandler = new Handler();
            mWebViewClient = new SSOWebViewClient(getContext(), mHandler, mSsoWebViewClientListener);
            startWebView();
        } catch (ClassCastException exception) {
            Log.e(TAG, exception.getLocalizedMessage());
        }
    }

    //region Start WebView

    @SuppressLint("SetJavaScriptEnabled")
    private void startWebView() {
        // Clear cache
        binding.webviewClient.clearCache(true);
        binding.webviewClient.clearHistory();

        // Allow JS
        WebSettings webSettings = binding.webviewClient.getSettings();
        // JavaScript is enabled for the sign-in pages, while saved form data and file access are
        // turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);

        // Cookies are cleared before the first load so that a previous session is not reused by
        // the sign-in pages.
        cookieManager();

        binding.webviewClient.loadUrl(mServerUrl);
        mWebViewClient.setTargetUrl(mTargetUrl);

        binding.webviewClient.setWebViewClient(mWebViewClient);
    }
    //endregion

    //region UI interaction
    @Override
    public void onActionBack() {
        close();
    }
    //endregion

    //region Native Methods
    /**
     * The sign-in is over once the server answers a page titled "Success".
     */
    @Override
    public void isPageFinished(WebView webView, String url, OnReadyPageCallback callback) {
        String title = webView.getTitle();
        // The match is exact and case-sensitive, and the title is passed along whether or not it
        // matched.
        callback.onPageReady("Success".equals(title), title);
    }

    @Override
    public void onPageFinished(String title) {
        onSsoFinished(title);
    }

    /**
     * Any non-empty title starts the federated login; a null or empty one shows an error toast and
     * closes the fragment.
     */
    public void onSsoFinished(String data) {

        // Validate if user has credentials to create current account
        if (data != null && data.length() > 0) {
            Log.d(TAG, "Successful SSO - time to save the currentAccount");

            // hideLoader runs on completion and on error alike, and only errors are surfaced, as a
            // message on the root view. The disposable is replaced on each call, so onDestroy
            // disposes only the latest one.
            disposable = userManager.federatedLogin().doOnTerminate(this::hideLoader).subscribe(() -> {}, error ->
                    showErrorMessage(error.getMessage(), binding.getRoot()));
        } else {
            Log.d(TAG, "SSO failed");
            ToastUtils.showError("SSO failed", getContext());
            close();
        }
    }

    /**
     * Use to uncached server cookies
     */
    private void cookieManager(){
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, cookies are removed asynchronously and each callback logs its boolean
        // result; older versions remove them synchronously through CookieSyncManager and then
        // sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptCookie(true);
            // Third-party cookies are allowed for this web view only.
            cookieManager.setAcceptThirdPartyCookies(binding.webviewClient, true);
            cookieManager.flush();
            cookieManager.removeAllCookies(value -> Log.d("FederateAuth", "Has removed all cookies and received value:" + value));
            cookieManager.removeSessionCookies(value -> Log.d("FederateAuth", "Has removed all session cookies and received value:" + value));
        } else {
            CookieSyncManager cookieSyncMng = CookieSyncManager.createInstance(getContext());
            cookieSyncMng.startSync();
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieSyncMng.stopSync();
            cookieSyncMng.sync();
        }
    }
    //endregion
}
