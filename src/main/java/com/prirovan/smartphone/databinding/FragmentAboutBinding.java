/*
 * Declares handles for the fragment_about layout, including a nested binding for an included
 * view_about layout, plus one vm variable that holds an account model. The protected constructor
 * registers the nested binding with setContainedBinding so the library treats it as a child of
 * this one. The subclass forwards vm into that child. Every factory ends in inflateInternal or
 * bind with the fragment_about layout id.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentAboutBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.ImageView imageViewClose;
    /**
     * A child binding rather than a view. Its own vm is set from this binding's vm.
     */
    @NonNull
    public final com.prirovan.smartphone.databinding.ViewAboutBinding includeUserInformation;
    @NonNull
    public final android.widget.TextView textViewTitle;
    // variables
    @Bindable
    protected com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel mVm;

    /**
     * The subclass passes 1 as localFieldCount, for the included binding that it observes as field
     * 0.
     */
    protected FragmentAboutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout header
        , android.widget.ImageView imageViewClose
        , com.prirovan.smartphone.databinding.ViewAboutBinding includeUserInformation
        , android.widget.TextView textViewTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.imageViewClose = imageViewClose;
        this.includeUserInformation = includeUserInformation;
        // Must run after the field is assigned, since it registers that stored child with this
        // binding.
        setContainedBinding(this.includeUserInformation);
        this.textViewTitle = textViewTitle;
    }
    /**
     * The implementation hands the value to includeUserInformation on the next rebind, and a null
     * value is passed on as well.
     */
    public abstract void setVm(@Nullable com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel Vm);

    /**
     * Returns the model last passed to setVm, or null before any call.
     */
    @Nullable
    public com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true the root is added to root; when it is false, root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_about is the layout this type binds.
        return (FragmentAboutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentAboutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.fragment_about, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a fragment_about layout.
     */
    public static FragmentAboutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentAboutBinding)bind(bindingComponent, view, com.prirovan.smartphone.R.layout.fragment_about);
    }
}
