/*
 * Declares the typed holder for a single form button layout: an icon ImageView and a title
 * TextView that a subclass supplies in its constructor. The inflate overloads create the views
 * from R.layout.layout_form_button through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view already inflated from that layout. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.prirovan.smartphone.databinding;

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

/**
 * Binding for one web form button: an optional icon above the button title.
 */
public abstract class LayoutFormButtonBinding extends ViewDataBinding {

    /**
     * Final reference assigned once by the constructor to the icon view inside the inflated
     * layout.
     */
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Subclasses pass the views in field order, icon then title. _localFieldCount goes to the base
     * class as the number of observed fields.
     */
    protected LayoutFormButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewIcon
        , TextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static LayoutFormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new views stay
        // detached.
        return (LayoutFormButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFormButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's declared layout parameters are not applied.
        return (LayoutFormButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_button, null, false, bindingComponent);
    }
    public static LayoutFormButtonBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is chosen by R.layout.layout_form_button, so the cast relies on the
        // view coming from that layout.
        return (LayoutFormButtonBinding)bind(bindingComponent, view, R.layout.layout_form_button);
    }
}
