/*
 * Gives typed access to the fragment_newcase_process layout, whose only exposed view is a
 * SubProcessView. A binding is made either by inflating the layout through an inflate overload or
 * by wrapping an already inflated view through bind. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the ones that take it, and those pass the
 * layout id to ViewDataBinding. Dirty tracking and rebinding live in the concrete subclass; this
 * abstract type only holds the view reference.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;

public abstract class FragmentNewcaseProcessBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView subProcessView;

    /**
     * Forwards the component, the root and the subclass's count of observable slots to
     * ViewDataBinding, then keeps the view that the subclass took from its mapped array.
     */
    protected FragmentNewcaseProcessBinding(Object bindingComponent,
                                            View root_,
                                            int localFieldCount,
                                            com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView subProcessView) {
        super(bindingComponent, root_, localFieldCount);
        this.subProcessView = subProcessView;
    }

    @NonNull
    public static FragmentNewcaseProcessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewcaseProcessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // Inflates fragment_newcase_process into root, attaching it only when attachToRoot is
        // true, and returns the binding built for that layout.
        return android.databinding.ViewDataBinding.<FragmentNewcaseProcessBinding>inflateInternal(inflater, R.layout.fragment_newcase_process,
                                                                                                  root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewcaseProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewcaseProcessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot set to false give a detached tree with no parent layout
        // params.
        return android.databinding.ViewDataBinding.<FragmentNewcaseProcessBinding>inflateInternal(inflater, R.layout.fragment_newcase_process,
                                                                                                  null, false, bindingComponent);
    }

    public static FragmentNewcaseProcessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewcaseProcessBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_newcase_process.
        return (FragmentNewcaseProcessBinding)bind(bindingComponent, view, R.layout.fragment_newcase_process);
    }
}
