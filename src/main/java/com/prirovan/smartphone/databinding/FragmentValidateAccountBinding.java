/*
 * Abstract binding for the fragment_validate_account layout. It declares no view fields or
 * variables, only static factories that inflate or bind that layout through ViewDataBinding. Every
 * overload without a component argument delegates to its counterpart, passing DataBindingUtil's
 * default component.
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

public abstract class FragmentValidateAccountBinding extends ViewDataBinding {

    protected FragmentValidateAccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FragmentValidateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValidateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_validate_account into root and attaches it only when
        // attachToRoot is true. The cast assumes that the binding created for the layout is a
        // subclass of this one.
        return (FragmentValidateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_validate_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentValidateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValidateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller adds the root view to a hierarchy
        // itself.
        return (FragmentValidateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_validate_account, null, false, bindingComponent);
    }
    public static FragmentValidateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentValidateAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentValidateAccountBinding)bind(bindingComponent, view, R.layout.fragment_validate_account);
    }
}
