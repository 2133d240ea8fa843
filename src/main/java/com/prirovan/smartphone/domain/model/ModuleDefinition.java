package com.prirovan.smartphone.domain.model;

/**
 * What the server's validation file says of it (Gson: {"serverVersion"}).
 */
public class ModuleDefinition {

    private String serverVersion;

    public String getServerVersion() {
        return serverVersion;
    }
}
