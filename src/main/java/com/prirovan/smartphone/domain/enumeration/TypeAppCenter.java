/*
 * Two outcomes; name() gives the sent text, SUCCESS or ERROR.
 */
package com.prirovan.smartphone.domain.enumeration;

/**
 * Outcome of an App Center telemetry event; the name is the text sent.
 */
public enum TypeAppCenter {
    SUCCESS,
    ERROR
}
