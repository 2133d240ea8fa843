/*
 * Binds the "lang_key" attribute to PrirovanTextView.setValueText.
 */
package com.prirovan.smartphone.common.helpers;

import android.databinding.BindingAdapter;

import com.prirovan.smartphone.common.widget.PrirovanTextView;

import org.json.JSONException;

public class ProfileLanguageBinding {

    @BindingAdapter({"lang_key"})
    public static void bindString(PrirovanTextView textView, String key) {
        try {
            textView.setValueText(key);
        } catch (JSONException e) {
            // A JSONException is printed, not rethrown, so binding carries on.
            e.printStackTrace();
        }
    }

}
