/*
 * Wraps a base Context and forwards every CordovaInterface call to the mashup's interface, so
 * views built with it can reach plugins, permissions and the thread pool. Context behaviour such
 * as resources, services and themes comes from the base given to the constructor, not from the
 * Cordova side.
 */
package com.prirovan.mobile.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

/**
 * Context for views inflated inside the mashup: a Context that is also the mashup's
 * CordovaInterface, which it passes every call to
 */
public class CordovaContext extends ContextWrapper implements CordovaInterface {

    /**
     * Every forwarded call goes to this field and it is never checked, so a null here makes each
     * CordovaInterface method throw NullPointerException.
     */
    private CordovaInterface cordova;

    public CordovaContext(Context base, CordovaInterface cordova) {
        super(base);
        this.cordova = cordova;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        cordova.startActivityForResult(command, intent, requestCode);
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        cordova.setActivityResultCallback(plugin);
    }

    @Override
    public Activity getActivity() {
        return cordova.getActivity();
    }

    @Override
    public Context getContext() {
        // Returns Cordova's own context, which need not be this wrapper or its base; code that
        // needs this wrapper must use it directly.
        return cordova.getContext();
    }

    @Override
    public Object onMessage(String id, Object data) {
        return cordova.onMessage(id, data);
    }

    @Override
    public ExecutorService getThreadPool() {
        return cordova.getThreadPool();
    }

    @Override
    public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
        cordova.requestPermission(plugin, requestCode, permission);
    }

    @Override
    public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        cordova.requestPermissions(plugin, requestCode, permissions);
    }

    @Override
    public boolean hasPermission(String permission) {
        return cordova.hasPermission(permission);
    }
}
