/*
 * A Gson model whose annotations map the snake_case JSON fields onto these members.
 */
package com.prirovan.smartphone.data.manager.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the OAuth token endpoint, for a code and for a refresh alike.
 */
public class AccessTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * Null when the answer has no refresh_token field.
     */
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
