/*
 * Signs in through the federated and the OAuth web flows and checks that each one ends on the main
 * tabs, without the web view loading any page. Each test starts on the account list and adds a
 * server whose path picks the flow. It then waits for the matching client fragment and reads the
 * URL its web view was asked to load. Finally it reports the page as finished to the real web view
 * client, passing a web view whose title is fixed, and waits for the Inbox tab.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.prirovan.smartphone.presentation.module.authentication.federated.FederatedClientFragment;
import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;

import org.junit.Test;

import java.net.HttpURLConnection;

/**
 * Federated (SSO) and OAuth sign-in. The web view loads no pages here: the test signs in on
 * the stand-in's page over HTTP as the browser would, then tells the app's web view client that the
 * page finished with its title.
 */
public class FederatedAndOAuthSignInTest extends AppTest {

    @Test
    public void signingInOnTheFederatedPageReachesTheTabs() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        addServer(accounts, "sso/");
        WebView web = waitForFragment(accounts, FederatedClientFragment.class).getView().findViewById(R.id.webview_client);
        String page = shadowOf(web).getLastLoadedUrl();
        // The federated fragment loads exactly the server URL with the "sso/" path appended, with
        // no query.
        assertEquals(server.url() + "sso/", page);

        HttpURLConnection post = signInOnPage(page);
        assertTrue(body(post).contains("<title>Success</title>"));
        // The cookie from the sign-in answer is put into the process-wide CookieManager under the
        // page URL, as a browser would after the POST.
        CookieManager.getInstance().setCookie(page, post.getHeaderField("Set-Cookie"));
        shadowOf(web).getWebViewClient().onPageFinished(titled(web, "Success"), page);

        reachesTheTabs(accounts);
    }

    @Test
    public void signingInOnTheOAuthPageReachesTheTabs() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        addServer(accounts, "oauth/");
        WebView web = waitForFragment(accounts, OAuthClientFragment.class).getView().findViewById(R.id.webview_client);
        String page = shadowOf(web).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure shows the whole URL that was
        // actually loaded.
        assertTrue(page, page.startsWith(server.url() + "oauth/oauth2/server/authorize?"));

        // The OAuth flow has no HTTP sign-in step; only the title, derived from the authorize URL,
        // tells the client the page finished.
        shadowOf(web).getWebViewClient().onPageFinished(titled(web, authorizedPageTitle(page)), page);

        reachesTheTabs(accounts);
    }

    private void reachesTheTabs(AccountListActivity accounts) throws Exception {
        backOnMain(accounts);
        // The check passes once any text under the tab layout reads "Inbox".
        waitFor(() -> shownTexts(main.findViewById(R.id.tab_layout)).contains("Inbox"));
    }

    /** The web view as it stands once the page has loaded: it shows the page's title. */
    private static WebView titled(WebView web, String title) {
        // The anonymous subclass overrides only getTitle and shares the real web view's context;
        // everything else is a fresh WebView.
        return new WebView(web.getContext()) {
            @Override
            public String getTitle() {
                return title;
            }
        };
    }
}
