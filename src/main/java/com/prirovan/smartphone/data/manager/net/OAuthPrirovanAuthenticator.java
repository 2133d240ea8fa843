/*
 * OkHttp calls authenticate on a 401. It compares the failed call's Authorization header with the
 * current token to choose between refreshing and just resending. refreshToken posts the refresh
 * token, with Basic client credentials, to the token URL. It then writes the answer into the
 * shared AuthorizationSettings and onto the current account. Subclasses override getTokenUrl and
 * onRenewFailed to change where the token comes from and what a refusal does.
 */
package com.prirovan.smartphone.data.manager.net;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.api.requests.RefreshTokenBody;
import com.prirovan.smartphone.data.manager.api.responses.AccessTokenResponse;
import com.prirovan.smartphone.data.repository.AccountRepository;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 of an OAuth call by renewing the access token with the refresh token and sending
 * the call again with the new token. The new tokens are kept in AuthorizationSettings and saved
 * on the current account.
 */
public class OAuthPrirovanAuthenticator implements Authenticator {

    /**
     * Relative; getTokenUrl joins it to a server URL.
     */
    static final String TOKEN_PATH = "oauth2/server/token";

    // The app's OAuth client, the one the OAuth sign-in screen uses too.
    private static final String CLIENT_ID = "prirovan-mobile";
    private static final String CLIENT_SECRET = "mobile-secret";

    protected AuthorizationSettings authorizationSettings;
    private AuthenticationApi authenticationApi;
    private AccountRepository accountRepository;

    public OAuthPrirovanAuthenticator(AuthorizationSettings authorizationSettings,
                                      AuthenticationApi authenticationApi,
                                      AccountRepository accountRepository) {
        this.authorizationSettings = authorizationSettings;
        this.authenticationApi = authenticationApi;
        this.accountRepository = accountRepository;
    }

    /**
     * Gives up (null) when the account does not use OAuth or the call was already sent again.
     * Synchronized, so parallel 401s renew once: a call that carried an older token is just sent
     * again with the current one.
     */
    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        // priorResponse is set once this call has already been resent, so a second 401 ends here
        // instead of looping.
        if (!authorizationSettings.isOAuthEnabled() || response.priorResponse() != null) {
            return null;
        }
        String accessToken = authorizationSettings.getAccessToken();
        // Only a call sent with the current token triggers a refresh. Example: the token is A and
        // the header is "Bearer A", so the token is refreshed to B and the call is resent with
        // "Bearer B". A parallel call that also carried A and arrives after the refresh finds
        // current token B, so it is resent with B and no second refresh happens.
        if (bearer(accessToken).equals(response.request().header("Authorization"))) {
            accessToken = refreshToken();
            if (accessToken == null) {
                // A refused refresh fails the call with its 401 and reports the lost session.
                onRenewFailed();
                return null;
            }
        }
        return response.request().newBuilder()
                .header("Authorization", bearer(accessToken))
                .build();
    }

    /**
     * Renews the tokens (a blocking call). Returns the new access token, or null when the server
     * refuses the refresh token.
     */
    public String refreshToken() throws IOException {
        retrofit2.Response<AccessTokenResponse> response = authenticationApi.refreshTokenCall(
                getTokenUrl(),
                new RefreshTokenBody(authorizationSettings.getRefreshToken()),
                Credentials.basic(CLIENT_ID, CLIENT_SECRET)).execute();
        if (!response.isSuccessful() || response.body() == null) {
            return null;
        }
        // The shared settings are updated first, so the interceptor sends the new token on later
        // calls; the account then keeps a copy.
        authorizationSettings.updateSettings(response.body());
        accountRepository.saveTokensForCurrentAccount(response.body());
        return authorizationSettings.getAccessToken();
    }

    protected String getTokenUrl() {
        return EndPointsHelper.getRawUrl(TOKEN_PATH);
    }

    /**
     * The session can't be renewed any more: it has expired.
     */
    protected void onRenewFailed() {
        MashupBusEvent.getInstance().launchSessionExpired();
    }

    private static String bearer(String accessToken) {
        return "Bearer " + accessToken;
    }
}
