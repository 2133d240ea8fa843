/*
 * Abstract binding for the activityfeed_header layout. It exposes the layout's single title
 * TextView and offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those hand
 * R.layout.activityfeed_header to ViewDataBinding, which returns the subclass for the layout
 * variant actually inflated.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovan.smartphone.R;

public abstract class ActivityfeedHeaderBinding extends ViewDataBinding {
@NonNull
  public final TextView textHeaderTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each header subclass
   * passes 0.
   */
  protected ActivityfeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeaderTitle = textHeaderTitle;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityfeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityfeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityfeedHeaderBinding>inflateInternal(inflater, R.layout.activityfeed_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityfeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityfeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityfeedHeaderBinding>inflateInternal(inflater, R.layout.activityfeed_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from activityfeed_header; the cast in the overload below relies
   * on that layout id.
   */
  public static ActivityfeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityfeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityfeedHeaderBinding)bind(component, view, R.layout.activityfeed_header);
  }
}
