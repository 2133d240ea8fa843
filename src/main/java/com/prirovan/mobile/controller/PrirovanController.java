/*
 * Keeps one process-wide controller that holds the Application and is reached through static
 * accessors once initialize has run. It stores the native-header choice in the mashup's private
 * shared preferences. Its nested Utils matches request codes against the mashup's camera, media
 * and permission constants.
 */
package com.prirovan.mobile.controller;

import android.app.Application;
import android.content.Context;

import com.prirovan.mobile.common.MashupConstants;

/**
 * Mashup controller: holds the application the mashup runs in
 */
public class PrirovanController {

    /**
     * Null until initialize runs; before that, getInstance returns null and getApplicationContext
     * throws NullPointerException.
     */
    private static PrirovanController instance;

    private Application application;

    private PrirovanController(Application application) {
        this.application = application;
    }

    /**
     * Create the controller, once, when the application starts
     *
     * @param application Application the mashup runs in
     */
    public static void initialize(Application application) {
        // Each call builds a new controller, so a second call replaces the instance, and
        // references taken earlier keep the old one.
        instance = new PrirovanController(application);
    }

    public static PrirovanController getInstance() {
        return instance;
    }

    public static Context getApplicationContext() {
        return instance.application;
    }

    /**
     * Store whether the native header is shown with the mashup
     *
     * @param display True to show the native header
     */
    public void showHeader(boolean display) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so readers of the same file see the value immediately.
        application.getSharedPreferences(MashupConstants.PRIROVAN_USER_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(MashupConstants.PRIROVAN_NATIVE_HEADER, display)
                .apply();
    }

    /**
     * Tells which results belong to the mashup
     */
    public static class Utils {

        /**
         * @param requestCode Request code of the activity result
         * @return True when it is one of the mashup's camera, gallery or media requests
         */
        public static boolean isActivityResult(int requestCode) {
            // Any code not listed returns false, which lets the caller leave that result to other
            // handlers.
            return requestCode == MashupConstants.GALLERY_RESULT
                    || requestCode == MashupConstants.TAKE_PICTURE__RESULT
                    || requestCode == MashupConstants.SAVED_PHOTO_RESULT
                    || requestCode == MashupConstants.PHOTO_LIBRARY_RESULT
                    || requestCode == MashupConstants.VIDEO_RESULT
                    || requestCode == MashupConstants.AUDIO_RESULT;
        }

        /**
         * @param requestCode Request code of the permissions result
         * @return True when it is one of the mashup's permission requests
         */
        public static boolean isRequestPermissionsResult(int requestCode) {
            return requestCode == MashupConstants.TAKE_PICTURE_SECURITY
                    || requestCode == MashupConstants.SAVE_TO_ALBUM_SECURITY;
        }
    }
}
