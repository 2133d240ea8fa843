/*
 * Gives typed access to the fragment_newcase_all layout, whose root is a NestedScrollView exposed
 * as contentAllProcess and which contains a RecyclerView of processes. The static inflate methods
 * build the tree, and the bind methods attach to an existing one. The overloads that take no
 * component supply DataBindingUtil's default and delegate to the deprecated Object-typed variants,
 * which call into ViewDataBinding with R.layout.fragment_newcase_all.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;

/**
 * Binding for fragment_newcase_all: the list of all processes in a scroll view.
 */
public abstract class FragmentNewcaseAllBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentAllProcess;
  @NonNull
  public final RecyclerView recyclerProcessesAll;

  /**
   * Both views arrive already located. contentAllProcess is the root of the layout, so it is also
   * the view returned by getRoot.
   */
  protected FragmentNewcaseAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentAllProcess,
      RecyclerView recyclerProcessesAll) {
    // The local field count tells ViewDataBinding how many observable registrations to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAllProcess = contentAllProcess;
    this.recyclerProcessesAll = recyclerProcessesAll;
  }

  @NonNull
  public static FragmentNewcaseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewcaseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_newcase_all and returns the binding created for
    // it. When attachToRoot is true, the tree is already added to root.
    return ViewDataBinding.<FragmentNewcaseAllBinding>inflateInternal(inflater, R.layout.fragment_newcase_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewcaseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewcaseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root's layout parameters are not set from any container,
    // and the caller attaches the view.
    return ViewDataBinding.<FragmentNewcaseAllBinding>inflateInternal(inflater, R.layout.fragment_newcase_all, null, false, component);
  }

  public static FragmentNewcaseAllBinding bind(@NonNull View view) {
    // Use this for a view whose tree was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewcaseAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind works on any layout id, so its result is cast to this layout's type.
    return (FragmentNewcaseAllBinding)bind(component, view, R.layout.fragment_newcase_all);
  }
}
