/*
 * Answers whether the device has a connected active network and defines the exception used when it
 * has not.
 */
package com.prirovan.smartphone.data.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prirovan.smartphone.PrirovanApp;

import java.io.IOException;

public class NetworkManager {

    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) PrirovanApp.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * No network. An IOException, so NetworkInterceptor can fail a call with it.
     */
    public static class NetworkException extends IOException {

        public NetworkException() {
            super("No network connection");
        }
    }
}
