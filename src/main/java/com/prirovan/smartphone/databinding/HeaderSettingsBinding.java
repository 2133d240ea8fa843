/*
 * Declares the typed view handles and the vm model slot of the header_settings layout, leaving
 * setVm and all binding logic to concrete subclasses. The static inflate and bind factories reach
 * ViewDataBinding with the layout id, and the base class picks the concrete binding for the layout
 * actually inflated. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

abstract public class HeaderSettingsBinding extends android.databinding.ViewDataBinding {

    /**
     * Latest model given to setVm. Subclasses read it during each binding pass and at click time.
     */
    @Bindable
    protected AccountUIModel mVm;
    @NonNull
    public final com.prirovan.smartphone.common.widget.circularview.CircularView imageViewImage;
    @NonNull
    public final com.prirovan.smartphone.common.widget.circularview.CircularView imageViewImageCamera;
    @NonNull
    public final android.widget.TextView projectName;
    @NonNull
    public final android.widget.TextView textViewEmail;
    @NonNull
    public final android.widget.TextView textViewServerVersion;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * _localFieldCount is how many observables the subclass tracks. The views arrive already cast
     * from the subclass's mapped array.
     */
    protected HeaderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirovan.smartphone.common.widget.circularview.CircularView imageViewImage
        , com.prirovan.smartphone.common.widget.circularview.CircularView imageViewImageCamera
        , android.widget.TextView projectName
        , android.widget.TextView textViewEmail
        , android.widget.TextView textViewServerVersion
        , android.widget.TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewImage = imageViewImage;
        this.imageViewImageCamera = imageViewImageCamera;
        this.projectName = projectName;
        this.textViewEmail = textViewEmail;
        this.textViewServerVersion = textViewServerVersion;
        this.userName = userName;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setVm(@Nullable com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel Vm);
    @Nullable
    public com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel getVm() {
        return mVm;
    }
    @NonNull
    public static HeaderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (HeaderSettingsBinding)android.databinding.ViewDataBinding.<HeaderSettingsBinding>inflateInternal(inflater, com.prirovan.smartphone.R.layout.header_settings, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the view is inflated without parent layout parameters and stays
        // detached.
        return (HeaderSettingsBinding)android.databinding.ViewDataBinding.<HeaderSettingsBinding>inflateInternal(inflater, com.prirovan.smartphone.R.layout.header_settings, null, false, component);
    }
    public static HeaderSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderSettingsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps an already inflated view. The cast holds only if the view came from
        // header_settings.
        return (HeaderSettingsBinding)bind(component, view, com.prirovan.smartphone.R.layout.header_settings);
    }
}
