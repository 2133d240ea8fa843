package com.prirovan.mobile.base;

/**
 * Every view which interacts mainly with JS must implement this methods
 */
public interface MashupBase {

    /**
     * Set credentials to Mashup
     *
     * @param user
     * @param token
     */
    void setUserCredentials(String user, String token, String domain, String proxyServerAddress);

    /**
     * Show header with user profile options
     */
    void showHeader(Boolean display);
}
