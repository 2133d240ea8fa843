/*
 * Rows with the same layout share one type value; 100 is taken by category headers.
 */
package com.prirovan.smartphone.presentation.base;

/**
 * A row of a GenericAdapter; its type is the view type handed to the adapter's factory.
 */
public interface GenericItem {
    int getType();
}
