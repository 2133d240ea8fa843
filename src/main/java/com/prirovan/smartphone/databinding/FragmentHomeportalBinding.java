/*
 * Wraps the fragment_homeportal layout, whose only exposed view is a MashupView. It also provides
 * the static inflate and bind entry points. Overloads without a component supply DataBindingUtil's
 * default component. All of them reach the ViewDataBinding library with
 * R.layout.fragment_homeportal, which returns the concrete subclass with mashupView filled in.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.mobile.component.MashupView;
import com.prirovan.smartphone.R;

/**
 * Binding for fragment_homeportal: the web view of the home portal.
 */
public abstract class FragmentHomeportalBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final MashupView mashupView;

  /**
   * Subclasses pass the MashupView taken from the mapped view tree.
   */
  protected FragmentHomeportalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MashupView mashupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mashupView = mashupView;
  }

  @NonNull
  public static FragmentHomeportalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeportalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ensures the inflated tree is the one these fields describe.
    return ViewDataBinding.<FragmentHomeportalBinding>inflateInternal(inflater, R.layout.fragment_homeportal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeportalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeportalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so the fragment must place it itself.
    return ViewDataBinding.<FragmentHomeportalBinding>inflateInternal(inflater, R.layout.fragment_homeportal, null, false, component);
  }

  public static FragmentHomeportalBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeportalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by fragment_homeportal's layout id.
    return (FragmentHomeportalBinding)bind(component, view, R.layout.fragment_homeportal);
  }
}
