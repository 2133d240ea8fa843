/*
 * Each updateSettings overwrites all three fields together, from a saved account or from a token
 * answer. The getters return what was written last.
 */
package com.prirovan.smartphone.data.manager.net;

import com.prirovan.smartphone.data.manager.api.responses.AccessTokenResponse;
import com.prirovan.smartphone.domain.model.Account;

/**
 * The tokens of the signed-in account and whether it uses OAuth, shared by the interceptor, the
 * authenticators and the repositories.
 */
public class AuthorizationSettings {

    private boolean oAuthEnabled;

    private String accessToken;

    private String refreshToken;

    public AuthorizationSettings() {
    }

    public void updateSettings(Account account) {
        // A non-OAuth account turns the flag off, so OAuthInterceptor stops adding the header.
        this.oAuthEnabled = account.isOAuthEnable();
        this.accessToken = account.getAccessToken();
        this.refreshToken = account.getRefreshToken();
    }

    /**
     * A token answer comes only from an OAuth sign-in or refresh.
     */
    public void updateSettings(AccessTokenResponse response) {
        this.oAuthEnabled = true;
        // Both tokens take the answer's values; a missing refresh_token leaves refreshToken null.
        this.accessToken = response.getAccessToken();
        this.refreshToken = response.getRefreshToken();
    }

    public boolean isOAuthEnabled() {
        return oAuthEnabled;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
