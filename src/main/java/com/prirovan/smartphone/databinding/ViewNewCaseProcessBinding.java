/*
 * Gives typed access to the two views of the view_new_case_process layout: the RecyclerView of
 * processes and the TextView shown instead when there are none. Every static inflate and bind
 * overload ends in the data binding library with that layout id, and the result is cast to this
 * type. The concrete binding fills both final fields once, through the protected constructor.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for the process list of the new case screen and the text shown when it is empty.
 */
public abstract class ViewNewCaseProcessBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerProcessesCurrent;
    @NonNull
    public final TextView textViewEmpty;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The two views come from the subclass,
     * already found in the inflated layout.
     */
    protected ViewNewCaseProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerProcessesCurrent
        , TextView textViewEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerProcessesCurrent = recyclerProcessesCurrent;
        this.textViewEmpty = textViewEmpty;
    }

    @NonNull
    public static ViewNewCaseProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNewCaseProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; root, when given, also supplies
        // the layout parameters.
        return (ViewNewCaseProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_case_process, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNewCaseProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNewCaseProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout's root view is returned detached.
        return (ViewNewCaseProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_case_process, null, false, bindingComponent);
    }
    public static ViewNewCaseProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewCaseProcessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewNewCaseProcessBinding)bind(bindingComponent, view, R.layout.view_new_case_process);
    }
}
