/*
 * Declares the typed holder for a process row: the RelativeLayout container and the process name
 * TextView, both supplied by a subclass constructor. The inflate overloads build
 * R.layout.newcase_item through ViewDataBinding.inflateInternal. The bind overloads attach to a
 * view already inflated from it. Overloads without a component forward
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for one process row of the new case list.
 */
public abstract class NewcaseItemBinding extends ViewDataBinding {

    /**
     * Final reference set once by the constructor.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView textProcessname;

    /**
     * Subclasses pass container then text view, in field order. _localFieldCount is the
     * observed-field count for the base class.
     */
    protected NewcaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , TextView textProcessname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textProcessname = textProcessname;
    }

    @NonNull
    public static NewcaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewcaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the row.
        return (NewcaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newcase_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewcaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewcaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the row root's declared layout parameters unapplied.
        return (NewcaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newcase_item, null, false, bindingComponent);
    }
    public static NewcaseItemBinding bind(@NonNull View view) {
        // Wraps an existing row view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewcaseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from newcase_item, since that id
        // selects the binding.
        return (NewcaseItemBinding)bind(bindingComponent, view, R.layout.newcase_item);
    }
}
