/*
 * A typed handle on the actionsheet_view layout that exposes its RecyclerView as a final field.
 * Every inflate overload ends in inflateInternal with R.layout.actionsheet_view, using
 * DataBindingUtil's default component when none is passed. bind wraps a view already inflated from
 * that layout. A subclass looks up the views and hands them to the protected constructor.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;

/**
 * Binding for actionsheet_view, the case-folder sheet: a list of the case folder options.
 */
public abstract class ActionsheetViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCasefolder;

  protected ActionsheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCasefolder) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCasefolder = recyclerCasefolder;
  }

  @NonNull
  public static ActionsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActionsheetViewBinding>inflateInternal(inflater, R.layout.actionsheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActionsheetViewBinding>inflateInternal(inflater, R.layout.actionsheet_view, null, false, component);
  }

  public static ActionsheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionsheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from actionsheet_view for this cast to hold.
    return (ActionsheetViewBinding)bind(component, view, R.layout.actionsheet_view);
  }
}
