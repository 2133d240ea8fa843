/*
 * Checks how a session ends and how it is renewed. The hybrid portal page's session-expired and
 * logout messages must send the user back to the account list. An OAuth account whose saved access
 * token the server rejects must get a new one through its refresh token, whether the request comes
 * from the activity-count service, from the page asking for tokens or from a restart through quick
 * login. The sign-in helpers leave the main screen in `main`, and expireTheSavedAccessToken
 * overwrites the stored token so that the next server call must renew it.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.notification.UpdateActivitiesCountIntentService;

import org.json.JSONObject;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** The page's logout and session expiry, and an OAuth account's token renewed on a 401. */
public class SessionTest extends AppTest {

    @Test
    public void thePageSignsOutWhenItsSessionExpiresAndWhenTheUserLogsOut() throws Exception {
        // The "v10/" server path is the one whose main screen hosts HybridPortalFragment.
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        Fragment portal = waitForFragment(main, HybridPortalFragment.class);

        // The page's message is delivered through its web view, and the app is expected to leave
        // the main screen for the account list.
        pageSays(portal.getView().findViewById(R.id.mashup_view), "workportalSessionExpired");
        AccountListActivity signedOut = accountListOf(main, AccountListActivity.class);
        waitFor(() -> accountRow(signedOut, "ana.torres") != null);

        // The saved account lost its password: picking it asks for it again.
        accountRow(signedOut, "ana.torres").findViewById(R.id.content_container).performClick();
        signIn(signedOut, "ana.torres", "ana123", "PRIROVAN");
        backOnMain(signedOut);
        // Waits for a new HybridPortalFragment instance, different from the first one, so the
        // logout message below reaches the page of the new session and not the old page.
        waitFor(() -> find(HybridPortalFragment.class) != null && find(HybridPortalFragment.class) != portal);

        pageSays(find(HybridPortalFragment.class).getView().findViewById(R.id.mashup_view), "workportalLogout");
        AccountListActivity loggedOut = accountListOf(main, AccountListActivity.class);
        waitFor(() -> accountRow(loggedOut, "ana.torres") != null);
    }

    @Test
    public void anOAuthAccountRenewsAnExpiredTokenAndThePageGetsTheNewTokens() throws Exception {
        signedInWithOAuth();
        expireTheSavedAccessToken();

        // The activity count, as a push or the page asks for it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // The badge starts at 0, so reaching 5 below can only come from a count fetched after the
        // token was renewed.
        assertEquals(0, preferences.getInt("PrirovanBadgeCount", 0));
        // enqueueWork only queues the job; runEnqueuedWork is what runs it in the test.
        UpdateActivitiesCountIntentService.enqueueWork(main, new Intent());
        runEnqueuedWork(UpdateActivitiesCountIntentService.class);
        waitFor(() -> preferences.getInt("PrirovanBadgeCount", 0) == 5);
        String renewed = storedAccount().getAccessToken();
        assertNotEquals("expired", renewed);

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        View page = waitForFragment(main, HomePortalFragment.class).getView().findViewById(R.id.mashup_view);
        // The page asks for tokens for the "inbox" component and passes the renewed access token
        // and the stored refresh token.
        exec(page, "tokens", "setAccessToken", renewed, storedAccount().getRefreshToken(), "inbox");
        String replies = reply(page, "tokens");
        // The reply text carries a " tokens " label followed by a JSON object, so parsing starts
        // at the first '{' after that label. For example, "... tokens
        // {\"component\":\"inbox\",...}" is parsed from its brace.
        JSONObject tokens = new JSONObject(replies.substring(replies.indexOf('{', replies.indexOf(" tokens "))));
        assertEquals("inbox", tokens.getString("component"));
        // The page must receive a newer access token than the one it passed, and the server must
        // accept that token as belonging to the test user.
        assertNotEquals(renewed, tokens.getString("accessToken"));
        assertTrue(asBearer(tokens.getString("accessToken")).contains("\"ana.torres\""));
    }

    /** The session client renews the token of the saved account that quick login opens. */
    @Test
    public void quickLoginRenewsAnExpiredToken() throws Exception {
        signedInWithOAuth();
        expireTheSavedAccessToken();

        MainActivity restarted = restart();
        waitForFragment(restarted, WorkPortalFragment.class);
        // Reaching the work portal with no activity started means quick login renewed the token
        // without sending the user to a sign-in screen.
        assertNull(shadowOf(restarted).peekNextStartedActivity());
    }

    private void signedInWithOAuth() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        addServer(accounts, "oauth/");
        // Calls onPageFinished directly with the title of a finished authorize page, standing for
        // the OAuth web page completing its redirect.
        waitForFragment(accounts, OAuthClientFragment.class).onPageFinished(authorizedPageTitle(server.url()
                + "oauth/oauth2/server/authorize?response_type=code&client_id=prirovan-mobile&redirect_uri=bz:oauth:2.0:server:mobiletitlebarbrowser"));
        backOnMain(accounts);
        // The case number appears on the main screen only after its case list has loaded with the
        // OAuth token.
        waitFor(() -> shownTexts(main.getWindow().getDecorView()).contains("PR-0001"));
    }

    /**
     * The server no longer takes the saved account's access token, as once it has expired (the
     * stand-in's live an hour); its refresh token still holds.
     */
    private void expireTheSavedAccessToken() throws Exception {
        Account account = storedAccount();
        account.setAccessToken("expired");
        provided(UserManager.class).updateAccount(account);
        // Idling lets any work that updateAccount posted to the main thread finish before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String asBearer(String accessToken) throws Exception {
        // Asks the server who owns a token by calling CurrentUser under "oauth/" with a Bearer
        // header, and returns the response body.
        HttpURLConnection call = (HttpURLConnection) new URL(server.url() + "oauth/Rest/Users/CurrentUser").openConnection();
        call.setRequestProperty("Authorization", "Bearer " + accessToken);
        return body(call);
    }

    /**
     * Returns the first fragment of the given type in main's fragment manager, or null. The
     * sign-in test compares the result by instance to tell the old page from the new one.
     */
    private Fragment find(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }
}
