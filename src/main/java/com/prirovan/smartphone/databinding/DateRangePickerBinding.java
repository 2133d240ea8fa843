/*
 * Declares the view fields for the date_range_picker layout: a TabHost, two DatePickers and three
 * Buttons. It also offers the static inflate and bind entry points. Each overload that takes no
 * component passes DataBindingUtil's default component to the one that does. Those overloads call
 * the ViewDataBinding library with R.layout.date_range_picker, so the result always has these six
 * fields set. Reading the chosen dates and reacting to the buttons is left to the code that uses
 * the binding.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TabHost;

import com.prirovan.smartphone.R;

/**
 * Binding for date_range_picker: start and end date pickers on two tabs, and the delete, cancel
 * and ok buttons.
 */
public abstract class DateRangePickerBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor.
   */
  @NonNull
  public final Button cancel;
  @NonNull
  public final Button delete;
  @NonNull
  public final DatePicker endDatePicker;
  @NonNull
  public final Button ok;
  @NonNull
  public final DatePicker startDatePicker;
  /**
   * Holds the two tabs that the pickers sit on.
   */
  @NonNull
  public final TabHost tabHost;

  /**
   * The parameters are ordered by field name, so subclasses must pass the views in that order and
   * not in layout order.
   */
  protected DateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button delete,
      DatePicker endDatePicker,
      Button ok,
      DatePicker startDatePicker,
      TabHost tabHost) {
    // The superclass is set up first, and only then are the view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.endDatePicker = endDatePicker;
    this.ok = ok;
    this.startDatePicker = startDatePicker;
    this.tabHost = tabHost;
  }

  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null when the app has not set a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses a fixed layout id, so the inflated tree must contain all six views for the subclass to
    // fill these fields.
    return ViewDataBinding.<DateRangePickerBinding>inflateInternal(inflater, R.layout.date_range_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout parameters from the XML root are not
    // applied to a parent.
    return ViewDataBinding.<DateRangePickerBinding>inflateInternal(inflater, R.layout.date_range_picker, null, false, component);
  }

  public static DateRangePickerBinding bind(@NonNull View view) {
    // Binds an already inflated date_range_picker view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DateRangePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from date_range_picker.
    return (DateRangePickerBinding)bind(component, view, R.layout.date_range_picker);
  }
}
