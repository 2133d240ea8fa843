/*
 * Holds typed references to the views of the fragment_stakeholders layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_stakeholders, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as FragmentStakeholdersBindingImpl fills
 * the final view fields exactly once through the protected constructor, so callers only read them
 * afterwards.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Abstract, so callers never construct it directly; they obtain an instance from inflate or bind,
 * which return the layout's concrete binding cast to this type.
 */
public abstract class FragmentStakeholdersBinding extends ViewDataBinding {
  
  @NonNull
  public final Button buttonClose;
  
  @NonNull
  public final Button buttonLearnMore;
  
  @NonNull
  public final ImageView icClose;
  
  @NonNull
  public final ImageView icon1;
  
  @NonNull
  public final ImageView icon2;
  
  @NonNull
  public final ImageView icon3;
  
  @NonNull
  public final ImageView icon4;
  
  @NonNull
  public final ImageView imageViewIcon;
  
  @NonNull
  public final RelativeLayout layout1;
  
  @NonNull
  public final RelativeLayout layout2;
  
  @NonNull
  public final RelativeLayout layout3;
  
  @NonNull
  public final RelativeLayout layout4;
  
  @NonNull
  public final TextView textViewF1;
  
  @NonNull
  public final TextView textViewF2;
  
  @NonNull
  public final TextView textViewF3;
  
  @NonNull
  public final TextView textViewF4;
  
  @NonNull
  public final TextView textViewSubtitle;
  
  @NonNull
  public final TextView textViewTitle;
  
  /**
   * Views arrive positionally, and several parameters share a type, so a subclass that swapped two
   * ImageView or TextView arguments would still compile but wire the wrong views; the argument
   * order in the subclass must follow this list.
   */
  protected FragmentStakeholdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, Button buttonLearnMore, ImageView icClose, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView imageViewIcon,
      RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3,
      RelativeLayout layout4, TextView textViewF1, TextView textViewF2, TextView textViewF3,
      TextView textViewF4, TextView textViewSubtitle, TextView textViewTitle) {
    // The superclass must be initialised first, as Java requires, before any field assignment;
    // _localFieldCount tells it how many observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonLearnMore = buttonLearnMore;
    this.icClose = icClose;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.imageViewIcon = imageViewIcon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.textViewF1 = textViewF1;
    this.textViewF2 = textViewF2;
    this.textViewF3 = textViewF3;
    this.textViewF4 = textViewF4;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }
  
  /**
   * Convenience overload that supplies the default binding component; with attachToRoot true the
   * inflated view is added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentStakeholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentStakeholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, and the explicit cast narrows its result to this binding type
    // for the caller.
    return (FragmentStakeholdersBinding)ViewDataBinding.<FragmentStakeholdersBinding>inflateInternal(inflater, R.layout.fragment_stakeholders, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentStakeholdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting root view is detached and gets no parent layout
    // parameters until someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentStakeholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which matches the parentless overload above.
    return (FragmentStakeholdersBinding)ViewDataBinding.<FragmentStakeholdersBinding>inflateInternal(inflater, R.layout.fragment_stakeholders, null, false, component);
  }
  
  /**
   * Wraps an existing view rather than inflating one, so the view must be the root of a
   * fragment_stakeholders hierarchy for the lookup by layout id to succeed.
   */
  public static FragmentStakeholdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentStakeholdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind takes the component first and the layout id last, the
    // reverse of this public method's argument order.
    return (FragmentStakeholdersBinding)bind(component, view, R.layout.fragment_stakeholders);
  }
}
