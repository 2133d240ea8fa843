/*
 * These are the values handed to OnRateClickListener.onRateClick.
 */
package com.prirovan.smartphone.presentation.module.rateus.helper;

/**
 * The user's answer to the rate dialog.
 */
public enum RateType {
    RATE,
    LATER,
    NEVER
}
