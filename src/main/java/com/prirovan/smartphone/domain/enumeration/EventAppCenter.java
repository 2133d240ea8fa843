/*
 * Two event names; name() returns the exact text, such as LOGIN_USER.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Event of an App Center telemetry event; the name is the text sent.
 */
public enum EventAppCenter {
    LOGIN_USER,
    PROJECT_SELECTION
}
