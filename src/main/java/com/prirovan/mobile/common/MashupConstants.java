/*
 * Collects the preference store and key names, the asset URLs of the local HTML entry pages, and
 * integer codes for camera, gallery and permission results in one class that cannot be
 * instantiated. Its values are compile-time constants, inlined into the classes that use them.
 */
package com.prirovan.mobile.common;

/**
 * This class store the available constants for preferences, launch URLs, camera and gallery.
 */
public final class MashupConstants {

    /* Preference  identifiers */
    public static final String PRIROVAN_USER_PREFERENCES = "prirovan_user_preferences";
    /**
     * Keys inside the PRIROVAN_USER_PREFERENCES store; changing one leaves data saved under the old
     * key unread.
     */
    public static final String PRIROVAN_USER = "prirovan_user";
    public static final String PRIROVAN_PD_IDENTIFIER = "prirovan_password";
    public static final String PRIROVAN_DOMAIN = "prirovan_domain";
    public static final String PRIROVAN_PROXY = "prirovan_proxy";
    public static final String PRIROVAN_LINK = "prirovan_link";
    public static final String PRIROVAN_CASE = "prirovan_case";
    public static final String PRIROVAN_NATIVE_HEADER = "prirovan_native_header";

    /**
     * Each URL points into the app's bundled assets under www/app/html, with one entry page each
     * for the rendering, home portal, hybrid portal and tablet views.
     */
    public final static String LAUNCH_HOMEPORTAL_URL = "file:///android_asset/www/app/html/index_homeportal.html";
    public final static String LAUNCH_RENDERING_URL = "file:///android_asset/www/app/html/index.html";
    public final static String LAUNCH_HYBRIDPORTAL_URL = "file:///android_asset/www/app/html/index_hybridportal.html";
    public final static String LAUNCH_TABLET_URL = "file:///android_asset/www/app/html/index_tablet.html";

    /**
     * VIDEO_RESULT and AUDIO_RESULT hold 1 and 0, the same values as SAVE_TO_ALBUM_SECURITY and
     * TAKE_PICTURE_SECURITY, so these ints cannot be told apart by value alone.
     */
    public final static int VIDEO_RESULT = 0x01;
    public final static int AUDIO_RESULT = 0x00;
    public static final int GALLERY_RESULT = 5173;
    public static final int TAKE_PICTURE__RESULT = 34;
    public static final int SAVED_PHOTO_RESULT = 50;
    public static final int PHOTO_LIBRARY_RESULT = 18;
    public static final int TAKE_PICTURE_SECURITY = 0;
    public static final int SAVE_TO_ALBUM_SECURITY = 1;
    public static final int PERMISSION_DENIED_ERROR = 20;

    private MashupConstants(){
        // Not instantiable
    }
}
