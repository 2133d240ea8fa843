/*
 * Read-only holder for two Gson-filled strings; either one is null when the JSON lacks that key.
 */
package com.prirovan.smartphone.domain.model;

/**
 * Notification hub connection (Gson: {"connectionString", "hubName"}).
 */
public class Hub {

    private String connectionString;

    private String hubName;

    public String getConnectionString() {
        return connectionString;
    }

    public String getHubName() {
        return hubName;
    }
}
