/*
 * Two feature names; name() returns the exact text, such as LOGIN_PROJECT_SELECTION.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Feature of an App Center telemetry event; the name is the text sent.
 */
public enum FeatureAppCenter {
    LOGIN_USER,
    LOGIN_PROJECT_SELECTION
}
