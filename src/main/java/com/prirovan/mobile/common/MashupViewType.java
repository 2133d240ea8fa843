/*
 * Maps each view type to the lowercase string used for it on the JavaScript side and back, with
 * NOTSET as the fallback.
 */
package com.prirovan.mobile.common;

/**
 * Return view types for javascript
 */
public enum MashupViewType {

    RENDERING("rendering"),
    HOMEPORTAL("homeportal"),
    HYBRIDPORTAL("hybridportal"),
    TABLET("tablet"),
    NOTSET("");

    private String value;

    private MashupViewType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Find the proper MashupViewType by its value
     */
    public static MashupViewType from(String text) {
        // Matching ignores case, so "Tablet" gives TABLET; unmatched text gives NOTSET, and null
        // text throws NullPointerException.
        if (text.equalsIgnoreCase("rendering")) {
            return RENDERING;
        } else if (text.equalsIgnoreCase("homeportal")) {
            return HOMEPORTAL;
        } else if (text.equalsIgnoreCase("hybridportal")) {
            return HYBRIDPORTAL;
        } else if (text.equalsIgnoreCase("tablet")) {
            return TABLET;
        } else {
            return NOTSET;
        }
    }

    /**
     * Return the view type value
     */
    @Override
    public String toString() {
        // Returns the JS value rather than the constant name, so concatenation yields rendering,
        // not RENDERING.
        return value;
    }
}
