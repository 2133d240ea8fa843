/*
 * Stand-in for io.fabric.sdk.android.Kit, the type Fabric.with takes (Fabric is not served; see
 * Fabric).
 */
package io.fabric.sdk.android;

/**
 * Declares none of Kit's abstract methods.
 */
public abstract class Kit {
}
