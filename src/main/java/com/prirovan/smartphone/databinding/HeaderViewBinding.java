/*
 * Holds typed references to the five views of the header_view layout and to the PrirovanHeaderView
 * that receives its clicks. It also offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component on to the deprecated Object-typed overload, which hands
 * R.layout.header_view to ViewDataBinding.inflateInternal to build the concrete binding. Storing
 * the events value and scheduling a rebind are left to the subclass, and getEvents only reads the
 * field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.header.PrirovanHeaderView;

/**
 * Binding for header_view: the navigation button on the left, the activity, process and case
 * labels, and the case folder button on the right. Clicks on both buttons go to the events view.
 */
public abstract class HeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;
  @NonNull
  public final TextView caseNumber;
  @NonNull
  public final ImageView imageViewLeft;
  @NonNull
  public final ImageView imageViewRight;
  @NonNull
  public final TextView processName;

  @Bindable
  protected PrirovanHeaderView mEvents;

  /**
   * The subclass passes the views in this parameter order, whatever their slots in its bindings
   * array.
   */
  protected HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, TextView caseNumber, ImageView imageViewLeft, ImageView imageViewRight,
      TextView processName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.caseNumber = caseNumber;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.processName = processName;
  }

  /**
   * Implementations store the value in mEvents so getEvents returns it. Null is accepted, and
   * while it is null header clicks are dropped.
   */
  public abstract void setEvents(@Nullable PrirovanHeaderView events);

  @Nullable
  public PrirovanHeaderView getEvents() {
    return mEvents;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, null, false, component);
  }

  public static HeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_view layout, because the lookup is keyed by
    // R.layout.header_view before the cast.
    return (HeaderViewBinding)bind(component, view, R.layout.header_view);
  }
}
