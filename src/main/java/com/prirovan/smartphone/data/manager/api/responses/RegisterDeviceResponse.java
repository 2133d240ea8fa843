/*
 * Result of registering a device: a returned value and a success flag.
 */
package com.prirovan.smartphone.data.manager.api.responses;

public class RegisterDeviceResponse {

    public String value;

    public boolean isSuccessful;
}
