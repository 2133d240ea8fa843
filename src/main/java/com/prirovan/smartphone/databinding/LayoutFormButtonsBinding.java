/*
 * Declares the typed holder for the form buttons bar: the "more" ImageView and the LinearLayout
 * that holds the button views, both supplied by a subclass constructor. The inflate overloads
 * build R.layout.layout_form_buttons through ViewDataBinding.inflateInternal. The bind overloads
 * attach to an already inflated view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.prirovan.smartphone.R;

/**
 * Binding for the form buttons bar: a row that holds the button views and the "more" image
 * that opens the rest of the buttons.
 */
public abstract class LayoutFormButtonsBinding extends ViewDataBinding {

    /**
     * Final reference set once by the constructor.
     */
    @NonNull
    public final ImageView imageViewMore;
    /**
     * Set once here; nothing in this binding adds children to it.
     */
    @NonNull
    public final LinearLayout layoutButtons;

    /**
     * Subclasses pass imageViewMore before layoutButtons, in field order. _localFieldCount is the
     * number of observed fields handed to the base class.
     */
    protected LayoutFormButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewMore
        , LinearLayout layoutButtons
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewMore = imageViewMore;
        this.layoutButtons = layoutButtons;
    }

    @NonNull
    public static LayoutFormButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps parent and attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFormButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (LayoutFormButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_buttons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFormButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFormButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the root's declared layout parameters unapplied.
        return (LayoutFormButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_buttons, null, false, bindingComponent);
    }
    public static LayoutFormButtonsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormButtonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_form_buttons, since that id
        // selects the binding.
        return (LayoutFormButtonsBinding)bind(bindingComponent, view, R.layout.layout_form_buttons);
    }
}
