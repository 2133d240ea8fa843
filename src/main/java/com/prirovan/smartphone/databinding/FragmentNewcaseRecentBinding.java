/*
 * Exposes the fragment_newcase_recent layout as two typed views: a NestedScrollView, which the
 * subclass maps from the root, and a RecyclerView. A binding comes either from inflating the
 * layout with an inflate overload or from wrapping an existing view with bind. Overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it. Both view
 * references are final and set once in the constructor, and the concrete subclass adds the dirty
 * tracking.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;

public abstract class FragmentNewcaseRecentBinding extends android.databinding.ViewDataBinding {
    /**
     * Root of the layout, taken from slot 0 of the subclass's mapped array.
     */
    @NonNull
    public final android.support.v4.widget.NestedScrollView contentRecentProcess;
    /**
     * Located through its id recycler_processes_recent, which the subclass maps to slot 1.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerProcessesRecent;

    /**
     * localFieldCount is the number of observable slots, and the subclass passes zero for this
     * layout.
     */
    protected FragmentNewcaseRecentBinding(Object bindingComponent,
                                           View root_,
                                           int localFieldCount,
                                           android.support.v4.widget.NestedScrollView contentRecentProcess,
                                           android.support.v7.widget.RecyclerView recyclerProcessesRecent) {
        super(bindingComponent, root_, localFieldCount);
        this.contentRecentProcess = contentRecentProcess;
        this.recyclerProcessesRecent = recyclerProcessesRecent;
    }

    @NonNull
    public static FragmentNewcaseRecentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewcaseRecentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; root may be null, and
        // then no parent layout params apply.
        return android.databinding.ViewDataBinding.<FragmentNewcaseRecentBinding>inflateInternal(inflater, R.layout.fragment_newcase_recent,
                                                                                                 root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewcaseRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewcaseRecentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // The result is always detached, because the parent is null and attachToRoot is false.
        return android.databinding.ViewDataBinding.<FragmentNewcaseRecentBinding>inflateInternal(inflater, R.layout.fragment_newcase_recent,
                                                                                                 null, false, bindingComponent);
    }

    public static FragmentNewcaseRecentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewcaseRecentBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_newcase_recent.
        return (FragmentNewcaseRecentBinding)bind(bindingComponent, view, R.layout.fragment_newcase_recent);
    }
}
