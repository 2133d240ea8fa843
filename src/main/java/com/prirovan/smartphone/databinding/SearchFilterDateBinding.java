/*
 * Abstract binding type for the search_filter_date layout, offering only the static entry points
 * that inflate that layout or attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.search_filter_date, and the library picks
 * the concrete subclass for that layout id, so the downcasts here always hold. The binding has no
 * variables and no view fields, so callers use it mostly for its root view.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;

/**
 * Binding for search_filter_date. The layout has no variables and no id views, so it holds no
 * fields.
 */
public abstract class SearchFilterDateBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; the local field count goes unchanged to ViewDataBinding, which
     * tracks that many observable fields.
     */
    protected SearchFilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SearchFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app never set one; the deprecated overload
        // accepts that null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whether the root is attached to the given parent follows attachToRoot, as with a plain
        // LayoutInflater.inflate call.
        return (SearchFilterDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the new root is never attached and its
        // layout params are not resolved against any parent.
        return (SearchFilterDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_date, null, false, bindingComponent);
    }
    public static SearchFilterDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFilterDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the binding the library looks up for this layout id is a
        // SearchFilterDateBinding.
        return (SearchFilterDateBinding)bind(bindingComponent, view, R.layout.search_filter_date);
    }
}
