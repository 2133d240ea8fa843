/*
 * Gives typed access to an authentication screen layout: a header, e-mail and password sections
 * held as nested bindings, four text views and a view flipper. The protected constructor stores
 * each handle once. It also registers each of the three nested bindings with setContainedBinding,
 * so the library treats them as children of this binding. Instances come from the static inflate
 * and bind factories, which fall back to the default component when none is given and always pass
 * this layout's resource id. A subclass must supply the views in constructor order.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract binding for fragment_prirovan_authentication; it holds three included bindings plus plain
 * views and declares no variables.
 */
public abstract class FragmentPrirovanAuthenticationBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding header;
    /**
     * Like header and layoutPassword, this is a child binding rather than a view; its views are
     * reached through its own fields.
     */
    @NonNull
    public final com.prirovan.smartphone.databinding.IncludeLayoutUserOrEmailBinding layoutEmail;
    @NonNull
    public final com.prirovan.smartphone.databinding.IncludeLayoutPasswordBinding layoutPassword;
    @NonNull
    public final android.widget.TextView textViewErrors;
    @NonNull
    public final android.widget.TextView textViewProjectName;
    @NonNull
    public final android.widget.TextView textViewProjectUrl;
    @NonNull
    public final android.widget.TextView textViewUsername;
    /**
     * This binding never changes which child the flipper shows, so callers must switch it
     * themselves.
     */
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;

    /**
     * Three arguments are bindings for included layouts and five are views. The subclass must pass
     * them in this order.
     */
    protected FragmentPrirovanAuthenticationBinding(Object bindingComponent, View root, int localFieldCount
        , com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding header
        , com.prirovan.smartphone.databinding.IncludeLayoutUserOrEmailBinding layoutEmail
        , com.prirovan.smartphone.databinding.IncludeLayoutPasswordBinding layoutPassword
        , android.widget.TextView textViewErrors
        , android.widget.TextView textViewProjectName
        , android.widget.TextView textViewProjectUrl
        , android.widget.TextView textViewUsername
        , android.widget.ViewFlipper viewFlipper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Each registration follows its assignment so that the registered child is the stored one,
        // tying it to this binding as its container.
        setContainedBinding(this.header);
        this.layoutEmail = layoutEmail;
        setContainedBinding(this.layoutEmail);
        this.layoutPassword = layoutPassword;
        setContainedBinding(this.layoutPassword);
        this.textViewErrors = textViewErrors;
        this.textViewProjectName = textViewProjectName;
        this.textViewProjectUrl = textViewProjectUrl;
        this.textViewUsername = textViewUsername;
        this.viewFlipper = viewFlipper;
    }
    /**
     * When attachToRoot is true the root is added to root; when it is false, root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentPrirovanAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrirovanAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_prirovan_authentication is the layout this type is
        // generated for.
        return (FragmentPrirovanAuthenticationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.fragment_prirovan_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPrirovanAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, with the library's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrirovanAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the root is not attached and gets no layout params from a parent.
        return (FragmentPrirovanAuthenticationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.fragment_prirovan_authentication, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a fragment_prirovan_authentication layout.
     */
    public static FragmentPrirovanAuthenticationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds with the given component against this layout's id, and the cast relies on the view
     * having come from that layout.
     */
    @Deprecated
    public static FragmentPrirovanAuthenticationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentPrirovanAuthenticationBinding)bind(bindingComponent, view, com.prirovan.smartphone.R.layout.fragment_prirovan_authentication);
    }
}
