/*
 * Abstract class with no members; it cannot be instantiated, only extended.
 */
package com.prirovan.smartphone.data.manager.api;

public abstract class ApiConfig {
}
