/*
 * Provides typed access to activity_render's PrirovanHeaderView, FormButtonView and MashupView,
 * and creates the binding by inflating that layout or by binding an already inflated root. The
 * shorter overloads substitute DataBindingUtil's default component, and the overload without a
 * parent passes a null parent with attachToRoot set to false. Every path reaches ViewDataBinding
 * with R.layout.activity_render. The concrete subclass is chosen from that layout ID.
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
import com.prirovan.smartphone.common.widget.FormButtonView;
import com.prirovan.smartphone.common.widget.header.PrirovanHeaderView;

/**
 * Binding for activity_render: the header, the form's web view and the form buttons.
 */
public abstract class ActivityRenderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; holds the header_view view, typed as PrirovanHeaderView.
   */
  @NonNull
  public final PrirovanHeaderView headerView;
  /**
   * Holds the layout_form_buttons view, typed as FormButtonView.
   */
  @NonNull
  public final FormButtonView layoutFormButtons;
  /**
   * Holds the mashup_view view, typed as MashupView.
   */
  @NonNull
  public final MashupView mashupView;

  /**
   * The views follow the fields' alphabetical order: header, form buttons, then the mashup view.
   */
  protected ActivityRenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrirovanHeaderView headerView,
      FormButtonView layoutFormButtons,
      MashupView mashupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.layoutFormButtons = layoutFormButtons;
    this.mashupView = mashupView;
  }

  @NonNull
  public static ActivityRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root, when present,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRenderBinding>inflateInternal(inflater, R.layout.activity_render, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<ActivityRenderBinding>inflateInternal(inflater, R.layout.activity_render, null, false, component);
  }

  public static ActivityRenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRenderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_render layout for the cast on the lookup result to
    // succeed.
    return (ActivityRenderBinding)bind(component, view, R.layout.activity_render);
  }
}
