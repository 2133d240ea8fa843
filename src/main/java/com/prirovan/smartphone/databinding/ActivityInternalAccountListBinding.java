/*
 * A typed handle on activity_internal_account_list that exposes the AccountListView, the
 * RelativeLayout container and the close ImageView as final fields. Inflating goes through
 * inflateInternal with R.layout.activity_internal_account_list, using DataBindingUtil's default
 * component unless one is given. bind attaches to a view already inflated from that layout. A
 * subclass finds the three views and passes them to the protected constructor, which stores them
 * once.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.AccountListView;

/**
 * Binding for activity_internal_account_list: the saved accounts, shown in a container revealed
 * over the main screen, with a close button.
 */
public abstract class ActivityInternalAccountListBinding extends ViewDataBinding {
  @NonNull
  public final AccountListView accountListView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView imageViewClose;

  protected ActivityInternalAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountListView accountListView,
      RelativeLayout container,
      ImageView imageViewClose) {
    // _localFieldCount is how many observable fields the base class will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListView = accountListView;
    this.container = container;
    this.imageViewClose = imageViewClose;
  }

  @NonNull
  public static ActivityInternalAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInternalAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes layout params from root but is not added to it.
    return ViewDataBinding.<ActivityInternalAccountListBinding>inflateInternal(inflater, R.layout.activity_internal_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInternalAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInternalAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so it is not attached anywhere.
    return ViewDataBinding.<ActivityInternalAccountListBinding>inflateInternal(inflater, R.layout.activity_internal_account_list, null, false, component);
  }

  public static ActivityInternalAccountListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInternalAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_internal_account_list yields this type.
    return (ActivityInternalAccountListBinding)bind(component, view, R.layout.activity_internal_account_list);
  }
}
