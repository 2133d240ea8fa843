/*
 * A text view that can replace its text with a translated value, looked up by a key read from its
 * XML attributes. init reads the key and injects the LanguageHolder. While the view is attached,
 * each emission of languageChanges() looks the key up again and sets the text when the value is
 * not empty. Views built in code without attributes skip injection, so languageHolder stays null
 * and onAttachedToWindow does nothing for them.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.data.manager.LanguageHolder;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.json.JSONException;

public class PrirovanTextView extends AppCompatTextView {

    @Inject
    LanguageHolder languageHolder;

    /**
     * Empty when the attribute is missing or could not be read.
     */
    private String languageKey = "";
    private Disposable disposable;

    public PrirovanTextView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public PrirovanTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PrirovanTextView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // In the layout editor, or without attributes, nothing is injected, so language updates
        // are off for this view.
        if (isInEditMode() || attrs == null) return;
        TypedArray ta = null;
        try {
            PrirovanApp.getApp().getAppComponent().inject(this);
            ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PrirovanTextView, 0, 0);
            // Index 0 is the first attribute of the PrirovanTextView styleable.
            if (ta.hasValue(0)) {
                languageKey = ta.getString(0);
            } else {
                languageKey = "";
            }
        } catch (Exception e) {
            // Injection failures also land here and can leave languageHolder null, which
            // onAttachedToWindow checks. The key in the message is whatever was read before the
            // failure, often empty.
            Log.e("PrirovanTextView", "value with key " + languageKey + " not found");
        } finally {
            if (ta != null) {
                // A TypedArray must be recycled after use, including when reading failed.
                ta.recycle();
            }
        }
    }


    private void setValueText() throws Exception {
        setValueText(languageKey);
    }

    /**
     * Lets callers show the text for another key directly. An empty or null value keeps the
     * current text, so the XML text stays as the fallback. This calls languageHolder directly, so
     * injection must have succeeded.
     */
    public void setValueText(String key) throws JSONException {
        String value = languageHolder.getValue(key);
        if (!TextUtils.isEmpty(value)) {
            setText(value);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (languageHolder == null) return;
        // Each language change reloads the text; an exception from the lookup reaches the error
        // callback, which prints it.
        disposable = languageHolder.languageChanges().subscribe(language -> {
            setValueText();
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
