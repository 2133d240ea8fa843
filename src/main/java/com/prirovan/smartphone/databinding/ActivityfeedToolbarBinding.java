/*
 * Holds the Toolbar from the activityfeed_toolbar layout and offers the static ways to get such a
 * binding. The inflate overloads and bind all end in the ViewDataBinding library, which inflates
 * the layout or wraps an existing view and returns the concrete binding. The overloads without a
 * component pass DataBindingUtil's default component.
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

/**
 * Binding for activityfeed_toolbar, a plain toolbar.
 */
public abstract class ActivityfeedToolbarBinding extends ViewDataBinding {
  /**
   * The layout's only view. Set once in the constructor and never reassigned.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the Toolbar found in the inflated view tree.
   */
  protected ActivityfeedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityfeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that the app may have set through DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityfeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityfeedToolbarBinding>inflateInternal(inflater, R.layout.activityfeed_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityfeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityfeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityfeedToolbarBinding>inflateInternal(inflater, R.layout.activityfeed_toolbar, null, false, component);
  }

  public static ActivityfeedToolbarBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one in an existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityfeedToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is done by activityfeed_toolbar's layout id.
    return (ActivityfeedToolbarBinding)bind(component, view, R.layout.activityfeed_toolbar);
  }
}
