/*
 * Exposes the password EditText and its ImageView toggle from include_layout_password as final
 * fields, and supplies the factories that create or attach this binding. The overloads without a
 * component pass DataBindingUtil's default one on. The four-argument form gives
 * R.layout.include_layout_password to ViewDataBinding.inflateInternal, and bind resolves an
 * existing view by that same layout id. No variables are declared, so callers read and change the
 * views directly.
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
import android.widget.ImageView;

import com.prirovan.smartphone.R;

/**
 * Binding for include_layout_password: the password field and the button that shows or hides it.
 */
public abstract class IncludeLayoutPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonPassword;
  @NonNull
  public final EditText editTextPassword;

  /**
   * The subclass passes the button first and the text field second, whatever their slots in its
   * bindings array.
   */
  protected IncludeLayoutPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonPassword,
      EditText editTextPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPassword = buttonPassword;
    this.editTextPassword = editTextPassword;
  }

  @NonNull
  public static IncludeLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still lends layout parameters; when it is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutPasswordBinding>inflateInternal(inflater, R.layout.include_layout_password, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is a detached root view without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are fixed here, so the component is the only extra input.
    return ViewDataBinding.<IncludeLayoutPasswordBinding>inflateInternal(inflater, R.layout.include_layout_password, null, false, component);
  }

  public static IncludeLayoutPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeLayoutPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_layout_password layout, because the cast
    // relies on the lookup for that layout id.
    return (IncludeLayoutPasswordBinding)bind(component, view, R.layout.include_layout_password);
  }
}
