/*
 * Result of deleting a device registration: a value and a success flag.
 */
package com.prirovan.smartphone.data.manager.api.responses;

public class DeleteRegistrationResponse {

    public String value;

    public boolean isSuccessful;
}
