/*
 * Declares the typed holder for an outbox row: the root RelativeLayout, a state colour ImageView
 * and four TextViews, all supplied by a subclass constructor. The inflate overloads build
 * R.layout.outbox_item through ViewDataBinding.inflateInternal. The bind overloads attach to an
 * already inflated row. Overloads without a component forward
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for one row of the outbox list (only a layout-sw720dp variant exists).
 */
public abstract class OutboxItemBinding extends ViewDataBinding {

    /**
     * Final references, assigned once by the constructor and never changed.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView imageStatecolor;
    @NonNull
    public final TextView textActivityname;
    @NonNull
    public final TextView textDuedate;
    @NonNull
    public final TextView textIdcase;
    @NonNull
    public final TextView textProcessname;

    /**
     * Subclasses pass the views in alphabetical field order, which differs from the slot order in
     * the concrete class. _localFieldCount is the observed-field count for the base class.
     */
    protected OutboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView imageStatecolor
        , TextView textActivityname
        , TextView textDuedate
        , TextView textIdcase
        , TextView textProcessname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageStatecolor = imageStatecolor;
        this.textActivityname = textActivityname;
        this.textDuedate = textDuedate;
        this.textIdcase = textIdcase;
        this.textProcessname = textProcessname;
    }

    @NonNull
    public static OutboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps parent and attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OutboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (OutboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.outbox_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OutboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OutboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the row root's declared layout parameters unapplied.
        return (OutboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.outbox_item, null, false, bindingComponent);
    }
    public static OutboxItemBinding bind(@NonNull View view) {
        // Wraps an existing row view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboxItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is chosen by the outbox_item id, so the cast relies on the view coming from
        // that layout.
        return (OutboxItemBinding)bind(bindingComponent, view, R.layout.outbox_item);
    }
}
