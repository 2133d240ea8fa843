/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult. Firebase is not served, and its client
 * needs the Play services app and Google's servers; see FirebaseInstanceId.
 */
package com.google.firebase.iid;

/**
 * This is a class with only getToken, whereas the real InstanceIdResult is an interface that also
 * has getId.
 */
public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
