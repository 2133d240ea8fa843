/*
 * Declares the views of a language row and the Language variable they display. It also provides
 * static factories that inflate view_language_item or bind a view already inflated from it. The
 * implementation stores a language through setLanguage, and its binding pass reads mLanguage to
 * fill the text and toggle the check image.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.Language;

/**
 * Binding for one row of the language list: the language key and a check image shown for the
 * chosen language.
 */
public abstract class ViewLanguageItemBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setLanguage and is read during the binding pass. It stays null
     * until a language is set.
     */
    @Bindable
    protected Language mLanguage;
    @NonNull
    public final ImageView imageViewCheck;
    @NonNull
    public final TextView textViewLanguage;

    /**
     * The view parameters come in the order imageViewCheck, textViewLanguage, which the
     * implementation fills from slots 2 and 1.
     */
    protected ViewLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewCheck
        , TextView textViewLanguage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCheck = imageViewCheck;
        this.textViewLanguage = textViewLanguage;
    }

    /**
     * The implementation stores the language, marks it dirty and schedules a rebind.
     */
    public abstract void setLanguage(@Nullable Language language);

    @Nullable
    public Language getLanguage() {
        // Returns the stored reference: null before any setLanguage call, or after null is set.
        return mLanguage;
    }

    @NonNull
    public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only gives layout parameters and the caller adds the
        // row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_language_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent yields a detached row without parent layout parameters.
        return (ViewLanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_language_item, null, false, bindingComponent);
    }
    public static ViewLanguageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLanguageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view_language_item resolves to a binding of this type.
        return (ViewLanguageItemBinding)bind(bindingComponent, view, R.layout.view_language_item);
    }
}
