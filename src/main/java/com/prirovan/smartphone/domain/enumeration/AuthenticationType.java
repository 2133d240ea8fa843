/*
 * Turns the server's sign-in type text into a constant without ever throwing.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * How the users of a server sign in, from the configuration's authenticationType ("Prirovan",
 * "Federate") or "OAuth" when OAuth2 is enabled.
 */
public enum AuthenticationType {
    PRIROVAN,
    FEDERATE,
    OAUTH;

    /**
     * Matches the name ignoring case. A missing or unknown type is the server's own sign-in.
     */
    public static AuthenticationType from(String type) {
        for (AuthenticationType authenticationType : values()) {
            // "federate" and "FEDERATE" both give FEDERATE.
            if (authenticationType.name().equalsIgnoreCase(type)) {
                return authenticationType;
            }
        }
        // Null or unrecognised text, such as "basic", falls back to PRIROVAN.
        return PRIROVAN;
    }
}
