/*
 * Gives typed access to the single EditText of include_layout_user_or_email, where a user name or
 * e-mail is entered, and provides the static factories for this binding. The plain inflate and
 * bind overloads add DataBindingUtil's default component. The deprecated forms pass
 * R.layout.include_layout_user_or_email either to ViewDataBinding.inflateInternal or to the view
 * lookup and cast the result. The binding has no variables, so the field is the whole public
 * surface.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prirovan.smartphone.R;

/**
 * Binding for include_layout_user_or_email: the user name or e-mail field.
 */
public abstract class IncludeLayoutUserOrEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextUserOrEmail;

  /**
   * Only one view is received, stored as-is for callers to read or edit.
   */
  protected IncludeLayoutUserOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextUserOrEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextUserOrEmail = editTextUserOrEmail;
  }

  @NonNull
  public static IncludeLayoutUserOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeLayoutUserOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutUserOrEmailBinding>inflateInternal(inflater, R.layout.include_layout_user_or_email, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutUserOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeLayoutUserOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same fixed null parent and false, with the caller's component.
    return ViewDataBinding.<IncludeLayoutUserOrEmailBinding>inflateInternal(inflater, R.layout.include_layout_user_or_email, null, false, component);
  }

  public static IncludeLayoutUserOrEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeLayoutUserOrEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated include_layout_user_or_email
    // layout, since the lookup is keyed by that layout id.
    return (IncludeLayoutUserOrEmailBinding)bind(component, view, R.layout.include_layout_user_or_email);
  }
}
