/*
 * Refresh-token request body; grant_type and scope are fixed defaults, and only refresh_token
 * comes from the constructor.
 */
package com.prirovan.smartphone.data.manager.api.requests;

public class RefreshTokenBody {

    private String grant_type = "refresh_token";
    private String refresh_token;
    private String scope = "login api";

    public RefreshTokenBody(String refreshToken) {
        this.refresh_token = refreshToken;
    }
}
