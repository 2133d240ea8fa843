/*
 * Holds typed references to the activity_setting layout's views, its nested settings-items binding
 * and the AccountUIModel exposed as the vm variable. ActivitySettingBindingImpl passes null for
 * every field marked @Nullable, so code using this type must check those fields before use. The
 * inflate and bind factories mirror each other: those without a component argument pass
 * DataBindingUtil's default component, and every path uses R.layout.activity_setting.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.circularview.CircularView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @Nullable
  public final RelativeLayout containerProfileImage;
  @NonNull
  public final FrameLayout fragmentsContainer;
  @NonNull
  public final RelativeLayout header;
  @NonNull
  public final ImageView imageViewBack;
  @Nullable
  public final CircularView imageViewImage;
  @Nullable
  public final CircularView imageViewImageCamera;
  @NonNull
  public final ViewSettingsItemsBinding includeItems;
  @Nullable
  public final TextView projectName;
  @Nullable
  public final TextView textViewEmail;
  @Nullable
  public final TextView textViewServerVersion;
  /**
   * Typed as View rather than TextView, so setting text needs a cast.
   */
  @NonNull
  public final View textViewTitle;
  @Nullable
  public final TextView userName;
  /**
   * Written by the subclass's setVm, which hands it to both nested bindings on the next rebind; it
   * may be null.
   */
  @Bindable
  protected AccountUIModel mVm;

  /**
   * includeItems is registered as a contained binding right after it is assigned.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerProfileImage, FrameLayout fragmentsContainer,
      RelativeLayout header, ImageView imageViewBack, CircularView imageViewImage,
      CircularView imageViewImageCamera, ViewSettingsItemsBinding includeItems, TextView projectName,
      TextView textViewEmail, TextView textViewServerVersion, View textViewTitle, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProfileImage = containerProfileImage;
    this.fragmentsContainer = fragmentsContainer;
    this.header = header;
    this.imageViewBack = imageViewBack;
    this.imageViewImage = imageViewImage;
    this.imageViewImageCamera = imageViewImageCamera;
    this.includeItems = includeItems;
    setContainedBinding(this.includeItems);
    this.projectName = projectName;
    this.textViewEmail = textViewEmail;
    this.textViewServerVersion = textViewServerVersion;
    this.textViewTitle = textViewTitle;
    this.userName = userName;
  }

  public abstract void setVm(@Nullable AccountUIModel vm);

  @Nullable
  public AccountUIModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting into root, attaching only when attachToRoot is true; the
    // cast depends on that layout being mapped to this type.
    return (ActivitySettingBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root view with no parent.
    return (ActivitySettingBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
  }
}
