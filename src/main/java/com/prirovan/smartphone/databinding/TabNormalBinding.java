/*
 * Declares the icon and title views of a tab_normal tab and the static ways to get them, either by
 * inflating tab_normal or by binding an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding and cast. Each layout variant's binding supplies the two views through the
 * constructor.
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
 * Binding for a bottom tab: its icon and its title.
 */
public abstract class TabNormalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tab;

    /**
     * The icon and title are stored as given, and concrete bindings take them from the mapBindings
     * array.
     */
    protected TabNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView tab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tab = tab;
    }

    /**
     * With a parent and attachToRoot false, the tab gets the parent's layout params but is not
     * added to it.
     */
    @NonNull
    public static TabNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_normal, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout_ attributes are not applied.
     */
    @NonNull
    public static TabNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TabNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_normal, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from tab_normal.
     */
    public static TabNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TabNormalBinding)bind(bindingComponent, view, R.layout.tab_normal);
    }
}
