package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Wraps one SharedPreferences instance given by the caller; every setter writes through apply(),
 * so writes are asynchronous and their failures are not reported.
 */
public class SimplePreferences {

    public final String TAG = SimplePreferences.class.getSimpleName();
    private final String PREF_FILE_NAME = TAG.concat("Share_data");

    private SharedPreferences mSimplePreferences;
    private SharedPreferences.Editor mEditor;

    public SimplePreferences(SharedPreferences simplePreferences) {
        this.mSimplePreferences = simplePreferences;
    }


    /**
     * Add a preference value.
     *
     * @param preferenceName Preference name
     * @param value          Preference value
     */
    public void setPreference(String preferenceName, String value) {
        // A fresh editor is taken per call, so each setter commits only its own key.
        mEditor = mSimplePreferences.edit();
        mEditor.putString(preferenceName, value);
        mEditor.apply();
    }

    /**
     * Add a preference value.
     *
     * @param preferenceName Preference name
     * @param value          Preference value
     */
    public void setPreference(String preferenceName, int value) {
        mEditor = mSimplePreferences.edit();
        mEditor.putInt(preferenceName, value);
        mEditor.apply();
    }

    /**
     * Add a preference value.
     *
     * @param preferenceName Preference name
     * @param value          Preference value
     */
    public void setPreference(String preferenceName, boolean value) {
        mEditor = mSimplePreferences.edit();
        mEditor.putBoolean(preferenceName, value);
        mEditor.apply();
    }

    /**
     * Add a preference value.
     *
     * @param preferenceName Preference name
     * @param value          Preference value
     */
    public void setPreference(String preferenceName, long value) {
        mEditor = mSimplePreferences.edit();
        mEditor.putLong(preferenceName, value);
        mEditor.apply();
    }

    /**
     * Get a preference value
     *
     * @param preferenceName Preference name
     * @return String value
     */
    public String getStringPreference(String preferenceName) {
        // Returns null when the key is absent.
        return mSimplePreferences.getString(preferenceName, null);
    }

    public String getStringPreference(String preferenceName, String defaultValue) {
        return mSimplePreferences.getString(preferenceName, defaultValue);
    }

    public int getIntPreference(Context context, String preferenceName) {
        // Reads from the default preferences for this context; the instance passed to the
        // constructor stays in use for every later call on this object.
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultPreferences.getInt(preferenceName, 0);
    }

    public int getIntPreference(String preferenceName, int defaultValue) {
        return mSimplePreferences.getInt(preferenceName, defaultValue);
    }

    /**
     * Get a preference value
     *
     * @param preferenceName Preference name
     * @return boolean value
     */
    public Boolean getBooleanPreference(String preferenceName) {
        // An absent key reads as false.
        return mSimplePreferences.getBoolean(preferenceName, false);
    }

    public Boolean contains(String preferenceName) {
        return mSimplePreferences.contains(preferenceName);
    }

    public Boolean getBooleanPreference(String preferenceName, boolean defValue) {
        return mSimplePreferences.getBoolean(preferenceName, defValue);
    }

    public long getLongPreference(String preferenceName) {
        // An absent key reads as -1, so a stored -1 cannot be told apart from a missing one.
        return mSimplePreferences.getLong(preferenceName, -1);
    }

    /**
     * Remove a preference value.
     *
     * @param preferenceName Preference name.
     */
    public void removePreference(String preferenceName) {
        try {
            mEditor = mSimplePreferences.edit();
            mEditor.remove(preferenceName);
            mEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
