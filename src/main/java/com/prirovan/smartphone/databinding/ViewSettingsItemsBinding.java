package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

/**
 * Base binding for R.layout.view_settings_items: the settings rows and switches, plus the bindable
 * AccountUIModel vm.
 */
public abstract class ViewSettingsItemsBinding extends ViewDataBinding {
    @Bindable
    protected AccountUIModel mVm;

    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout autoLoginLayout;
    @NonNull
    public final RelativeLayout cleanOfflineContainer;
    @NonNull
    public final RelativeLayout containerLanguage;
    @Nullable
    public final View divider;
    @NonNull
    public final ImageView imageViewArrow;
    @NonNull
    public final RelativeLayout layoutDelegateUser;
    @NonNull
    public final RelativeLayout layoutLogout;
    /** Layout touch id. */
    @NonNull
    public final RelativeLayout layoutTouchID;
    @NonNull
    public final RelativeLayout rateContainer;
    @Nullable
    public final View separator;
    @Nullable
    public final RelativeLayout settingsContainer;
    @NonNull
    public final SwitchCompat switchActivateDelegateUser;
    /** Switch auto login. */
    @NonNull
    public final SwitchCompat switchAutoLogin;
    /** Switch touch id. */
    @NonNull
    public final SwitchCompat switchTouchID;
    @NonNull
    public final TextView textViewAbout;
    @NonNull
    public final TextView textViewActiveDelegateUser;
    @NonNull
    public final TextView textViewActiveDelegateUser2;
    /** Textview auto login. */
    @NonNull
    public final TextView textViewAutoLogin;
    @NonNull
    public final TextView textViewCleanOffline;
    @NonNull
    public final TextView textViewDelegateUser;
    @NonNull
    public final TextView textViewDelegateUserTitle;
    @NonNull
    public final TextView textViewLanguage;
    @NonNull
    public final TextView textViewLogout;
    /** Textview profile. */
    @NonNull
    public final TextView textViewProfile;
    @NonNull
    public final TextView textViewRate;
    /** Textview settings. */
    @NonNull
    public final TextView textViewSettings;
    /** Textview take a tour. */
    @NonNull
    public final TextView textViewTakeATour;
    /** Textview user data. */
    @NonNull
    public final TextView textViewUserInformation;
    /** Textview touch id. */
    @NonNull
    public final TextView textviewTouchID;
    @NonNull
    public final RelativeLayout tourContainer;
    @NonNull
    public final RelativeLayout userInformationLayout;
    @NonNull
    public final RelativeLayout userLayout;

    /**
     * The parameter order must match the view order the generated subclass passes in; the types
     * line up only by position, so swapping two RelativeLayout or TextView arguments still
     * compiles but wires the wrong view.
     */
    protected ViewSettingsItemsBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout aboutLayout
        , RelativeLayout autoLoginLayout
        , RelativeLayout cleanOfflineContainer
        , RelativeLayout containerLanguage
        , View divider
        , ImageView imageViewArrow
        , RelativeLayout layoutDelegateUser
        , RelativeLayout layoutLogout
        , RelativeLayout layoutTouchID
        , RelativeLayout rateContainer
        , View separator
        , RelativeLayout settingsContainer
        , SwitchCompat switchActivateDelegateUser
        , SwitchCompat switchAutoLogin
        , SwitchCompat switchTouchID
        , TextView textViewAbout
        , TextView textViewActiveDelegateUser
        , TextView textViewActiveDelegateUser2
        , TextView textViewAutoLogin
        , TextView textViewCleanOffline
        , TextView textViewDelegateUser
        , TextView textViewDelegateUserTitle
        , TextView textViewLanguage
        , TextView textViewLogout
        , TextView textViewProfile
        , TextView textViewRate
        , TextView textViewSettings
        , TextView textViewTakeATour
        , TextView textViewUserInformation
        , TextView textviewTouchID
        , RelativeLayout tourContainer
        , RelativeLayout userInformationLayout
        , RelativeLayout userLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.aboutLayout = aboutLayout;
        this.autoLoginLayout = autoLoginLayout;
        this.cleanOfflineContainer = cleanOfflineContainer;
        this.containerLanguage = containerLanguage;
        this.divider = divider;
        this.imageViewArrow = imageViewArrow;
        this.layoutDelegateUser = layoutDelegateUser;
        this.layoutLogout = layoutLogout;
        this.layoutTouchID = layoutTouchID;
        this.rateContainer = rateContainer;
        this.separator = separator;
        this.settingsContainer = settingsContainer;
        this.switchActivateDelegateUser = switchActivateDelegateUser;
        this.switchAutoLogin = switchAutoLogin;
        this.switchTouchID = switchTouchID;
        this.textViewAbout = textViewAbout;
        this.textViewActiveDelegateUser = textViewActiveDelegateUser;
        this.textViewActiveDelegateUser2 = textViewActiveDelegateUser2;
        this.textViewAutoLogin = textViewAutoLogin;
        this.textViewCleanOffline = textViewCleanOffline;
        this.textViewDelegateUser = textViewDelegateUser;
        this.textViewDelegateUserTitle = textViewDelegateUserTitle;
        this.textViewLanguage = textViewLanguage;
        this.textViewLogout = textViewLogout;
        this.textViewProfile = textViewProfile;
        this.textViewRate = textViewRate;
        this.textViewSettings = textViewSettings;
        this.textViewTakeATour = textViewTakeATour;
        this.textViewUserInformation = textViewUserInformation;
        this.textviewTouchID = textviewTouchID;
        this.tourContainer = tourContainer;
        this.userInformationLayout = userInformationLayout;
        this.userLayout = userLayout;
    }

    /**
     * The subclass decides which views, if any, change when vm is set; null is accepted.
     */
    public abstract void setVm(@Nullable AccountUIModel vm);

    @Nullable
    public AccountUIModel getVm() {
        // This returns the stored model; the views show it only after the pending bindings have
        // run.
        return mVm;
    }

    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param root The root ViewGroup which will be the parent of the View hierarchy
     * @param attachToRoot Whether to attach the inflated hierarchy to the given root.
     * @return The ViewSettingsItemsBinding for the inflated View
     */

    @NonNull
    public static ViewSettingsItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This delegates to the deprecated overload with the default component, so both paths
        // inflate R.layout.view_settings_items.
        return (ViewSettingsItemsBinding) inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     */
    @NonNull
    @Deprecated
    public static ViewSettingsItemsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies the layout parameters and the caller adds
        // the view.
        return (ViewSettingsItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_settings_items, root, attachToRoot, bindingComponent);
    }
    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @return The ViewSettingsItemsBinding for the inflated View
     */

    @NonNull
    public static ViewSettingsItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent, so the root layout parameters are not applied until the view is
        // added to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     */
    @NonNull
    @Deprecated
    public static ViewSettingsItemsBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // A null parent means any layout_ attributes on the root element are ignored at inflation.
        return (ViewSettingsItemsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_settings_items, null, false, bindingComponent);
    }
    /**
     * This method receives the same flags as {@link #bind(View)}, binds to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true
     * until executePendingBindings is called on the returned binding.
     *
     * @param view The root View for the inflated View.
     * @return The ViewSettingsItemsBinding for the inflated View
     */
    public static ViewSettingsItemsBinding bind(@NonNull View view) {
        // The default component is passed here, so binding adapters match the inflate path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the same flags as {@link #bind(View)}, binds to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true
     * until executePendingBindings is called on the returned binding.
     *
     * @param view The root View for the inflated View.
     * @return The ViewSettingsItemsBinding for the inflated View
     */
    @Deprecated
    public static ViewSettingsItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This fails if the view was not inflated from view_settings_items, since the layout id is
        // what selects the binding class.
        return (ViewSettingsItemsBinding)bind(bindingComponent, view, com.prirovan.smartphone.R.layout.view_settings_items);
    }
}
