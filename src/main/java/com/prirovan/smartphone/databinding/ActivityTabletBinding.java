/*
 * Declares the binding type for the activity_tablet layout, which holds one FrameLayout named
 * fragmentsContainer. It offers static inflate and bind entry points that pass the default binding
 * component when the caller gives none.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prirovan.smartphone.R;

public abstract class ActivityTabletBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once from the view the concrete binding found, and exposed so callers can reach the
     * container directly.
     */
    @NonNull public final android.widget.FrameLayout fragmentsContainer;

    protected ActivityTabletBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.FrameLayout fragmentsContainer) {
        // _localFieldCount is the number of observables the concrete binding may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentsContainer = fragmentsContainer;
    }
    /**
     * Inflates activity_tablet under root with the default component; root may be null, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityTabletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation, but with a caller-chosen component in place of the default.
     */
    @Deprecated
    @NonNull
    public static ActivityTabletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTabletBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tablet, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityTabletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTabletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTabletBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tablet, null, false, component);
    }
    /**
     * Wraps an already inflated activity_tablet view in a binding, using the default component.
     */
    public static ActivityTabletBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must come from the activity_tablet layout for it to succeed.
     */
    @Deprecated
    public static ActivityTabletBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTabletBinding)bind(component, view, R.layout.activity_tablet);
    }
}
