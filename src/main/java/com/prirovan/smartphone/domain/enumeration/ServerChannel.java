/*
 * Converts stored channel text to a constant and back to display text.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Release channel of a server. A new server configuration says "CURRENT".
 */
public enum ServerChannel {
    CURRENT("Current"),
    PREVIEW("Preview");

    private final String value;

    ServerChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the name or the value ignoring case; an unknown channel throws
     * IllegalArgumentException.
     */
    public static ServerChannel from(String channel) {
        for (ServerChannel serverChannel : values()) {
            // Both spellings work, so "PREVIEW" and "Preview" give PREVIEW; null matches nothing
            // and reaches the throw.
            if (serverChannel.name().equalsIgnoreCase(channel) || serverChannel.value.equalsIgnoreCase(channel)) {
                return serverChannel;
            }
        }
        throw new IllegalArgumentException("Unknown server channel: " + channel);
    }

    public static boolean isCurrent(String channel) {
        // Checks the name only, ignoring case: "Current" is true, while "Preview" or null is
        // false.
        return CURRENT.name().equalsIgnoreCase(channel);
    }
}
