/*
 * Gives typed access to activity_main's fragment container and its PrirovanTabLayout tab bar, and
 * creates bindings by inflating that layout or by attaching to an existing view. The inflate
 * overloads without a component use DataBindingUtil's default component, and the overload without
 * a parent inflates detached. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. The matching concrete subclass is chosen from that layout ID.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.PrirovanTabLayout;

/**
 * Binding for activity_main: the container of the selected tab's fragment above the tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction; holds the FrameLayout that the layout gives the
   * fragments_container ID.
   */
  @NonNull
  public final FrameLayout fragmentsContainer;
  @NonNull
  public final PrirovanTabLayout tabLayout;

  /**
   * The base class receives only the component, the root and the observed-field count; the two
   * views are kept here as public final fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentsContainer,
      PrirovanTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentsContainer = fragmentsContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes DataBindingUtil's current default component on to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root still supplies layout parameters if it is not null, but
    // the views are not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller decides where the root view goes.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_main layout; another layout's root would not yield this
    // type for the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
