/*
 * generate either decodes the stored key or makes, stores and returns a new one.
 */
package com.prirovan.smartphone.data.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * Holds the encryption key of the Realm file: 64 random bytes made on the first launch and kept
 * in the app's private preferences, so every later launch opens the file with the same key.
 */
public class SecurityManager {

    private static final String PREFERENCES = "security_manager";

    private static final String REALM_KEY = "realm_key";

    private static final int KEY_LENGTH = 64;

    private Context context;

    public SecurityManager(Context context) {
        this.context = context;
    }

    public byte[] generate() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = preferences.getString(REALM_KEY, null);
        // An existing key is always returned, because a new one would leave the encrypted file
        // unreadable.
        if (stored != null) {
            // NO_WRAP on both encode and decode keeps the stored string on one line.
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(key);
        // Written at once, before the Realm file is created with this key.
        if (!preferences.edit().putString(REALM_KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit()) {
            // When the write fails, null is returned instead of a key that the next launch could
            // not find.
            return null;
        }
        return key;
    }
}
