/*
 * Declares one category, SECURITY, which name() returns as the sent text.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Category of an App Center telemetry event; the name is the text sent.
 */
public enum CategoryAppCenter {
    SECURITY
}
