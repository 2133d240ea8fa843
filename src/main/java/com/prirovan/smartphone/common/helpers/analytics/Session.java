/*
 * Mutable holder for analytics session details: server, environment, user, domain, server version
 * and authentication type, each set and read through plain accessors. Every field stays null until
 * its setter is called, and no values are checked.
 */
package com.prirovan.smartphone.common.helpers.analytics;

public class Session {
    private String server;
    /**
     * Environment name, read and written through getEnv and setEnv.
     */
    private String env;
    private String user;
    private String domain;
    private String serverVersion;
    private String authType;

    public void setServer(String server) {
        this.server = server;
    }
    public void setEnv(String env) {
        this.env = env;
    }
    public void setUser(String user) {
        this.user = user;
    }
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getServer() {
        return server;
    }
    public String getEnv() {
        return env;
    }
    public String getUser() {
        return user;
    }
    public String getDomain() {
        return domain;
    }

    public String getServerVersion() {
        return serverVersion;
    }
    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getAuthType() {
        return authType;
    }
    public void setAuthType(String authType) {
        this.authType = authType;
    }
}
