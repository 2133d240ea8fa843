/*
 * Keeps each message with its constant; getValue gives the user-facing text, and name() the
 * identifier.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Errors whose value is the message shown to the user.
 */
public enum ErrorType {
    INVALID_USER("Invalid user name or password.");

    private final String value;

    ErrorType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
