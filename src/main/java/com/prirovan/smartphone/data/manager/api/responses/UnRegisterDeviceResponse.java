/*
 * Result of unregistering a device, reduced to a single success flag.
 */
package com.prirovan.smartphone.data.manager.api.responses;

public class UnRegisterDeviceResponse {

    public boolean isSuccess;
}
