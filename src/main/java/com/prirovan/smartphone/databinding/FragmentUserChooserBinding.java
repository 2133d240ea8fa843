/*
 * Exposes the views of the fragment_user_chooser layout (a header row, a text field, a progress
 * bar, a message TextView and a RecyclerView) as final typed fields. Static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_user_chooser, and the short forms supply DataBindingUtil's default component.
 * The concrete subclass sets the fields once through the protected constructor.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Callers get instances only through the static factories, never by constructing this abstract
 * type.
 */
public abstract class FragmentUserChooserBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText editTextUser;
  
  @NonNull
  public final ImageView imageViewClose;
  
  @NonNull
  public final RelativeLayout layoutHeader;
  
  @NonNull
  public final ProgressBar progressBar;
  
  /**
   * RecyclerView comes from the support v7 package, so the layout must declare that same class for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final RecyclerView recyclerViewUsers;
  
  @NonNull
  public final TextView textViewHeader;
  
  @NonNull
  public final TextView textViewNothingToShow;
  
  @NonNull
  public final TextView textViewTitle;
  
  /**
   * The parameter order is the contract with the subclass: it passes mapped views in this exact
   * sequence, and the three trailing TextView parameters could be mixed up without a compile
   * error.
   */
  protected FragmentUserChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextUser, ImageView imageViewClose,
      RelativeLayout layoutHeader, ProgressBar progressBar, RecyclerView recyclerViewUsers,
      TextView textViewHeader, TextView textViewNothingToShow, TextView textViewTitle) {
    // Runs before the field assignments, as Java requires of a superclass constructor call.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextUser = editTextUser;
    this.imageViewClose = imageViewClose;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.recyclerViewUsers = recyclerViewUsers;
    this.textViewHeader = textViewHeader;
    this.textViewNothingToShow = textViewNothingToShow;
    this.textViewTitle = textViewTitle;
  }
  
  /**
   * Delegates with the default component; attachToRoot decides whether the inflated view is added
   * to root or root only provides layout parameters.
   */
  @NonNull
  public static FragmentUserChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentUserChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result of inflateInternal is cast to this binding type.
    return (FragmentUserChooserBinding)ViewDataBinding.<FragmentUserChooserBinding>inflateInternal(inflater, R.layout.fragment_user_chooser, root, attachToRoot, component);
  }
  
  /**
   * Inflates without a parent, leaving the view detached for the caller to place.
   */
  @NonNull
  public static FragmentUserChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentUserChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the parentless overload.
    return (FragmentUserChooserBinding)ViewDataBinding.<FragmentUserChooserBinding>inflateInternal(inflater, R.layout.fragment_user_chooser, null, false, component);
  }
  
  /**
   * Expects the root of an already inflated fragment_user_chooser hierarchy rather than inflating
   * a new one.
   */
  public static FragmentUserChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentUserChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected superclass bind takes the component first and the layout id last.
    return (FragmentUserChooserBinding)bind(component, view, R.layout.fragment_user_chooser);
  }
}
