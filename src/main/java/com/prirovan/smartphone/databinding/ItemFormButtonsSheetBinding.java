/*
 * Exposes the title TextView of one item_form_buttons_sheet row, which shows a form button's name
 * in the buttons sheet, and provides the factories that inflate the row or attach to an existing
 * one. Overloads without a component pass DataBindingUtil's default one on. The deprecated forms
 * give R.layout.item_form_buttons_sheet to ViewDataBinding.inflateInternal or to the view lookup.
 * No variables exist, so callers set the title text on the field themselves.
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

/**
 * Binding for item_form_buttons_sheet: the name of one form button in the buttons sheet.
 */
public abstract class ItemFormButtonsSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * The single title view comes from the subclass's mapped slot 1.
   */
  protected ItemFormButtonsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemFormButtonsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a list parent can pass itself as root just for layout parameters
    // without the row being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFormButtonsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormButtonsSheetBinding>inflateInternal(inflater, R.layout.item_form_buttons_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormButtonsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the row comes back detached with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFormButtonsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are fixed, and only the component varies.
    return ViewDataBinding.<ItemFormButtonsSheetBinding>inflateInternal(inflater, R.layout.item_form_buttons_sheet, null, false, component);
  }

  public static ItemFormButtonsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFormButtonsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_form_buttons_sheet layout, because the lookup
    // is made for that layout id before the cast.
    return (ItemFormButtonsSheetBinding)bind(component, view, R.layout.item_form_buttons_sheet);
  }
}
