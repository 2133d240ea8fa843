/*
 * Keeps the parent's 401 handling and refresh, overriding only where the token is fetched and what
 * a refusal does.
 */
package com.prirovan.smartphone.data.manager.net;

import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;

/**
 * The authenticator of the "session" client, which reads a saved account's user while it is
 * being signed in again: it renews an OAuth token like OAuthPrirovanAuthenticator, but on the
 * server being signed in to (not yet the current one), and a refusal only fails that sign-in.
 */
public class UserSessionAuthenticator extends OAuthPrirovanAuthenticator {

    private SessionViewModel sessionViewModel;

    public UserSessionAuthenticator(AuthorizationSettings authorizationSettings,
                                    AuthenticationApi authenticationApi,
                                    AccountRepository accountRepository,
                                    SessionViewModel sessionViewModel) {
        super(authorizationSettings, authenticationApi, accountRepository);
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    protected String getTokenUrl() {
        // The token path is joined to the URL held by the SessionViewModel, not to
        // EndPointsHelper's current server.
        return EndPointsHelper.getUrl(sessionViewModel.getCurrentUrl(), TOKEN_PATH);
    }

    @Override
    protected void onRenewFailed() {
    }
}
