/*
 * A typed handle on activity_federated_client that exposes its Toolbar and SSOWebView as final
 * fields. The inflate overloads all lead to inflateInternal with
 * R.layout.activity_federated_client, falling back to DataBindingUtil's default component. bind
 * wraps a view already inflated from that layout. The concrete subclass finds both views and
 * passes them to the protected constructor.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.authentication.webview.SSOWebView;

/**
 * Binding for activity_federated_client: a toolbar over the web view of the federated sign-in page.
 */
public abstract class ActivityFederatedClientBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final SSOWebView webviewClient;

  protected ActivityFederatedClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      SSOWebView webviewClient) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webviewClient = webviewClient;
  }

  @NonNull
  public static ActivityFederatedClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFederatedClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by root's
    // layout params.
    return ViewDataBinding.<ActivityFederatedClientBinding>inflateInternal(inflater, R.layout.activity_federated_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFederatedClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFederatedClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityFederatedClientBinding>inflateInternal(inflater, R.layout.activity_federated_client, null, false, component);
  }

  public static ActivityFederatedClientBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFederatedClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_federated_client.
    return (ActivityFederatedClientBinding)bind(component, view, R.layout.activity_federated_client);
  }
}
