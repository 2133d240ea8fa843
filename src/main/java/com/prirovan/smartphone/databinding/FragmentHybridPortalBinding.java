/*
 * Gives typed access to the fragment_hybrid_portal layout. The static inflate and bind methods
 * either build the view tree or attach to one that already exists, and they return the binding
 * with its MashupView field filled in. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated Object-typed versions. Those versions do the actual work
 * through ViewDataBinding.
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
 * Binding for fragment_hybrid_portal: the web view of the hybrid work portal.
 */
public abstract class FragmentHybridPortalBinding extends ViewDataBinding {
  @NonNull
  public final MashupView mashupView;

  /**
   * Subclasses pass in the number of observable local fields and the mashup view they have already
   * located. The field is final, so it stays fixed for the life of the binding.
   */
  protected FragmentHybridPortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MashupView mashupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mashupView = mashupView;
  }

  @NonNull
  public static FragmentHybridPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHybridPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_hybrid_portal tells inflateInternal which layout to inflate and which
    // binding class to create for it.
    return ViewDataBinding.<FragmentHybridPortalBinding>inflateInternal(inflater, R.layout.fragment_hybrid_portal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHybridPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHybridPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, so the layout parameters of its root are
    // not resolved against any container.
    return ViewDataBinding.<FragmentHybridPortalBinding>inflateInternal(inflater, R.layout.fragment_hybrid_portal, null, false, component);
  }

  public static FragmentHybridPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHybridPortalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast narrows the general binding type that the
    // library method returns.
    return (FragmentHybridPortalBinding)bind(component, view, R.layout.fragment_hybrid_portal);
  }
}
