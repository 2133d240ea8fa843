/*
 * Holds typed references to the account list, the QR button and the try-it text of activity_login.
 * Instances are built either by inflating that layout or by attaching to a view that is already
 * inflated. Every inflate and bind overload ends in a call on ViewDataBinding that passes
 * R.layout.activity_login. The shorter overloads only fill in DataBindingUtil's default component
 * and, where no parent is given, a null parent with attachToRoot set to false. The concrete
 * subclass is chosen from the layout ID, so callers only ever work with this abstract type.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.AccountListView;

/**
 * Binding for activity_login: the saved accounts, the QR code button and the demo link.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views and declared non-null, so callers can
   * use it without checks.
   */
  @NonNull
  public final AccountListView accountListView;
  @NonNull
  public final Button buttonQr;
  @NonNull
  public final TextView textLoginTryIt;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass will watch. The
   * other arguments are the views the subclass found, in field order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountListView accountListView,
      Button buttonQr,
      TextView textLoginTryIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListView = accountListView;
    this.buttonQr = buttonQr;
    this.textLoginTryIt = textLoginTryIt;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using whatever default component DataBindingUtil
    // currently holds; that may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, or none if root is null.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. The caller must add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login layout, because the cast relies on the
    // lookup by layout ID returning this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
