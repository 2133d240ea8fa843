/*
 * Declares the view field of the add-project row, along with static factories that either inflate
 * view_add_project_item or wrap a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * inflate or bind.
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

import com.prirovan.smartphone.R;

/**
 * Binding for the "add project" row of the account list.
 */
public abstract class ViewAddProjectItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutContainer;

    /**
     * _localFieldCount is the number of observed fields, and the implementation passes 0.
     */
    protected ViewAddProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    public static ViewAddProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the caller must
        // add the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAddProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewAddProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_add_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAddProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAddProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row comes back detached and without parent layout parameters.
        return (ViewAddProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_add_project_item, null, false, bindingComponent);
    }
    public static ViewAddProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAddProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view_add_project_item resolving to a binding of this type.
        return (ViewAddProjectItemBinding)bind(bindingComponent, view, R.layout.view_add_project_item);
    }
}
