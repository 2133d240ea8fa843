/*
 * saveLanguage writes a pack, and update both saves the chosen key and emits it. getValue then
 * reads a text from the pack of the chosen key.
 */
package com.prirovan.smartphone.data.manager;

import android.content.Context;
import android.text.TextUtils;

import com.prirovan.smartphone.common.helpers.SimplePreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the server's language packs (flat JSON of key and text) in the preferences and tells the
 * texts when the current language changes. A new subscriber gets the current language at once.
 */
public class LanguageHolder {

    private static final String CURRENT_LANGUAGE = "language_holder_current";

    /**
     * A pack is stored under this prefix plus its key, so key "en" lives at
     * "language_holder_pack_en".
     */
    private static final String LANGUAGE_PACK = "language_holder_pack_";

    private SimplePreferences preferences;

    private BehaviorSubject<String> languageChanges;

    public LanguageHolder(Context context, SimplePreferences preferences) {
        this.preferences = preferences;
        // Seeded from the saved choice, so a new subscriber and getValue see that choice before
        // any update.
        this.languageChanges = BehaviorSubject.createDefault(preferences.getStringPreference(CURRENT_LANGUAGE, ""));
    }

    public void saveLanguage(String key, String json) {
        preferences.setPreference(LANGUAGE_PACK + key, json);
    }

    public void update(String key) {
        // Saved first so the choice survives a restart; onNext then points getValue at the new
        // pack and notifies subscribers.
        preferences.setPreference(CURRENT_LANGUAGE, key);
        languageChanges.onNext(key);
    }

    /**
     * The text of the key in the current language, or "" when there is none.
     */
    public String getValue(String key) throws JSONException {
        // A malformed pack makes JSONObject throw JSONException; optString gives "" for a missing
        // key.
        String pack = preferences.getStringPreference(LANGUAGE_PACK + languageChanges.getValue(), "");
        return TextUtils.isEmpty(pack) ? "" : new JSONObject(pack).optString(key);
    }

    public Observable<String> languageChanges() {
        return languageChanges;
    }
}
