/*
 * Turns Base64 image text into a Bitmap for display.
 */
package com.prirovan.smartphone.common.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public class BitmapUtil {

    /**
     * Decodes a Base64 image, with or without a "data:image/...;base64," prefix. Null for an empty
     * or undecodable text.
     */
    public static Bitmap getBitmap(String image) {
        if (TextUtils.isEmpty(image)) return null;
        try {
            // With no comma, indexOf gives -1 and +1 makes 0, so the whole text is decoded.
            // decodeByteArray returns null for bytes that are not an image.
            byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
