/*
 * Logout request body whose single field is set at construction.
 */
package com.prirovan.smartphone.data.manager.api.requests;

import com.prirovan.smartphone.data.manager.EndPointsHelper;

public class LogoutBodyRequest {

    private String sourceLogout;

    public LogoutBodyRequest() {

        // When isPrirovan11() is false, sourceLogout stays null and the body carries no value for
        // it.
        if (EndPointsHelper.isPrirovan11()) {
            sourceLogout = "user";
        }
    }
}
