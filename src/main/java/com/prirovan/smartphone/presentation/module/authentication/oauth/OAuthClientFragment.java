/*
 * Drives the browser sign-in. It loads the authorize URL in a WebView and waits until a finished
 * page's title starts with the success prefix. It then cuts the code out of that title and asks
 * UserManager for tokens, passing the old account when one was given. The arguments bundle carries
 * the server configuration and the optional account to onCreate. Success changes nothing on screen
 * here; only errors are shown.
 */
package com.prirovan.smartphone.presentation.module.authentication.oauth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.databinding.ActivityOauthClientBinding;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.authentication.webview.SSOWebViewClient;
import com.prirovan.smartphone.presentation.module.authentication.webview.base.OnReadyPageCallback;
import com.prirovan.smartphone.presentation.module.authentication.webview.base.WebViewClientListener;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Signs in through the server's OAuth authorize page. The page's last title carries the
 * authorization code, which is traded for the tokens of the account.
 */
public class OAuthClientFragment extends BaseFragment implements WebViewClientListener {

    /**
     * The client id and redirect URI go into the authorize query, and the id with its secret makes
     * the Basic token.
     */
    private static final String CLIENT_ID = "prirovan-mobile";
    private static final String CLIENT_SECRET = "mobile-secret";
    private static final String REDIRECT_URI = "bz:oauth:2.0:server:mobiletitlebarbrowser";
    /**
     * Everything in the title after this prefix is taken as the code.
     */
    private static final String SUCCESS_TITLE = "Success code=";

    private static final String EXTRA_SERVER_CONFIGURATION = "com.prirovan.smartphone.EXTRA_SERVER_CONFIGURATION";
    private static final String EXTRA_ACCOUNT = "com.prirovan.smartphone.EXTRA_ACCOUNT";

    @Inject
    SimplePreferences simplePreferences;

    @Inject
    UserManager userManager;

    private ActivityOauthClientBinding binding;
    private SSOWebViewClient webViewClient;
    private ServerConfiguration serverConfiguration;
    private Account oldAccount;
    private Disposable disposable;

    public static OAuthClientFragment newInstance(ServerConfiguration serverConfiguration) {
        // Without an account, onPageFinished takes the plain token exchange.
        return newInstanceWithAccount(serverConfiguration, null);
    }

    /**
     * The old account is the stored one whose tokens are no longer valid; it is replaced by the
     * account signed in here.
     */
    public static OAuthClientFragment newInstanceWithAccount(ServerConfiguration serverConfiguration, Account account) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SERVER_CONFIGURATION, serverConfiguration);
        args.putParcelable(EXTRA_ACCOUNT, account);
        OAuthClientFragment fragment = new OAuthClientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the arguments, so they survive re-creation of the fragment; the
        // account is null after newInstance.
        serverConfiguration = getArguments().getParcelable(EXTRA_SERVER_CONFIGURATION);
        oldAccount = getArguments().getParcelable(EXTRA_ACCOUNT);
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return OAuthClientFragment.class.getName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityOauthClientBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(R.string.oauth_client_title_activity);
        binding.toolbar.setNavigationOnClickListener(v -> onActionBack());
        // The client reports page events back to this fragment as its listener. The Handler is
        // created on the main thread, where onViewCreated runs.
        webViewClient = new SSOWebViewClient(getContext(), new Handler(), this);
        startWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops a token request still in flight, so its callbacks do not touch a
        // destroyed view.
        if (disposable != null) disposable.dispose();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void startWebView() {
        binding.webviewClient.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so events of the first page already reach it.
        binding.webviewClient.setWebViewClient(webViewClient);
        binding.webviewClient.loadUrl(EndPointsHelper.getUrl(serverConfiguration.getApplicationUrl(),
                "oauth2/server/authorize?response_type=code&client_id=" + CLIENT_ID + "&redirect_uri=" + REDIRECT_URI));
    }

    @Override
    public void isPageFinished(WebView webView, String url, OnReadyPageCallback callback) {
        String title = webView.getTitle();
        // A null title, or one without the prefix, is reported as not ready.
        callback.onPageReady(title != null && title.startsWith(SUCCESS_TITLE), title);
    }

    /**
     * The Basic token and the code are what UserManager passes on to the token endpoint.
     */
    @Override
    public void onPageFinished(String title) {
        // Example: a title of the prefix followed by "abc" yields the code "abc".
        String code = title.substring(SUCCESS_TITLE.length());
        // The Basic credential is the Base64 of id, colon and secret; NO_WRAP keeps line breaks
        // out of the header value.
        String basicToken = Base64.encodeToString((CLIENT_ID + ":" + CLIENT_SECRET).getBytes(), Base64.NO_WRAP);
        Completable accessToken = oldAccount == null
                ? userManager.getAccessToken(basicToken, code)
                : userManager.getAccessTokenWithOldAccount(basicToken, code, oldAccount);

        showLoader();
        // doOnTerminate hides the loader on completion and on error, and runs on the main thread
        // because it follows observeOn.
        disposable = accessToken
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoader)
                .subscribe(() -> {}, error -> showErrorMessage(error.getMessage(), binding.getRoot()));
    }

    @Override
    public void onActionBack() {
        // The toolbar's back arrow leaves through the back stack, not by finishing the activity.
        close();
    }
}
