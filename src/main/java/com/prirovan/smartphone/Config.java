package com.prirovan.smartphone;

/**
 * Compile-time switches for optional features.
 */
public class Config {

    // Variable to enable or disable Fabric
    public static final boolean FABRIC = true;
}
